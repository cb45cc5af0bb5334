/*
 * Called from BaseActivity.onResume, after currentActivity has been set to the resumed screen.
 */
package com.velvirio.core.base.callback;

import com.velvirio.core.base.BaseActivity;

/**
 * Told each time a BaseActivity comes to the front.
 */
public interface ActivityResumedCallback {
    void onActivityResumed(BaseActivity activity);
}
