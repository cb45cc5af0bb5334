// Stand-in for XM log (proprietary analytics SDK): page and resume/pause records, kept in memory.
package com.xm.xmlog;

public final class XMLogAgent {
    private XMLogAgent() {
    }

    public static void onResume(String pageId) {
        XMLogManager.getInstance().record("resume:" + pageId);
    }

    public static void onPause(String pageId) {
        XMLogManager.getInstance().record("pause:" + pageId);
    }

    public static void onPageStart(String pageId) {
        XMLogManager.getInstance().record("pageStart:" + pageId);
    }

    public static void onPageEnd(String pageId) {
        XMLogManager.getInstance().record("pageEnd:" + pageId);
    }
}
