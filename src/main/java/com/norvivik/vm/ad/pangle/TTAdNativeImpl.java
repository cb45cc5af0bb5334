/*
 * Implements the Pangle TTAdNative loading interface by passing each load request to an IPCCall.
 * Each load method logs the slot's code id, turns the AdSlot into a JSON string, and calls invoke
 * with a method name followed by type/value pairs, one of which is a wrapper around the app's
 * listener. Results come back through the wrapper's public callback methods. Each callback turns
 * the Object ads it receives into Pangle ad types with the matching adapter's fromIPC, then hands
 * them to the app's listener.
 */
package com.norvivik.vm.ad.pangle;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norvivik.vm.ad.Commands;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

import java.util.ArrayList;
import java.util.List;

public class TTAdNativeImpl implements TTAdNative {
    private final Context _context;
    /**
     * Every load method sends its request through this object. Arguments go to invoke as
     * alternating Class and value entries, so the declared types line up with the values after
     * them.
     */
    private final IPCCall _manager;

    public TTAdNativeImpl(Context context, IPCCall manager) {
        _context = context;
        _manager = manager;
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener feedAdListener) {
        // The log call reads adSlot.getCodeId() before anything is sent, so a null adSlot throws a
        // NullPointerException here and no request goes out.
        MyLog.debug("TTAdNative.loadFeedAd(%s)" , adSlot.getCodeId());
        // The app's listener is never passed on directly. The wrapper is sent as a plain Object,
        // and its public methods are what the other side calls back.
        _manager.invoke("loadFeedAd",
                String.class,   adSlotToString(adSlot),
                Object.class,   new FeedAdListenerIPC(feedAdListener));
    }

    @Override
    public void loadStream(AdSlot adSlot, FeedAdListener feedAdListener) {
        MyLog.debug("TTAdNative.loadStream(%s)", adSlot.getCodeId());
        _manager.invoke("loadStream",
                String.class,   adSlotToString(adSlot),
                Object.class,   new FeedAdListenerIPC(feedAdListener));
    }

    @Override
    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener drawListener) {
        MyLog.debug("TTAdNative.loadDrawFeedAd(%s)", adSlot.getCodeId());
        _manager.invoke("loadDrawFeedAd",
                String.class,   adSlotToString(adSlot),
                Object.class,   new DrawFeedAdListenerIPC(drawListener));
    }

    @Override
    public void loadNativeAd(AdSlot adSlot, NativeAdListener nativeListener) {
        MyLog.debug("TTAdNative.loadNativeAd(%s)", adSlot.getCodeId());
        _manager.invoke("loadNativeAd",
                String.class,   adSlotToString(adSlot),
                Object.class,   new NativeAdListenerIPC(nativeListener));
    }

    @Override
    public void loadBannerAd(AdSlot adSlot, BannerAdListener adListener) {
        MyLog.debug("TTAdNative.loadBannerAd(%s)", adSlot.getCodeId());
        _manager.invoke("loadBannerAd",
                String.class,   adSlotToString(adSlot),
                Object.class,   new BannerAdListenerIPC(adListener));
    }

    @Override
    public void loadInteractionAd(AdSlot adSlot, InteractionAdListener adInteractionListener) {
        MyLog.debug("TTAdNative.loadInteractionAd(%s)", adSlot.getCodeId());
        _manager.invoke("loadInteractionAd",
                String.class, adSlotToString(adSlot),
                Object.class, new InteractionAdListenerIPC(adInteractionListener));
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener splashAdListener, int timeOut) {
        MyLog.debug("TTAdNative.loadSplashAd(%s)", adSlot.getCodeId());
        // The only load call that carries a third argument, the timeout, declared as int.class so
        // the primitive type is kept.
        _manager.invoke("loadSplashAd",
                String.class,   adSlotToString(adSlot),
                Object.class,   new SplashAdListenerIPC(splashAdListener),
                int.class,      timeOut);
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener splashAdListener) {
        // The overload without a timeout passes -1 as the timeout value, so both overloads end in
        // a single invoke of "loadSplashAd".
        loadSplashAd(adSlot, splashAdListener, -1);
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener rewardVideoAdListener) {
        MyLog.debug("TTAdNative.loadRewardVideoAd(%s)", adSlot.getCodeId());
        _manager.invoke("loadRewardVideoAd",
                String.class,   adSlotToString(adSlot),
                Object.class,   new RewardVideoAdListenerIPC(rewardVideoAdListener));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener fullScreenVideoAdListener) {
        MyLog.debug("TTAdNative.loadFullScreenVideoAd(%s)", adSlot.getCodeId());
        _manager.invoke("loadFullScreenVideoAd",
                String.class,   adSlotToString(adSlot),
                Object.class,   new FullScreenVideoAdListenerIPC(fullScreenVideoAdListener));
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        MyLog.debug("TTAdNative.loadNativeExpressAd(%s)", adSlot.getCodeId());
        // All four express loaders use the single method name "loadExpressAd" and tell themselves
        // apart by the Commands constant sent first. They also share NativeExpressAdListenerIPC,
        // so results come back through the same callback shape.
        _manager.invoke("loadExpressAd",
                int.class,      Commands.Pangle_loadNativeExpressAd,
                String.class,   adSlotToString(adSlot),
                Object.class,   new NativeExpressAdListenerIPC(listener));
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener nativeExpressAdListener) {
        MyLog.debug("TTAdNative.loadExpressDrawFeedAd(%s)", adSlot.getCodeId());
        _manager.invoke("loadExpressAd",
                int.class,      Commands.Pangle_loadExpressDrawFeedAd,
                String.class,   adSlotToString(adSlot),
                Object.class,   new NativeExpressAdListenerIPC(nativeExpressAdListener));
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener nativeExpressAdListener) {
        MyLog.debug("TTAdNative.loadBannerExpressAd(%s)", adSlot.getCodeId());
        _manager.invoke("loadExpressAd",
                int.class,      Commands.Pangle_loadBannerExpressAd,
                String.class,   adSlotToString(adSlot),
                Object.class,   new NativeExpressAdListenerIPC(nativeExpressAdListener));
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener nativeExpressAdListener) {
        MyLog.debug("TTAdNative.loadInteractionExpressAd(%s)", adSlot.getCodeId());
        _manager.invoke("loadExpressAd",
                int.class,      Commands.Pangle_loadInteractionExpressAd,
                String.class,   adSlotToString(adSlot),
                Object.class,   new NativeExpressAdListenerIPC(nativeExpressAdListener));
    }

    /**
     * Only what AdSlot.toJsonObj() puts into its JSON reaches the other side. Any slot field left
     * out of that object is lost in the request.
     */
    private static String adSlotToString(AdSlot slot) {
        return slot.toJsonObj().toString();
    }

    /**
     * Each *IPC wrapper holds the app's listener, which may be null. Each callback logs first and
     * forwards only when a listener is present. A null listener therefore silently drops results
     * but still logs them.
     */
    private static class NativeExpressAdListenerIPC {
        private final NativeExpressAdListener _listener;

        NativeExpressAdListenerIPC(NativeExpressAdListener listener) {
            _listener = listener;
        }

        public void onError(int code, String desc) {
            MyLog.debug("NativeExpressAdListener.onError(%d, %s)", code, desc);
            if (_listener != null) {
                _listener.onError(code, desc);
            }
        }

        public void onNativeExpressAdLoad(List<Object> ads) {
            MyLog.debug("NativeExpressAdListener.onNativeExpressAdLoad()");
            if (_listener != null) {
                // The list is presized from ads.size(), so a null ads list throws here whenever a
                // listener is set. Each element is converted separately and the order is kept.
                List<TTNativeExpressAd> ret = new ArrayList<>(ads.size());
                for (Object ipcAd : ads) {
                    ret.add(TTNativeExpressAdImpl.fromIPC(ipcAd));
                }
                _listener.onNativeExpressAdLoad(ret);
            }
        }
    }

    private static class FullScreenVideoAdListenerIPC {
        private final FullScreenVideoAdListener _listener;

        FullScreenVideoAdListenerIPC(FullScreenVideoAdListener fullScreenVideoAdListener) {
            _listener = fullScreenVideoAdListener;
        }

        public void onError(int code, String desc) {
            MyLog.debug("FullScreenVideoAdListener.onError()");
            if (_listener != null) {
                _listener.onError(code, desc);
            }
        }

        /**
         * The single Object ad is converted with TTFullScreenVideoAdImpl.fromIPC before the app's
         * listener sees it.
         */
        public void onFullScreenVideoAdLoad(Object ad) {
            MyLog.debug("FullScreenVideoAdListener.onFullScreenVideoAdLoad()");
            if (_listener != null) {
                _listener.onFullScreenVideoAdLoad(TTFullScreenVideoAdImpl.fromIPC(ad));
            }
        }

        public void onFullScreenVideoCached(Object ad) {
            MyLog.debug("FullScreenVideoAdListener.onFullScreenVideoCached()");
            if (_listener != null) {
                // The no-argument and one-argument overloads of onFullScreenVideoCached are both
                // called, each inside its own try. Any Throwable from the first is dropped, so the
                // second still runs. Failures of either never reach the caller.
                try {
                    _listener.onFullScreenVideoCached();
                }
                catch (Throwable e) {
                }
                try {
                    _listener.onFullScreenVideoCached(TTFullScreenVideoAdImpl.fromIPC(ad));
                }
                catch (Throwable e) {
                }
            }
        }
    }

    private static class RewardVideoAdListenerIPC {
        private final RewardVideoAdListener _listener;

        RewardVideoAdListenerIPC(RewardVideoAdListener rewardVideoAdListener) {
            _listener = rewardVideoAdListener;
        }

        public void onError(int code, String desc) {
            MyLog.debug("RewardVideoAdListener.onError()");
            if (_listener != null) {
                _listener.onError(code, desc);
            }
        }

        public void onRewardVideoAdLoad(Object ipcAd) {
            MyLog.debug("RewardVideoAdListener.onRewardVideoAdLoad()");
            if (_listener != null) {
                _listener.onRewardVideoAdLoad(TTRewardVideoAdImpl.fromIPC(ipcAd));
            }
        }

        public void onRewardVideoCached(Object ipcAd) {
            MyLog.debug("RewardVideoAdListener.onRewardVideoCached()");
            if (_listener != null) {
                // Same pattern as the full-screen wrapper: both onRewardVideoCached overloads are
                // tried in turn. Anything either one throws is swallowed, so one failing does not
                // stop the other.
                try {
                    _listener.onRewardVideoCached();
                }
                catch (Throwable e) {
                }
                try {
                    _listener.onRewardVideoCached(TTRewardVideoAdImpl.fromIPC(ipcAd));
                }
                catch (Throwable e) {
                }
            }
        }
    }

    private static class SplashAdListenerIPC {
        private final SplashAdListener _listener;

        SplashAdListenerIPC(SplashAdListener splashAdListener) {
            _listener = splashAdListener;
        }

        public void onError(int code, String desc) {
            MyLog.debug("SplashAdListenerIPC.onError()");
            if (_listener != null) {
                _listener.onError(code, desc);
            }
        }

        /**
         * Timeout carries no payload, so unlike onSplashAdLoad nothing needs converting before it
         * is forwarded.
         */
        public void onTimeout() {
            MyLog.debug("SplashAdListenerIPC.onTimeout()");
            if (_listener != null) {
                _listener.onTimeout();
            }
        }

        public void onSplashAdLoad(Object ttSplashAd) {
            MyLog.debug("SplashAdListenerIPC.onSplashAdLoad()");
            if (_listener != null) {
                // The splash ad arrives as a plain Object and is wrapped with
                // TTSplashAdImpl.fromIPC before delivery.
                _listener.onSplashAdLoad(TTSplashAdImpl.fromIPC(ttSplashAd));
            }
        }
    }

    private static class InteractionAdListenerIPC {
        private final InteractionAdListener _listener;

        InteractionAdListenerIPC(InteractionAdListener adInteractionListener) {
            _listener = adInteractionListener;
        }

        public void onError(int code, String desc) {
            MyLog.debug("InteractionAdListener.onError()");
            if (_listener != null) {
                _listener.onError(code, desc);
            }
        }

        public void onInteractionAdLoad(Object ttAd) {
            MyLog.debug("InteractionAdListener.onInteractionAdLoad()");
            if (_listener != null) {
                _listener.onInteractionAdLoad(TTInteractionAdImpl.fromIPC(ttAd));
            }
        }
    }

    private static class BannerAdListenerIPC {
        private final BannerAdListener _listener;

        BannerAdListenerIPC(BannerAdListener adListener) {
            _listener = adListener;
        }

        public void onError(int code, String desc) {
            MyLog.debug("BannerAdListener.onError(%d, %s)", code, desc);
            if (_listener != null) {
                _listener.onError(code, desc);
            }
        }

        public void onBannerAdLoad(Object ipcAd) {
            MyLog.debug("BannerAdListener.onBannerAdLoad()");
            if (_listener != null) {
                // TTBannerAdImpl.fromIPC returns null for a null ipcAd, so the listener can
                // receive null here.
                _listener.onBannerAdLoad(TTBannerAdImpl.fromIPC(ipcAd));
            }
        }
    }

    private static class NativeAdListenerIPC {
        private final NativeAdListener _listener;

        NativeAdListenerIPC(NativeAdListener nativeListener) {
            _listener = nativeListener;
        }

        public void onError(int code, String desc) {
            MyLog.debug("NativeAdListener.onError(%d, %s)", code, desc);
            if (_listener != null) {
                _listener.onError(code, desc);
            }
        }

        /**
         * ipcAds and adTypes are parallel lists read by the same index. For example, ipcAds [a, b]
         * with adTypes [3, 5] produces fromIPC(a, 3) and fromIPC(b, 5). adTypes must be at least
         * as long as ipcAds, and no entry may be null, or unboxing or get(i) throws.
         */
        public void onNativeAdLoad(List<Object> ipcAds, List<Integer> adTypes) {
            MyLog.debug("NativeAdListener.onNativeAdLoad()");
            if (_listener != null) {
                List<TTNativeAd> ttAds = new ArrayList<>(ipcAds.size());
                for (int i = 0; i < ipcAds.size(); ++i) {
                    Object ipcAd = ipcAds.get(i);
                    int adType = adTypes.get(i);
                    ttAds.add(TTNativeAdImpl.fromIPC(ipcAd, adType));
                }
                _listener.onNativeAdLoad(ttAds);
            }
        }
    }

    private static class DrawFeedAdListenerIPC {
        private final DrawFeedAdListener _listener;

        DrawFeedAdListenerIPC(DrawFeedAdListener drawListener) {
            _listener = drawListener;
        }

        public void onError(int code, String desc) {
            MyLog.debug("DrawFeedAdListener.onError(%d, %s)", code, desc);
            if (_listener != null) {
                _listener.onError(code, desc);
            }
        }

        /**
         * Draw feed results carry no type list, because TTDrawFeedAdImpl.fromIPC supplies its own
         * fixed type tag.
         */
        public void onDrawFeedAdLoad(List<Object> ipcAds) {
            MyLog.debug("DrawFeedAdListener.onDrawFeedAdLoad()");
            if (_listener != null) {
                List<TTDrawFeedAd> ttAds = new ArrayList<>(ipcAds.size());
                for (int i = 0; i < ipcAds.size(); ++i) {
                    ttAds.add(TTDrawFeedAdImpl.fromIPC(ipcAds.get(i)));
                }
                _listener.onDrawFeedAdLoad(ttAds);
            }
        }
    }

    private static class FeedAdListenerIPC {
        private final FeedAdListener _listener;

        FeedAdListenerIPC(FeedAdListener feedAdListener) {
            _listener = feedAdListener;
        }

        public void onError(int code, String desc) {
            MyLog.debug("FeedAdListener.onError(%d, %s)", code, desc);
            if (_listener != null) {
                _listener.onError(code, desc);
            }
        }

        public void onFeedAdLoad(List<Object> ipcAds, List<Integer> adTypes) {
            MyLog.debug("FeedAdListener.onFeedAdLoad()");
            if (_listener != null) {
                List<TTFeedAd> ttAds = new ArrayList<>(ipcAds.size());
                for (int i = 0; i < ipcAds.size(); ++i) {
                    // Pairs each ad with its type at the same index, as in onNativeAdLoad. A
                    // shorter adTypes list throws IndexOutOfBoundsException partway through, and
                    // the listener is then never called.
                    ttAds.add(TTFeedAdImpl.fromIPC(ipcAds.get(i), adTypes.get(i)));
                }
                _listener.onFeedAdLoad(ttAds);
            }
        }
    }
}
