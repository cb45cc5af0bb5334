/*
 * Wraps the app's default SharedPreferences with typed getters and setters. initialize must be
 * called with the Application before any access, since app is lateinit. The preferences object is
 * loaded lazily once, and every setter reuses a single cached Editor and commits synchronously.
 */
package com.norvivik.downloader

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager

object Preferences {
    private lateinit var app: Application

    fun initialize(app: Application) {
        this.app = app
    }

    private var sharedPreferences: SharedPreferences? = null
    private fun getSharedPreferences(): SharedPreferences? {
        // Double-checked creation: after the first load, callers skip the lock and return the
        // cached instance.
        if (sharedPreferences == null) {
            synchronized(this) {
                if (sharedPreferences == null) {
                    sharedPreferences = PreferenceManager
                        .getDefaultSharedPreferences(app)
                }
            }
        }
        return sharedPreferences
    }

    fun getValue(key: String?, defaultValue: String?): String? {
        return getSharedPreferences()?.getString(key, defaultValue)
    }

    /**
     * Created once from the preferences and then kept, so all setters share one Editor; commit
     * writes on the calling thread and reports whether it succeeded.
     */
    var editor: SharedPreferences.Editor? = null
        get() {
            if (field == null) {
                field = getSharedPreferences()?.edit()
            }
            return field
        }

    fun setValue(key: String?, value: String?) {
        editor?.putString(key, value)?.commit()
    }

    fun getValue(key: String?, defaultValue: Int): Int {
        return getSharedPreferences()!!.getInt(key, defaultValue)
    }

    fun setValue(key: String?, value: Int) {
        editor?.putInt(key, value)?.commit()
    }

    fun setFloat(key: String?, value: Float) {
        editor?.putFloat(key, value)?.commit()
    }

    fun getFloat(key: String?, defaultValue: Float): Float{
        return getSharedPreferences()!!.getFloat(key, defaultValue)
    }

    fun getValue(key: String?, defaultValue: Boolean): Boolean {
        return getSharedPreferences()!!.getBoolean(key, defaultValue)
    }

    fun setValue(key: String?, value: Boolean) {
        editor?.putBoolean(key, value)?.commit()
    }

    fun getValue(key: String?, defaultValue: Long): Long {
        return getSharedPreferences()!!.getLong(key, defaultValue)
    }

    fun setValue(key: String?, value: Long) {
        editor?.putLong(key, value)?.commit()
    }
}
