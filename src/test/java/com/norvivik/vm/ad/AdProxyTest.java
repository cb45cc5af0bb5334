/*
 * Checks that a reward-video load started through the ad native from TTAdManagerImpl reaches
 * TTAdSdk and reports back to the game's listener. With nothing filled, the listener hears
 * TTAdSdk.NO_FILL and a message naming the slot's code id, and gets no ad. After
 * TTAdSdk.fillNextLoad, the listener gets a different object from the one filled, and it gets that
 * same object in both the load and cached callbacks. Calls on that object reach the filled HostAd.
 * Heard records what the listener hears, and HostAd records where it was shown.
 */
package com.norvivik.vm.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.norvivik.vm.ad.pangle.TTAdManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A game's ad calls through the proxy (com.norvivik.vm.ad.pangle) to the host app's ad manager and
 * the host's SDK stand-in. Game and host share this one JVM, where TTAdSdk is the host's SDK; in a
 * game's process TTAdSdk.getAdManager() is the game's own SDK copy handing out TTAdManagerImpl, so
 * the game side here starts from that manager.
 */
@RunWith(RobolectricTestRunner.class)
public class AdProxyTest {
    /**
     * Shared by both tests. Its code id "game-reward" is the one the no-fill message names in the
     * first test.
     */
    private static final AdSlot SLOT = new AdSlot.Builder().setCodeId("game-reward").setOrientation(TTAdConstant.VERTICAL).build();

    /**
     * Builds a new manager on every call, so neither test reuses the other's ad native.
     */
    private static TTAdNative gameAds() {
        return new TTAdManagerImpl().createAdNative(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aGamesRewardVideoReachesTheHostAndHearsNoAd() {
        Heard heard = new Heard();
        // No ad is filled before this load, so there is nothing for it to hand out.
        gameAds().loadRewardVideoAd(SLOT, heard);
        // Heard.onError joins the code and the message with a space, so the expected text is
        // NO_FILL followed by " no ad for code game-reward".
        assertEquals(TTAdSdk.NO_FILL + " no ad for code game-reward", heard.error);
        assertNull(heard.ad);
    }

    @Test
    public void theHostsAdReachesTheGameWrappedAndAnswersThroughIt() {
        HostAd host = new HostAd();
        TTAdSdk.fillNextLoad(host);
        Heard heard = new Heard();
        gameAds().loadRewardVideoAd(SLOT, heard);
        assertNull(heard.error);
        // The game must get a wrapper around the host's ad, not the host object itself.
        assertNotSame(host, heard.ad);
        // The same wrapper goes to both onRewardVideoAdLoad and the one-argument
        // onRewardVideoCached.
        assertSame(heard.ad, heard.cached);
        // Only HostAd returns 7, so this shows the call passed through the wrapper to the host.
        assertEquals(7, heard.ad.getRewardVideoAdType());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        heard.ad.showRewardVideoAd(activity);
        // Showing through the wrapper must reach the host with the same activity instance.
        assertSame(activity, host.shownIn);
    }

    /** The game's listener. */
    private static class Heard implements TTAdNative.RewardVideoAdListener {
        /**
         * Stays null unless onError runs. The first test compares it exactly.
         */
        String error;
        TTRewardVideoAd ad;
        /**
         * Set only by the one-argument cached callback. The no-argument overload records nothing.
         */
        TTRewardVideoAd cached;

        @Override
        public void onError(int code, String message) {
            error = code + " " + message;
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            this.ad = ad;
        }

        @Override
        public void onRewardVideoCached() {
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            cached = ad;
        }
    }

    /** The ad the host's SDK hands out. */
    public static class HostAd implements TTRewardVideoAd {
        /**
         * Set only by the one-argument show. The three-argument overload leaves it unchanged.
         */
        Activity shownIn;

        @Override
        public void showRewardVideoAd(Activity activity) {
            shownIn = activity;
        }

        @Override
        public int getRewardVideoAdType() {
            return 7;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        }

        @Override
        public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String sceneDescription) {
        }

        @Override
        public void setShowDownLoadBar(boolean show) {
        }

        @Override
        public long getExpirationTimestamp() {
            return 0;
        }
    }
}
