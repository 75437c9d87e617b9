/*
 * Robolectric tests for the ad plug-in classes the game calls. Banner, Interstitial,
 * RewardBasedVideo and UnityRewardedAd each get a plain activity and a Recorder as their listener;
 * the tests then check the recorded events in order and the newest GameApi log line. The static
 * GameApi.videoReady switch decides whether a video counts as ready, and resetSwitch restores it
 * after every test.
 */
package com.tortazo.unity.dds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import gamelib.GameApi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DdsPluginsTest {
    /**
     * JUnit creates one instance per test method, so each test gets a fresh activity and recorder.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final Recorder recorder = new Recorder();

    @After
    public void resetSwitch() {
        GameApi.videoReady = true;
    }

    @Test
    public void bannerReportsEachCallOnTheUiThread() {
        Banner banner = new Banner(activity, recorder);
        banner.create("unit", AdSize.BANNER, 1);
        // Two creates and a load each report loaded, so a repeated create is reported again rather
        // than ignored.
        banner.create("unit", AdSize.BANNER, -1, 10);
        banner.loadAd(new AdRequest.Builder().build());
        banner.show();
        banner.hide();
        banner.destroy();
        assertEquals(List.of("loaded", "loaded", "loaded", "opened", "closed", "closed"), recorder.events);
        // Banner callbacks are expected on the main looper's thread.
        assertTrue(recorder.onMainThread);
    }

    @Test
    public void interstitialLoadsInTheBackgroundAndShowAsksForARating() throws InterruptedException {
        Interstitial interstitial = new Interstitial(activity, recorder);
        // isLoaded is expected to be true even before create.
        assertTrue(interstitial.isLoaded());
        interstitial.create("unit");
        // Waits up to five seconds because the load is expected to report from another thread;
        // onMainThread is therefore false.
        assertTrue(recorder.loaded.await(5, TimeUnit.SECONDS));
        assertFalse(recorder.onMainThread);

        interstitial.show();
        assertEquals(List.of("loaded", "opened", "closed"), recorder.events);
        // show is expected to ask GameApi for rating ad type 2 after the opened and closed events.
        assertEquals("showRateAds 2", lastGameCall());
    }

    @Test
    public void rewardBasedVideoPlaysTheRewardWhenAVideoIsReady() {
        RewardBasedVideo video = new RewardBasedVideo(activity, recorder);
        video.loadAd(new AdRequest.Builder().build(), "unit");
        assertTrue(recorder.onMainThread);
        assertTrue(video.isLoaded());
        video.show();
        // The reward is reported with item name Reward and amount 1.0, between completed and
        // closed.
        assertEquals(List.of("loaded", "started", "completed", "rewarded Reward 1.0", "closed"), recorder.events);
        assertEquals("postShowVideo RewardBasedVideo-admobshow", lastGameCall());
    }

    @Test
    public void rewardBasedVideoWithNoVideoReadyShowsNothing() {
        // With videoReady off, isLoaded is false and show reports no events at all.
        GameApi.videoReady = false;
        RewardBasedVideo video = new RewardBasedVideo(activity, recorder);
        assertFalse(video.isLoaded());
        video.show();
        assertEquals(List.of(), recorder.events);
    }

    @Test
    public void rewardCallWithoutRewardSkipsOnlyTheReward() {
        // Calling RewardCall directly with rewarded false shows that only the reward event depends
        // on that flag.
        new RewardBasedVideo.RewardCall(recorder).onReward(false, "info");
        assertEquals(List.of("started", "completed", "closed"), recorder.events);
    }

    @Test
    public void rewardedAdKeepsTheNewestCallbackAndFollowsVideoReadiness() {
        // The first instance gets a null callback; building a second replaces the static
        // pCallback, so the newest one is kept.
        new UnityRewardedAd(activity, null);
        // A dynamic proxy supplies a callback that does nothing and returns null for every method.
        UnityRewardedAdCallback newest = (UnityRewardedAdCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {UnityRewardedAdCallback.class}, (proxy, method, args) -> null);
        UnityRewardedAd ad = new UnityRewardedAd(activity, newest);
        assertSame(newest, UnityRewardedAd.pCallback);
        assertTrue(ad.isLoaded());
        GameApi.videoReady = false;
        assertFalse(ad.isLoaded());
    }

    /**
     * Returns the message of the newest GameApi log entry; an empty log would throw.
     */
    private static String lastGameCall() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GameApi");
        return logs.get(logs.size() - 1).msg;
    }

    private static class Recorder implements UnityAdListener, UnityRewardBasedVideoAdListener {
        final List<String> events = new ArrayList<>();
        /**
         * Released on the first onAdLoaded, so a test can wait for a load reported from another
         * thread.
         */
        final CountDownLatch loaded = new CountDownLatch(1);
        boolean onMainThread;

        public void onAdLoaded() {
            // Records whether the most recent load report came on the main thread.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            events.add("loaded");
            loaded.countDown();
        }
        public void onAdOpened() { events.add("opened"); }
        public void onAdClosed() { events.add("closed"); }
        public void onAdFailedToLoad(String errorCode) { events.add("failed"); }
        public void onAdLeftApplication() { events.add("left"); }
        public void onAdRewarded(String itemName, float amount) { events.add("rewarded " + itemName + " " + amount); }
        public void onAdStarted() { events.add("started"); }
        public void onAdCompleted() { events.add("completed"); }
    }
}
