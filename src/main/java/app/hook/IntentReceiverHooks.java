/*
 * Binds the hidden IIntentReceiver.performReceive method through one shared ReflectMethod,
 * registering two parameter lists that differ only by a trailing int. Callers reach it through
 * INSTANCE.getPerformReceive(), and the actual lookup happens later inside ReflectMethod on first
 * use.
 */
package app.hook;

import android.content.Intent;
import android.os.Bundle;

import kotlin.collections.CollectionsKt__CollectionsKt;

import org.jetbrains.annotations.NotNull;

import reflect.FieldHolder;
import reflect.ReflectMethod;

/**
 * Reflection bindings for android.content.IIntentReceiver.
 */
public final class IntentReceiverHooks extends FieldHolder {
    @NotNull
    public static final IntentReceiverHooks INSTANCE = new IntentReceiverHooks();
    /**
     * android.content.IIntentReceiver.performReceive
     */
    @NotNull
    private static final ReflectMethod<Void> performReceive = new ReflectMethod<>();

    static {
        // Static initializers run in textual order, so INSTANCE and performReceive both exist by
        // the time applyReflect is called.
        INSTANCE.applyReflect(INSTANCE);
        Class<Integer> intClass = int.class;
        Class<Boolean> booleanClass = boolean.class;
        // one signature per SDK range
        performReceive.addReflectInfo(17, 0, CollectionsKt__CollectionsKt.listOf(new Class[]{
                        Intent.class, intClass, String.class, Bundle.class, booleanClass, booleanClass, intClass}))
                .addReflectInfo(0, 16, CollectionsKt__CollectionsKt.listOf(new Class[]{
                        Intent.class, intClass, String.class, Bundle.class, booleanClass, booleanClass}));
    }

    private IntentReceiverHooks() {
        super("android.content.IIntentReceiver");
    }

    @NotNull
    public final ReflectMethod<Void> getPerformReceive() {
        return performReceive;
    }
}
