package com.norvivik.vm.hook.delegate

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Activity 生命周期监听器，默认实现均为空。
 */
interface IActivityLifeCircle {
    /** Activity onCreate 期间触发。 */
    fun callActivityOnCreate(activity: Activity) {

    }

    /** Activity onDestroy 期间触发。 */
    fun callActivityOnDestroy(activity: Activity) {

    }

    /** Activity onNewIntent 期间触发。 */
    fun callActivityOnNewIntent(activity: Activity, intent: Intent?) {

    }

    /** Activity onPause 期间触发。 */
    fun callActivityOnPause(activity: Activity) {

    }

    /** Activity onResume 期间触发。 */
    fun callActivityOnResume(activity: Activity) {

    }

    /** Activity onSaveInstanceState 期间触发。 */
    fun callActivityOnSaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /** Activity onStop 期间触发。 */
    fun callActivityOnStop(activity: Activity) {

    }

    /** Activity onRestoreInstanceState 期间触发。 */
    fun callActivityOnRestoreInstanceState(activity: Activity, savedInstanceState: Bundle) {

    }

    /** Activity onStart 期间触发。 */
    fun callActivityOnStart(activity: Activity) {

    }
}
