/*
 * Invokes a content provider's call method and reads or writes the provider and info fields of the
 * platform's provider holder object. call acquires a client through
 * acquireContentProviderClientRetry, which polls acquireContentProviderClient until a client
 * appears or the retries run out, then makes the call and hands the client to releaseQuietly. The
 * holder accessors pick the holder class by version, because it sits in a different place from O
 * on.
 */
package com.norvivik.vm.helper.adapter

import android.content.ContentProviderClient
import android.content.Context
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IInterface
import android.os.RemoteException
import android.os.SystemClock
import reflect.android.app.RIActivityManager
import reflect.android.content.RContentProviderHolder

object ContentProviderAdapter {

    @Throws(IllegalAccessException::class)
    fun call(context: Context, uri: Uri, method: String, arg: String?, extras: Bundle?, retryCount: Int): Bundle? {
        if (Version.lower(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            return context.contentResolver.call(uri, method, arg, extras)
        }
        val client = acquireContentProviderClientRetry(context, uri, retryCount)

        try {
            if (client == null) {
                throw IllegalAccessException()
            }
            return client.call(method, arg, extras)
        } catch (e: RemoteException) {
            throw IllegalAccessException(e.message)
        } finally {
            // Runs on success and on failure; passing a null client is a no-op.
            releaseQuietly(client)
        }
    }

    private fun acquireContentProviderClient(context: Context, uri: Uri): ContentProviderClient? {
        try {
            return if (Version.higherAndEqual(Build.VERSION_CODES.JELLY_BEAN)) {
                // An unstable client means the caller is not killed if the provider's process
                // dies.
                context.contentResolver.acquireUnstableContentProviderClient(uri)
            } else {
                context.contentResolver.acquireContentProviderClient(uri)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Example: with retryCount 3 and a provider that never appears, it makes 4 attempts and 3
     * sleeps of 100 ms, about 300 ms in all, then returns null; retryCount 0 means a single
     * attempt.
     */
    private fun acquireContentProviderClientRetry(context: Context, uri: Uri, retryCount: Int): ContentProviderClient? {

        var client = acquireContentProviderClient(context, uri)

        if (client == null) {

            var i = 0
            while (i < retryCount && client == null) {
                SystemClock.sleep(100L)
                i++
                client = acquireContentProviderClient(context, uri)
            }
        }
        return client
    }

    private fun releaseQuietly(client: ContentProviderClient?) {
        if (client != null) {
            try {
                // close exists only from N; older versions use release.
                if (Version.higherAndEqual(Build.VERSION_CODES.N)) {
                    client.close()
                } else {
                    client.release()
                }
            } catch (ignored: Exception) {
            }

        }
    }

    /**
     * Version-dependent index: 2 from Q (API 29) on, 1 below.
     */
    fun getProviderNameIndex(): Int {
        return if (Version.higherAndEqual(Build.VERSION_CODES.Q)) {
            2
        } else 1
    }


    /**
     * From O the holder is the standalone ContentProviderHolder class; below O it is the class
     * nested in IActivityManager, so the matching reflective field must be used.
     */
    fun getContentProviderFromHolder(holder: Any): IInterface? {
        return if (Version.higherAndEqual(Build.VERSION_CODES.O)) {
            RContentProviderHolder.provider.get(holder) as IInterface?
        } else RIActivityManager.ContentProviderHolder.provider.get(holder) as IInterface?

    }

    fun setContentProviderToHolder(holder: Any, provider: IInterface?) {
        if (Version.higherAndEqual(Build.VERSION_CODES.O)) {
            RContentProviderHolder.provider.set(holder, provider)
        } else {
            RIActivityManager.ContentProviderHolder.provider.set(holder, provider)
        }
    }

    fun setProviderInfoToHolder(holder: Any, info: ProviderInfo?) {
        if (Version.higherAndEqual(Build.VERSION_CODES.O)) {
            // The indexed form here is a reflective field set on the holder, the same as set in
            // the methods above.
            RContentProviderHolder.info[holder] = info
        } else {
            RIActivityManager.ContentProviderHolder.info[holder] = info
        }
    }
}
