/*
 * Answers every call() with a bundle holding the service fetcher binder, starting the server side
 * first when it is needed. query, insert, update, delete and getType do nothing and return null or
 * 0.
 */
package com.norvivik.vm.server

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.norvivik.vm.client.BinderHelper
import com.norvivik.vm.core.VirtualCore
import com.norvivik.vm.core.VirtualServerCore
import com.norvivik.vm.env.Constants

/**
 * The engine server's door (authority <host>.server.BinderProvider): a call starts the server half
 * in the provider's process, if it has not started, and answers with the service fetcher.
 */
class BinderProvider : ContentProvider() {
    /**
     * Returning true without any work keeps provider creation cheap; the server starts on the
     * first call instead.
     */
    override fun onCreate(): Boolean = true

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // When main() returns false, the server core is started with the host's settings and
        // main() is run again before the fetcher is read.
        if (!VirtualServiceManager.main()) {
            VirtualServerCore.startup(context!!, VirtualCore.settingConfig)
            VirtualServiceManager.main()
        }
        val bundle = Bundle()
        // The reply does not depend on method, arg or extras, so any call to this authority gets
        // the same fetcher.
        BinderHelper.putBinder(bundle, Constants.SERVICE_FETCHER, VirtualServiceManager.serviceFetcher)
        return bundle
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
