/*
 * Serves the host's ad service as a content provider whose only working entry point is call.
 * Method "service" returns a Bundle with the IIPCCall stub; that stub, asked for
 * Commands.Pangle_GetManager, returns a Bundle with the shared PangleManager under "mng". The
 * manager is built on the first request and reused for every later caller. The data methods do
 * nothing and return null or zero.
 */
package com.norvivik.vm.ad.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.norvivik.vm.ad.AdService;
import com.norvivik.vm.ad.Commands;
import com.norvivik.vm.client.BinderHelper;
import com.norvivik.vm.client.IIPCCall;

/**
 * The host app's ad service, "<host>.ad_service": hands games' ad proxies (AdService) the service
 * binder, which gives out the host's one ad manager (PangleManager) for Commands.Pangle_GetManager.
 */
public class AdServiceProvider extends ContentProvider {
    private PangleManager manager;

    private final IIPCCall.Stub service = new IIPCCall.Stub() {
        @Override
        public Bundle call(int method, Bundle bundle) {
            // Any other command number gets a null Bundle rather than an exception.
            if (method != Commands.Pangle_GetManager) {
                return null;
            }
            Bundle reply = new Bundle();
            BinderHelper.putCall(reply, "mng", manager());
            return reply;
        }
    };

    /**
     * Synchronized because binder calls can arrive on several binder threads at once. Without the
     * lock, two first callers could each build their own PangleManager.
     */
    private synchronized PangleManager manager() {
        if (manager == null) {
            manager = new PangleManager(getContext());
        }
        return manager;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!AdService.KEY_SERVICE.equals(method)) {
            return null;
        }
        Bundle reply = new Bundle();
        BinderHelper.putCall(reply, AdService.KEY_SERVICE, service);
        return reply;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
