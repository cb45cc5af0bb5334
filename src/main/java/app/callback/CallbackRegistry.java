/*
 * Keeps a process-wide table of call handlers keyed by scheme and a list of event listeners, both
 * static and guarded by the class lock. dispatch looks up the handler for a scheme and calls it,
 * returning null when none is registered. notifyListeners passes each event to every listener in
 * the order they were added.
 */
package app.callback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallbackRegistry {

    /**
     * Registering a scheme a second time replaces the earlier handler, because put overwrites the
     * entry.
     */
    private static final Map<String, CallHandler> handlers = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();

    public interface CallHandler {
        @Nullable
        Bundle handle(@Nullable String method, @Nullable Bundle extras);
    }

    /**
     * 分发调用
     */
    @Nullable
    public static Bundle dispatch(@NonNull String scheme, @Nullable String method, @Nullable Bundle extras) {
        CallHandler handler;
        synchronized (CallbackRegistry.class) {
            handler = handlers.get(scheme);
        }
        // The handler runs after the lock is released, so a slow handler does not hold up other
        // threads that are registering or dispatching.
        return handler != null ? handler.handle(method, extras) : null;
    }

    /**
     * 注册协议处理器
     */
    public static void registerHandler(String scheme, CallHandler handler) {
        synchronized (CallbackRegistry.class) {
            handlers.put(scheme, handler);
        }
    }

    /**
     * 监听
     */
    public interface Listener {
        void onEvent(String name, String extras);
    }

    /**
     * 事件通知
     */
    public static void notifyListeners(String name, String extras) {
        synchronized (CallbackRegistry.class) {
            // Listeners run while the class lock is held, so other threads cannot add listeners or
            // dispatch until every listener has returned.
            for (Listener listener : listeners) {
                listener.onEvent(name, extras);
            }
        }
    }

    /**
     * 添加事件监听
     */
    public static void addListener(Listener listener) {
        synchronized (CallbackRegistry.class) {
            // The list keeps duplicates, so a listener that is added twice is notified twice for
            // each event.
            listeners.add(listener);
        }
    }
}
