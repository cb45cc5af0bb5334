/*
 * Binds hidden PackageParser members (collectCertificates, the constructor and parsePackage) and
 * the protectedBroadcasts field of the nested Package type, each as a shared static reflection
 * object filled in by a static block. The two methods and the constructor each get two
 * registrations with differing parameter lists. The lookup itself is deferred to each reflection
 * object's first use. PackageHooks follows the same pattern for PackageParser$Package.
 */
package app.hook.parser;

import android.content.pm.PackageParser;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

import org.jetbrains.annotations.NotNull;

import reflect.BaseField;
import reflect.FieldHolder;
import reflect.ReflectConstructor;
import reflect.ReflectMethod;
import reflect.ReflectUtils;

/**
 * Reflection bindings for android.content.pm.PackageParser.
 */
public final class PackageParserHooks extends FieldHolder {
    @NotNull
    public static final PackageParserHooks INSTANCE = new PackageParserHooks();
    /**
     * android.content.pm.PackageParser.collectCertificates
     */
    @NotNull
    private static final ReflectMethod<Void> collectCertificates = new ReflectMethod<>();
    /**
     * android.content.pm.PackageParser constructor
     */
    @NotNull
    private static final ReflectConstructor<PackageParser> ctr = new ReflectConstructor<>();
    /**
     * android.content.pm.PackageParser.parsePackage
     */
    @NotNull
    private static final ReflectMethod<PackageParser.Package> parsePackage = new ReflectMethod<>();

    static {
        INSTANCE.applyReflect(INSTANCE);
        // Parameter types are given as class names rather than Class objects, so the nested
        // Package type appears by its binary name with '$'. The two lists differ only in the
        // second parameter: int under 0, 27 and boolean under 28, 0.
        collectCertificates.addReflectInfoByName(0, 27, CollectionsKt__CollectionsKt.listOf(
                        new String[]{"android.content.pm.PackageParser$Package", "int"}))
                .addReflectInfoByName(28, 0, CollectionsKt__CollectionsKt.listOf(
                        new String[]{"android.content.pm.PackageParser$Package", "boolean"}));
        // no-arg constructor for one SDK range, (String) for the other
        BaseField.addReflectInfo$default(ctr, 21, 0, null, 4, null)
                .addReflectInfo(0, 20, CollectionsKt__CollectionsKt.listOf(new Class[]{String.class}));
        Class<Integer> intClass = int.class;
        // The 0, 20 registration takes (File, String, DisplayMetrics, int) and the 4, 0
        // registration takes (File, int).
        parsePackage.addReflectInfo(0, 20, CollectionsKt__CollectionsKt.listOf(
                        new Class[]{File.class, String.class, DisplayMetrics.class, intClass}))
                .addReflectInfo(4, 0, CollectionsKt__CollectionsKt.listOf(new Class[]{File.class, intClass}));
    }

    private PackageParserHooks() {
        super("android.content.pm.PackageParser");
    }

    @NotNull
    public final ReflectMethod<Void> getCollectCertificates() {
        return collectCertificates;
    }

    @NotNull
    public final ReflectConstructor<PackageParser> getCtr() {
        return ctr;
    }

    @NotNull
    public final ReflectMethod<PackageParser.Package> getParsePackage() {
        return parsePackage;
    }

    /**
     * Reflection bindings for android.content.pm.PackageParser$Package.
     */
    public static final class PackageHooks extends FieldHolder {
        @NotNull
        public static final PackageHooks INSTANCE = new PackageHooks();
        @NotNull
        private static final ReflectUtils<List<String>> protectedBroadcasts = new ReflectUtils<>();

        static {
            INSTANCE.applyReflect(INSTANCE);
            // A single registration under 0, 0, with mask 4 leaving the parameter list at its
            // default.
            BaseField.addReflectInfo$default(protectedBroadcasts, 0, 0, null, 4, null);
        }

        private PackageHooks() {
            super("android.content.pm.PackageParser$Package");
        }

        @NotNull
        public final ReflectUtils<List<String>> getProtectedBroadcasts() {
            return protectedBroadcasts;
        }
    }

}
