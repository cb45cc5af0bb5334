/*
 * Declares the hooks a view host implements: a setup step with the saved state, the layout id,
 * child-view binding, root lookup, data loading and a final step.
 */
package com.velvirio.core.ui.view.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

interface ICreateViewInterface {
    fun doBefore(savedInstanceState: Bundle?)

    /**
     * 获取布局id
     */
    fun doGetContentViewId(): Int

    /**
     * 初始化子控件
     */
    fun doInitSubViews(view: View?)

    /**
     * 获取根布局
     */
    fun doViewGroupRoot(): ViewGroup?

    /**
     * 获取数据
     */
    fun doInitData()

    fun doAfter()

}
