/*
 * Passes page lifecycle and business events through to the XMLog SDK. Resume, pause, page start
 * and page end forward a page id to XMLogAgent. onActivityManageReport packs six fields into an
 * XMActivityBean and reports it through the XMLogManager singleton.
 */
package com.velvirio.gamecenter.track.xyz

import com.xm.xmlog.XMLogAgent
import com.xm.xmlog.XMLogManager
import com.xm.xmlog.bean.XMActivityBean

/**
 * XMLog 埋点上报
 */
object XYZReportHelper {
    /**
     * 页面开始
     */
    fun onActivityResume(pageId: String) {
        XMLogAgent.onResume(pageId)
    }

    /**
     * 页面结束
     */
    fun onActivityPause(pageId: String) {
        XMLogAgent.onPause(pageId)
    }

    fun onPageStart(pageId: String) {
        XMLogAgent.onPageStart(pageId);
    }

    fun onPageEnd(pageId: String) {
        XMLogAgent.onPageEnd(pageId);
    }
    /**
     * 关联业务埋点
     */
    fun onActivityManageReport(actEntryId: String, entryType: String, materialId: String, type: String, actId: String, subActId: String) {
        // Arguments map one-to-one onto the builder setters in parameter order, and nothing is
        // validated or defaulted here.
        val activityBean = XMActivityBean.Builder()
            .setActentryid(actEntryId)
            .setEntrytype(entryType)
            .setMaterialid(materialId)
            .setType(type)
            .setActid(actId)
            .setSubactid(subActId)
            .build()
        XMLogManager.getInstance().reportActivityLog(activityBean)
    }
}
