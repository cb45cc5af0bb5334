// Stand-in for XM log (proprietary analytics SDK): keeps the records it is given in memory, sends nothing.
package com.xm.xmlog;

import android.content.Context;

import com.xm.xmcommon.interfaces.IXMCustomParams;
import com.xm.xmlog.bean.XMActivityBean;

import java.util.ArrayList;
import java.util.List;

public class XMLogManager {
    private static final XMLogManager INSTANCE = new XMLogManager();
    private final List<Object> records = new ArrayList<>();
    private IXMCustomParams customParams;
    private boolean phoneStateGranted;

    public static XMLogManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IXMCustomParams params) {
        customParams = params;
    }

    public IXMCustomParams getCustomParams() {
        return customParams;
    }

    public void onReadPhoneStatePermissionGranted() {
        phoneStateGranted = true;
    }

    public boolean isPhoneStateGranted() {
        return phoneStateGranted;
    }

    public synchronized void reportActivityLog(XMActivityBean bean) {
        records.add(bean);
    }

    synchronized void record(String event) {
        records.add(event);
    }

    public synchronized List<Object> getRecords() {
        return new ArrayList<>(records);
    }
}
