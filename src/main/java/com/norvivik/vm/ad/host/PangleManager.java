/*
 * Runs the host's ad SDK on behalf of games. Each load method turns the game's JSON slot into an
 * AdSlot, wraps the game's listener object in a proxy of the SDK's listener interface built by
 * answer, and starts the load on a lazily created TTAdNative. SDK callbacks flow back through
 * back, which invokes the game object's public method with the same name and argument count, so
 * the two sides share no listener types. The setter methods attach listeners to an already loaded
 * ad by the setter's name and parameter type. Reflection failures are logged, not thrown.
 */
package com.norvivik.vm.ad.host;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.norvivik.vm.ad.Commands;
import com.norvivik.vm.client.IIPCCall;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The host app's ad manager that games' ad proxies (com.norvivik.vm.ad.pangle) call by name. It
 * loads through the host's ad SDK and answers the game's *ListenerIPC objects by reflection, with
 * the SDK's own ad objects, which the proxy wraps and calls by name in turn. Listeners that a game
 * hands to an ad are given to the SDK as proxies that forward each call by name.
 */
public class PangleManager extends IIPCCall.Stub {
    private static final String TAG = "PangleManager";

    private final Context context;
    /**
     * Built on first use by sdk() and then shared by every load from every game.
     */
    private TTAdNative adNative;

    public PangleManager(Context context) {
        this.context = context;
    }

    /** Everything is called by name; there are no binder commands. */
    @Override
    public Bundle call(int method, Bundle bundle) {
        return null;
    }

    /**
     * Synchronized so that concurrent first loads create a single TTAdNative from the host's
     * context.
     */
    private synchronized TTAdNative sdk() {
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /** The game's AdSlot, sent as its JSON. */
    private static AdSlot slot(String json) {
        JSONObject o;
        // Unparseable JSON, or null, which makes the constructor throw, falls back to an empty
        // object. The slot then has a null code id, orientation 0 and a 0 by 0 express size
        // instead of failing.
        try {
            o = new JSONObject(json);
        } catch (Exception e) {
            o = new JSONObject();
        }
        // Only these four fields travel from the game. For example
        // {"orientation":2,"expressWidth":320} gives orientation 2, an express size of 320f by 0f,
        // and a null code id.
        return new AdSlot.Builder().setCodeId(o.optString("codeId", null)).setOrientation(o.optInt("orientation"))
                .setExpressViewAcceptedSize((float) o.optDouble("expressWidth", 0), (float) o.optDouble("expressHeight", 0))
                .build();
    }

    public void loadFeedAd(String slot, Object listener) {
        // Like every load below, this passes the SDK a proxy of the listener interface; a null
        // game listener becomes a null SDK listener.
        sdk().loadFeedAd(slot(slot), answer(TTAdNative.FeedAdListener.class, listener));
    }

    public void loadStream(String slot, Object listener) {
        sdk().loadStream(slot(slot), answer(TTAdNative.FeedAdListener.class, listener));
    }

    public void loadDrawFeedAd(String slot, Object listener) {
        sdk().loadDrawFeedAd(slot(slot), answer(TTAdNative.DrawFeedAdListener.class, listener));
    }

    public void loadNativeAd(String slot, Object listener) {
        sdk().loadNativeAd(slot(slot), answer(TTAdNative.NativeAdListener.class, listener));
    }

    public void loadBannerAd(String slot, Object listener) {
        sdk().loadBannerAd(slot(slot), answer(TTAdNative.BannerAdListener.class, listener));
    }

    public void loadInteractionAd(String slot, Object listener) {
        sdk().loadInteractionAd(slot(slot), answer(TTAdNative.InteractionAdListener.class, listener));
    }

    public void loadSplashAd(String slot, Object listener, int timeout) {
        TTAdNative.SplashAdListener answer = answer(TTAdNative.SplashAdListener.class, listener);
        // A negative timeout picks the two-argument overload; 0 and above go to the three-argument
        // overload unchanged.
        if (timeout < 0) {
            sdk().loadSplashAd(slot(slot), answer);
        } else {
            sdk().loadSplashAd(slot(slot), answer, timeout);
        }
    }

    public void loadRewardVideoAd(String slot, Object listener) {
        sdk().loadRewardVideoAd(slot(slot), answer(TTAdNative.RewardVideoAdListener.class, listener));
    }

    public void loadFullScreenVideoAd(String slot, Object listener) {
        sdk().loadFullScreenVideoAd(slot(slot), answer(TTAdNative.FullScreenVideoAdListener.class, listener));
    }

    /** kind: Commands.Pangle_loadNativeExpressAd, _loadExpressDrawFeedAd, _loadBannerExpressAd, _loadInteractionExpressAd. */
    public void loadExpressAd(int kind, String slot, Object listener) {
        TTAdNative.NativeExpressAdListener answer = answer(TTAdNative.NativeExpressAdListener.class, listener);
        // Any kind other than the three named cases, Commands.Pangle_loadNativeExpressAd included,
        // falls through to loadNativeExpressAd.
        switch (kind) {
            case Commands.Pangle_loadExpressDrawFeedAd:
                sdk().loadExpressDrawFeedAd(slot(slot), answer);
                break;
            case Commands.Pangle_loadBannerExpressAd:
                sdk().loadBannerExpressAd(slot(slot), answer);
                break;
            case Commands.Pangle_loadInteractionExpressAd:
                sdk().loadInteractionExpressAd(slot(slot), answer);
                break;
            default:
                sdk().loadNativeExpressAd(slot(slot), answer);
                break;
        }
    }

    /**
     * Works for any ad type, because set looks up setDownloadListener on the ad's runtime class;
     * an ad without that method only logs an error.
     */
    public void ad_setDownloadListener(Object ad, Object listener) {
        set(ad, "setDownloadListener", TTAppDownloadListener.class, listener);
    }

    public void ad_setShowDislikeIcon(Object ad, Object callback) {
        set(ad, "setShowDislikeIcon", TTAdDislike.DislikeInteractionCallback.class, callback);
    }

    /**
     * The ad must be a TTFeedAd, or the cast throws. The listener is built by hand so that the
     * five state callbacks collapse into one onVideoEvent call carrying a Commands event code, the
     * ad and its type tag. Errors and progress keep their own names.
     */
    public void feedAd_setVideoAdListener(Object ad, final Object listener) {
        ((TTFeedAd) ad).setVideoAdListener(new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ad) {
                // Because back matches on argument count, the game's onVideoEvent must take
                // exactly three parameters.
                back(listener, "onVideoEvent", Commands.Pangle_VideoAd_Event_Load, ad, tag(ad));
            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {
                back(listener, "onVideoError", errorCode, extraCode);
            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ad) {
                back(listener, "onVideoEvent", Commands.Pangle_VideoAd_Event_StartPlay, ad, tag(ad));
            }

            @Override
            public void onVideoAdPaused(TTFeedAd ad) {
                back(listener, "onVideoEvent", Commands.Pangle_VideoAd_Event_Paused, ad, tag(ad));
            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ad) {
                back(listener, "onVideoEvent", Commands.Pangle_VideoAd_Event_ContinuePlay, ad, tag(ad));
            }

            @Override
            public void onProgressUpdate(long current, long duration) {
                back(listener, "onProgressUpdate", current, duration);
            }

            @Override
            public void onVideoAdComplete(TTFeedAd ad) {
                back(listener, "onVideoEvent", Commands.Pangle_VideoAd_Event_Complete, ad, tag(ad));
            }
        });
    }

    public void drawFeedAd_setDrawVideoListener(Object ad, Object listener) {
        set(ad, "setDrawVideoListener", TTDrawFeedAd.DrawVideoListener.class, listener);
    }

    public void bannerAd_setBannerInteractionListener(Object ad, Object listener) {
        set(ad, "setBannerInteractionListener", TTBannerAd.AdInteractionListener.class, listener);
    }

    /**
     * Returns the SDK's own dialog object to the game; the callback is wrapped the same way as the
     * listeners.
     */
    public Object bannerAd_getDislikeDialog(Object ad, Object callback) {
        return ((TTBannerAd) ad).getDislikeDialog(answer(TTAdDislike.DislikeInteractionCallback.class, callback));
    }

    public void interactionAd_setAdInteractionListener(Object ad, Object listener) {
        set(ad, "setAdInteractionListener", TTInteractionAd.AdInteractionListener.class, listener);
    }

    public void fullScreenVideoAd_setAdInteractionListener(Object ad, Object listener) {
        set(ad, "setFullScreenVideoAdInteractionListener", TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class, listener);
    }

    public void rewardVideoAd_setRewardAdInteractionListener(Object ad, Object listener) {
        set(ad, "setRewardAdInteractionListener", TTRewardVideoAd.RewardAdInteractionListener.class, listener);
    }

    /**
     * Uses the same listener interface as the reward listener; only the setter name differs.
     */
    public void rewardVideoAd_setRewardPlayAgainInteractionListener(Object ad, Object listener) {
        set(ad, "setRewardPlayAgainInteractionListener", TTRewardVideoAd.RewardAdInteractionListener.class, listener);
    }

    public void nativeExpressAd_setExpressInteractionListener(Object ad, Object listener) {
        set(ad, "setExpressInteractionListener", TTNativeExpressAd.ExpressAdInteractionListener.class, listener);
    }

    /**
     * Same setter name as the method above but with the AdInteractionListener parameter type, so
     * reflection picks the other overload.
     */
    public void nativeExpressAd_setExpressInteractionListener1(Object ad, Object listener) {
        set(ad, "setExpressInteractionListener", TTNativeExpressAd.AdInteractionListener.class, listener);
    }

    public void nativeExpressAd_setVideoAdListener(Object ad, Object listener) {
        set(ad, "setVideoAdListener", TTNativeExpressAd.ExpressVideoAdListener.class, listener);
    }

    public void splashAd_setSplashInteractionListener(Object ad, Object listener) {
        set(ad, "setSplashInteractionListener", TTSplashAd.AdInteractionListener.class, listener);
    }

    public void splashAd_renderExpressAd(Object ad, Object listener) {
        set(ad, "renderExpressAd", TTNativeExpressAd.ExpressAdInteractionListener.class, listener);
    }

    public void splashAd_setSplashClickEyeListener(Object ad, Object listener) {
        set(ad, "setSplashClickEyeListener", ISplashClickEyeListener.class, listener);
    }

    public void nativeAd_setExpressRenderListener(Object ad, Object listener) {
        set(ad, "setExpressRenderListener", TTNativeAd.ExpressRenderListener.class, listener);
    }

    public void adDislike_setDislikeInteractionCallback(Object dislike, Object callback) {
        set(dislike, "setDislikeInteractionCallback", TTAdDislike.DislikeInteractionCallback.class, callback);
    }

    /**
     * Done by hand because this setter takes an Activity before the callback, which set's
     * one-parameter lookup cannot express. Failures are logged the same way.
     */
    public void baseNativeAd_setDislikeCallback(Object ad, Activity activity, Object callback) {
        try {
            ad.getClass().getMethod("setDislikeCallback", Activity.class, TTAdDislike.DislikeInteractionCallback.class)
                    .invoke(ad, activity, answer(TTAdDislike.DislikeInteractionCallback.class, callback));
        } catch (Throwable t) {
            Log.e(TAG, "setDislikeCallback: " + t);
        }
    }

    /** A reward or full-screen video shown for a scene, which the game sends by its name. */
    public void ad_showAdScene3(Object ad, Activity activity, String scene, String sceneName) {
        // valueOf throws for a name that is not a RitScenes constant, and for a null scene. An ad
        // that is neither a reward nor a full-screen video is not shown.
        TTAdConstant.RitScenes ritScenes = TTAdConstant.RitScenes.valueOf(scene);
        if (ad instanceof TTRewardVideoAd) {
            ((TTRewardVideoAd) ad).showRewardVideoAd(activity, ritScenes, sceneName);
        } else if (ad instanceof TTFullScreenVideoAd) {
            ((TTFullScreenVideoAd) ad).showFullScreenVideoAd(activity, ritScenes, sceneName);
        }
    }

    /** type: the Commands.Pangle_registerViewForInteraction_* overload the game called. */
    public void nativeAd_registerViewForInteraction(Object ad, int type, ViewGroup container, List clickViews,
            List creativeViews, List dislikeViews, View other, final Object listener) {
        // The ad must be a TTNativeAd, or the cast throws.
        TTNativeAd nativeAd = (TTNativeAd) ad;
        // Every callback also carries the ad's type tag, so the game can wrap the ad in the
        // matching class.
        TTNativeAd.AdInteractionListener answer = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                back(listener, "onAdClicked", view, ad, tag(ad));
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                back(listener, "onAdCreativeClick", view, ad, tag(ad));
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                back(listener, "onAdShow", ad, tag(ad));
            }
        };
        // The chosen overload ignores the arguments it does not take. Any type other than the
        // three named cases goes to the five-argument overload with dislike views.
        switch (type) {
            case Commands.Pangle_registerViewForInteraction_ViewGroup_View:
                nativeAd.registerViewForInteraction(container, other, answer);
                break;
            case Commands.Pangle_registerViewForInteraction_ViewGroup_Views_Views:
                nativeAd.registerViewForInteraction(container, clickViews, creativeViews, answer);
                break;
            case Commands.Pangle_registerViewForInteraction_ViewGroup_Views_Views_View:
                nativeAd.registerViewForInteraction(container, clickViews, creativeViews, other, answer);
                break;
            default:
                nativeAd.registerViewForInteraction(container, clickViews, creativeViews, dislikeViews, other, answer);
                break;
        }
    }

    /** The type tag by which the game's proxy picks its wrapper for a native ad. */
    private static int tag(Object ad) {
        // Checked from the narrowest type, so an ad matching several of these interfaces gets the
        // most specific tag. Anything else, null included, gets the TTNativeAd tag.
        if (ad instanceof TTDrawFeedAd) return Commands.Pangle_TypeTag_TTDrawFeedAd;
        if (ad instanceof TTFeedAd) return Commands.Pangle_TypeTag_TTFeedAd;
        return Commands.Pangle_TypeTag_TTNativeAd;
    }

    /**
     * The setter is found by its exact parameter type on the ad's runtime class. A missing method,
     * a null ad or a throwing setter is logged under the setter's name and swallowed. A null
     * listener is passed to the setter as null.
     */
    private static void set(Object ad, String setter, Class<?> type, Object listener) {
        try {
            ad.getClass().getMethod(setter, type).invoke(ad, answer(type, listener));
        } catch (Throwable t) {
            Log.e(TAG, setter + ": " + t);
        }
    }

    /**
     * The SDK listener of the given type that passes each call on to the game's object by name;
     * the feed and native loads also send each ad's type tag.
     */
    private static <T> T answer(Class<T> type, final Object target) {
        // A null game object yields a null SDK listener rather than a proxy that forwards to
        // nothing.
        if (target == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // equals, hashCode and toString go straight to the game's object, so the proxy
            // compares and prints as its target.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(target, args);
            }
            Object[] in = args == null ? new Object[0] : args;
            String name = method.getName();
            // Loads that deliver a list of ads are rewritten to two arguments: the list and a
            // parallel list of tags. For example, a feed ad then a draw feed ad arrive as [ad1,
            // ad2] with [TTFeedAd tag, TTDrawFeedAd tag].
            if (name.equals("onFeedAdLoad") || name.equals("onNativeAdLoad")) {
                List<Integer> tags = new ArrayList<>();
                for (Object ad : (List<?>) in[0]) {
                    tags.add(tag(ad));
                }
                in = new Object[]{in[0], tags};
            }
            Object result = back(target, name, in);
            // When the game method is missing or fails, back returns null, which cannot be unboxed
            // for a boolean callback, so false is returned instead.
            if (result == null && method.getReturnType() == boolean.class) {
                return false;
            }
            return result;
        }));
    }

    /** Calls the game's public method of that name and argument count and gives its answer, or null; the game's listener classes need not be public. */
    private static Object back(Object target, String name, Object... args) {
        // getMethods lists public methods, inherited ones included. The first match by name and
        // count is used, with no check on parameter types, so among same-count overloads whichever
        // getMethods lists first is called.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                } catch (Throwable t) {
                    Log.e(TAG, name + ": " + t);
                }
                // A matching method that throws ends the search; no later candidate is tried.
                return null;
            }
        }
        return null;
    }
}
