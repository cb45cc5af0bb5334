/*
 * Resets a SmartRefreshLayout so that loading more works again after it was marked as having no
 * more data.
 */
package com.velvirio.core.ui.view.refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import java.lang.reflect.Field

object RefreshHelper {

    /**
     * 重置SmartRefreshLayout的加载更多状态
     */
    fun resetSrlLoadState(refreshLayout: SmartRefreshLayout) {
        try {
            // Sets the private mState to Loading by reflection, so the finishLoadMore below ends a
            // load in progress. If this fails, the error is printed and both calls still run.
            val refreshStateField: Field = refreshLayout.javaClass.getDeclaredField("mState")
            refreshStateField.isAccessible = true
            refreshStateField.set(refreshLayout, RefreshState.Loading)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        refreshLayout.setNoMoreData(false)
        refreshLayout.finishLoadMore()
    }
}
