/*
 * Looks up the host app's ad service for code running in a game. It builds the provider URI from
 * the context's op package plus ".ad_service", calls that provider with method "service", and
 * wraps the binder found under the same key as an IPCCall.
 */
package com.norvivik.vm.ad;

import android.content.Context;
import android.net.Uri;

import com.norvivik.vm.client.BinderHelper;
import com.norvivik.vm.client.IPCCall;

/**
 * The game side's way to the host app's ad service. The host's provider "<host>.ad_service" hands
 * out the service binder under "service"; the service answers the Commands, e.g. Pangle_GetManager
 * with the host's ad manager binder under "mng".
 */
public final class AdService {
    public static final String AUTHORITY_SUFFIX = ".ad_service";
    public static final String KEY_SERVICE = "service";

    /**
     * The class holds only static members, so it is never instantiated.
     */
    private AdService() {
    }

    /** Its valid() is false when the host's provider can't be reached. */
    public static IPCCall getService(Context context) {
        // The op package is the host's in a game's process too: the engine's ContextFixer sets it.
        Uri uri = Uri.parse("content://" + context.getOpPackageName() + AUTHORITY_SUFFIX);
        // The one key names both the provider method and the reply bundle's entry, which must
        // match AdServiceProvider.call.
        return BinderHelper.getCall(BinderHelper.callContentResolver(context, uri, KEY_SERVICE, null, null), KEY_SERVICE);
    }
}
