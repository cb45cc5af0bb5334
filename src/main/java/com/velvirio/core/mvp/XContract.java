/*
 * Groups the contracts between presenter and view. Model and Presenter are empty marker types, and
 * View defines loading, error, empty-state and context callbacks.
 */
package com.velvirio.core.mvp;

import android.content.Context;

/**
 * 类似于swift的protocol
 * 注意：不一定非要创建IModel或Presenter的协议
 */
public interface XContract {

    interface Model {
    }

    interface View {
        /**
         * 显示加载
         */
        void showLoading();

        /**
         * 隐藏加载
         */
        default void dismissLoading() {
            // Both default hooks are no-ops, so a view overriding neither still compiles, and
            // dismissLoading routes to hideLoading.
            hideLoading();
        }

        default void hideLoading() {
        }

        /**
         * 错误提示
         */
        void onError(String message);

        Context getContext();

        default void onEmpty(Object tag) {
            showEmpty(tag);
        }

        default void showEmpty(Object tag) {
        }
    }

    interface Presenter {
    }
}
