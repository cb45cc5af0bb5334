/*
 * Adapts remote native-ad handles to the SDK's native-ad interface, forwarding getters and actions
 * by name over IPC and casting or unboxing the results. fromIPC keeps one weak cache that maps
 * each handle to a single wrapper; the feed and draw-feed wrappers share it, and the type tag
 * picks the class the first time a handle is seen. The four registerViewForInteraction overloads
 * collapse into one manager call marked with a command code. The app's interaction listener is
 * wrapped so that callbacks carrying raw handles and tags are turned back into cached wrappers.
 */
package com.norvivik.vm.ad.pangle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.norvivik.vm.ad.Commands;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

class TTNativeAdImpl extends MyBaseNativeAdImpl implements TTNativeAd {

    /**
     * The tag is read only when the handle is not yet cached; an existing entry is returned as it
     * is, whatever tag is passed now. For example, a handle first seen with the feed-ad tag stays
     * a TTFeedAdImpl even if it is later asked for with the plain native-ad tag.
     */
    static TTNativeAdImpl fromIPC(Object ipcObject, int tag) {
        TTNativeAdImpl ret;
        if (ipcObject == null) {
            ret = null;
        } else {
            synchronized (TTNativeAdImpl.class) {
                ret = gIpcMap.get(ipcObject);
                if (ret == null) {
                    switch (tag) {
                    case Commands.Pangle_TypeTag_TTNativeAd:
                        ret = new TTNativeAdImpl(
                                new IPCCall(ipcObject, 0));
                        break;
                    case Commands.Pangle_TypeTag_TTFeedAd:
                        ret = new TTFeedAdImpl(
                                new IPCCall(ipcObject, 0));
                        break;
                    case Commands.Pangle_TypeTag_TTDrawFeedAd:
                        ret = new TTDrawFeedAdImpl(
                                new IPCCall(ipcObject, 0));
                        break;
                    default:
                        break;
                    }
                    // An unknown tag throws before the put, so nothing is cached and a later call
                    // with a valid tag can still create the wrapper.
                    if (ret == null) {
                        throw new RuntimeException("TTNativeAd wrong tag");
                    }
                    gIpcMap.put(ipcObject, ret);
                }
            }
        }
        return ret;
    }

    /**
     * Holds TTNativeAdImpl, TTFeedAdImpl and TTDrawFeedAdImpl instances alike, keyed by weakly
     * held remote handles and guarded by the class lock in fromIPC.
     */
    private static Map<Object, TTNativeAdImpl> gIpcMap = new WeakHashMap<Object, TTNativeAdImpl>();

    /**
     * Lets subclasses pass their own type name; the one-argument form below uses TTNativeAd.
     */
    protected TTNativeAdImpl(IPCCall call, String type) {
        super(call, type);
    }

    protected TTNativeAdImpl(IPCCall call) {
        super(call, "TTNativeAd");
    }

    @Override
    public TTImage getVideoCoverImage() {
        return null;
    }

    @Override
    public Bitmap getAdLogo() {
        MyLog.debug("TTNativeAd.getAdLogo()");
        return (Bitmap) _ipc.invoke("getAdLogo");
    }

    @Override
    public String getTitle() {
        MyLog.debug("TTNativeAd.getTitle()");
        return (String) _ipc.invoke("getTitle");
    }

    @Override
    public String getDescription() {
        MyLog.debug("TTNativeAd.getDescription()");
        return (String) _ipc.invoke("getDescription");
    }

    @Override
    public String getButtonText() {
        MyLog.debug("TTNativeAd.getButtonText()");
        return (String) _ipc.invoke("getButtonText");
    }

    @Override
    public int getAppScore() {
        MyLog.debug("TTNativeAd.getAppScore()");
        // The cast unboxes the remote result, which must be an Integer; a null would throw
        // NullPointerException. The same holds for the other int getters in this class.
        return (int) _ipc.invoke("getAppScore");
    }

    @Override
    public int getAppCommentNum() {
        MyLog.debug("TTNativeAd.getAppCommentNum()");
        return (int) _ipc.invoke("getAppCommentNum");
    }

    @Override
    public int getAppSize() {
        MyLog.debug("TTNativeAd.getAppSize()");
        return (int) _ipc.invoke("getAppSize");
    }

    @Override
    public String getSource() {
        MyLog.debug("TTNativeAd.getSource()");
        return (String) _ipc.invoke("getSource");
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        return null;
    }

    @Override
    public int getImageMode() {
        MyLog.debug("TTNativeAd.getImageMode()");
        return (int) _ipc.invoke("getImageMode");
    }

    @Override
    public TTAdDislike getDislikeDialog(
            TTDislikeDialogAbstract ttDislikeDialogAbstract) {
        MyLog.debug("TTNativeAd.getDislikeDialog(TTDislikeDialogAbstract)");
        return null;
    }

    @Override
    public DownloadStatusController getDownloadStatusController() {
        MyLog.debug("TTNativeAd.getDownloadStatusController()");
        // A null handle from the remote side maps to a null controller; any other handle is
        // wrapped through DownloadStatusControllerImpl.fromIPC.
        Object ipcObject = _ipc.invoke("getDownloadStatusController");
        return (ipcObject == null) ? null
                : DownloadStatusControllerImpl.fromIPC(ipcObject);
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, View view,
            AdInteractionListener adInteractionListener) {
        MyLog.debug("TTNativeAd.registerViewForInteraction(view)");
        // Every overload funnels into one helper, passing a command code that names the overload
        // and null for the arguments it lacks. Here only the single view is filled in, in the
        // trailing view slot.
        registerViewForInteraction_inner(Commands.Pangle_registerViewForInteraction_ViewGroup_View, viewGroup, null, null, null, view,
                adInteractionListener);
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup,
            List<View> clickViews, List<View> creativeViews,
            AdInteractionListener adInteractionListener) {
        MyLog.debug("TTNativeAd.registerViewForInteraction(views, views)");
        // The dislike list and the trailing view slot both stay null; only the two view lists are
        // sent.
        registerViewForInteraction_inner(Commands.Pangle_registerViewForInteraction_ViewGroup_Views_Views, viewGroup, clickViews,
                creativeViews, null, null, adInteractionListener);
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup,
            List<View> clickViews, List<View> creativeViews, View dislikeView,
            AdInteractionListener adInteractionListener) {
        MyLog.debug("TTNativeAd.registerViewForInteraction(views, views, view)");
        // The single dislike view goes in the trailing view slot and the dislike-list slot stays
        // null. The first overload also fills that slot, so only the command code tells the two
        // layouts apart.
        registerViewForInteraction_inner(Commands.Pangle_registerViewForInteraction_ViewGroup_Views_Views_View, viewGroup, clickViews,
                creativeViews, null, dislikeView, adInteractionListener);
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup,
            List<View> clickViews, List<View> creativeViews,
            List<View> dislikeViews, View other,
            AdInteractionListener adInteractionListener) {
        MyLog.debug(
                "TTNativeAd.registerViewForInteraction(views, views, views, view)");
        registerViewForInteraction_inner(Commands.Pangle_registerViewForInteraction_ViewGroup_Views_Views_Views_View, viewGroup, clickViews,
                creativeViews, dislikeViews, other, adInteractionListener);
    }

    /**
     * Sends through the manager rather than this ad's IPCCall, with the raw handle first and every
     * argument paired with its declared type. A fresh AdInteractionListenerIPC wraps the app
     * listener on each call, even a null listener; that wrapper then drops every callback.
     */
    private void registerViewForInteraction_inner(int type,
            ViewGroup viewGroup, List<View> clickViews,
            List<View> creativeViews, List<View> dislikeViews, View other,
            AdInteractionListener adInteractionListener) {
        ipcManager().invoke("nativeAd_registerViewForInteraction",
                Object.class, _ipc.object(),
                int.class, type,
                ViewGroup.class, viewGroup,
                List.class, clickViews,
                List.class, creativeViews,
                List.class, dislikeViews,
                View.class, other,
                Object.class, new AdInteractionListenerIPC(adInteractionListener));
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
        MyLog.debug("TTNativeAd.setActivityForDownloadApp()");
        _ipc.invoke("setActivityForDownloadApp", Activity.class, activity);
    }

    @Override
    public View getAdView() {
        MyLog.debug("TTNativeAd.getAdView()");
        return (View) _ipc.invoke("getAdView");
    }

    @Override
    public void setExpressRenderListener(
            ExpressRenderListener expressRenderListener) {
        MyLog.debug("TTNativeAd.showInteractionExpressAd()");
        // Unlike the interaction listener, the render listener is handed over unwrapped and typed
        // only as Object.
        ipcManager().invoke("nativeAd_setExpressRenderListener",
                Object.class, _ipc.object(),
                Object.class,
                expressRenderListener);
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        MyLog.debug("TTNativeAd.showInteractionExpressAd()");
        _ipc.invoke("showInteractionExpressAd", Activity.class, activity);
    }

    /**
     * Receives interaction callbacks that carry a raw ad handle and a type tag instead of a
     * wrapper. fromIPC here is the enclosing class's factory: a known handle gets its cached
     * wrapper back, a null handle gives a null ad, and an unknown tag on a new handle throws
     * RuntimeException.
     */
    private static class AdInteractionListenerIPC {
        private AdInteractionListener _listener;

        AdInteractionListenerIPC(AdInteractionListener listener) {
            _listener = listener;
        }

        public void onAdClicked(View view, Object ipcAd, int tag) {
            MyLog.debug("TTNativeAd.AdInteractionListener.onAdClicked()");
            // With no app listener the callback is only logged.
            if (_listener != null) {
                _listener.onAdClicked(view, fromIPC(ipcAd, tag));
            }
        }

        public void onAdCreativeClick(View view, Object ipcAd, int tag) {
            MyLog.debug(
                    "TTNativeAd.AdInteractionListener.onAdCreativeClick()");
            if (_listener != null) {
                _listener.onAdCreativeClick(view, fromIPC(ipcAd, tag));
            }
        }

        public void onAdShow(Object ipcAd, int tag) {
            MyLog.debug("TTNativeAd.AdInteractionListener.onAdShow()");
            if (_listener != null) {
                _listener.onAdShow(fromIPC(ipcAd, tag));
            }
        }
    }
}
