/*
 * Stores and reads binders in bundles and intents. Below API 18 a put is silently dropped and a
 * get returns null, since Bundle binder methods exist only from that level.
 */
package com.norvivik.vm.helper.adapter

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder

object BundleAdapter {

    fun getBinder(bundle: Bundle, key: String): IBinder? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return bundle.getBinder(key)
        }
        return null
    }

    fun putBinder(bundle: Bundle, key: String, value: IBinder?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bundle.putBinder(key, value)
        }

    }

    /**
     * Wraps the binder in a nested bundle under the fixed key "binder" and stores that bundle as
     * the intent extra; getBinder(Intent) reads it back along the same path.
     */
    fun putBinder(intent: Intent, key: String, value: IBinder?) {
        val bundle = Bundle()
        putBinder(bundle, "binder", value)
        intent.putExtra(key, bundle)
    }

    fun getBinder(intent: Intent, key: String): IBinder? {
        val bundle = intent.getBundleExtra(key)
        // Returns null when the intent has no bundle extra under that key.
        return bundle?.let { getBinder(it, "binder") }
    }

    fun clearParcelledData(bundle: Bundle) {
    }
}
