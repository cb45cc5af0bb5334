// Stand-in for Umeng push (com.umeng.umsdk:push:6.0.1): its classes fail JVM verification
// (VerifyError: no stack map frames), so they cannot be loaded under Robolectric. Keeps the app-start
// count that onAppStart records; no push channel.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private int appStartCount;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Records one start of the app (the real SDK reports it for push statistics). */
    public void onAppStart() {
        appStartCount++;
    }

    public int getAppStartCount() {
        return appStartCount;
    }

    public String getMessageChannel() {
        return context.getPackageName();
    }
}
