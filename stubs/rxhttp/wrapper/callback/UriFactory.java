// Stand-in for RxHttp (com.github.liujingxing.rxhttp, JitPack only): where a download is written on Android 10+.
package rxhttp.wrapper.callback;

import android.content.Context;
import android.net.Uri;

import okhttp3.Response;

public abstract class UriFactory {
    private final Context context;

    public UriFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The existing target, if any, so a download can resume. */
    public Uri query() {
        return null;
    }

    public abstract Uri insert(Response response);
}
