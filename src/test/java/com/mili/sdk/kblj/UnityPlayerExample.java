/*
 * Runs the whole app once, in order: the logo activity, the activity it hands off to, two
 * AdManager slots, each ad plug-in, then the sign-in token and WF helpers, logging every result.
 * The three listener fields only log what they receive under the Unity tag, so the printed log
 * shows which callbacks each plug-in fires and in what sequence. Later steps depend on delayed
 * work having run, so the looper idle calls have to stay between the steps they separate.
 */
package com.mili.sdk.kblj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import celb.work.AdManager;

import com.callarix.internal.FetchedAppSettingsManager;
import com.callarix.unity.WF;
import com.evmevex.buin.activity.LogoActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.tortazo.games.bridge.HelperFragment;
import com.tortazo.unity.dds.Banner;
import com.tortazo.unity.dds.Interstitial;
import com.tortazo.unity.dds.RewardBasedVideo;
import com.tortazo.unity.dds.UnityAdListener;
import com.tortazo.unity.dds.UnityRewardBasedVideoAdListener;
import com.tortazo.unity.dds.UnityRewardedAd;
import com.tortazo.unity.dds.UnityRewardedAdCallback;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric plays Android and this class plays the Unity engine. It launches the
 * app, then calls the plug-ins as the game's scripts do, and logs what happens. No test.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerExample {
    private static final String TAG = "Unity";

    /**
     * Each method logs the callback name, plus any error code or reward, under the Unity tag.
     */
    private final UnityAdListener adListener = new UnityAdListener() {
        public void onAdClosed() { Log.i(TAG, "onAdClosed"); }
        public void onAdFailedToLoad(String errorCode) { Log.i(TAG, "onAdFailedToLoad " + errorCode); }
        public void onAdLeftApplication() { Log.i(TAG, "onAdLeftApplication"); }
        public void onAdLoaded() { Log.i(TAG, "onAdLoaded"); }
        public void onAdOpened() { Log.i(TAG, "onAdOpened"); }
    };

    /**
     * Video events carry a video prefix so they can be told apart from banner and interstitial
     * events in the shared log.
     */
    private final UnityRewardBasedVideoAdListener videoListener = new UnityRewardBasedVideoAdListener() {
        public void onAdClosed() { Log.i(TAG, "video onAdClosed"); }
        public void onAdFailedToLoad(String errorCode) { Log.i(TAG, "video onAdFailedToLoad " + errorCode); }
        public void onAdLeftApplication() { Log.i(TAG, "video onAdLeftApplication"); }
        public void onAdLoaded() { Log.i(TAG, "video onAdLoaded"); }
        public void onAdOpened() { Log.i(TAG, "video onAdOpened"); }
        public void onAdRewarded(String itemName, float amount) { Log.i(TAG, "video onAdRewarded " + itemName + " " + amount); }
        public void onAdStarted() { Log.i(TAG, "video onAdStarted"); }
        public void onAdCompleted() { Log.i(TAG, "video onAdCompleted"); }
    };

    private final UnityRewardedAdCallback rewardedCallback = new UnityRewardedAdCallback() {
        public void onRewardedAdClosed() { Log.i(TAG, "onRewardedAdClosed"); }
        public void onRewardedAdFailedToLoad(String errorCode) { Log.i(TAG, "onRewardedAdFailedToLoad " + errorCode); }
        public void onRewardedAdFailedToShow(String errorCode) { Log.i(TAG, "onRewardedAdFailedToShow " + errorCode); }
        public void onRewardedAdLoaded() { Log.i(TAG, "onRewardedAdLoaded"); }
        public void onRewardedAdOpened() { Log.i(TAG, "onRewardedAdOpened"); }
        public void onUserEarnedReward(String itemName, float amount) { Log.i(TAG, "onUserEarnedReward " + itemName + " " + amount); }
    };

    @Test
    public void play() throws Exception {
        // Sends every logged line to standard output, so one run prints the whole sequence.
        ShadowLog.stream = System.out;
        LogoActivity logo = Robolectric.setupActivity(LogoActivity.class);
        // One second lets the logo activity's delayed hand-off run and start the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(logo).getNextStartedActivity();
        // The next activity's class is read from the started intent rather than named here, so the
        // run follows whatever LogoActivity launches.
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity game = Robolectric.buildActivity(main, intent).setup().get();
        Log.i(TAG, main.getSimpleName() + " created");
        // 3.5 s covers the delayed init that the main activity is tested to run after resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

        AdManager.instance().get("intervalmainmenu");
        AdManager.instance().get("videofreecoin");
        // Two seconds covers the delayed reward of the video slot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Banner banner = new Banner(game, adListener);
        banner.create("banner", AdSize.BANNER, 1);
        // The second create uses the custom position code -1 with an offset, which PluginUtils
        // maps to top-left gravity.
        banner.create("banner", AdSize.BANNER, -1, 0);
        banner.loadAd(new AdRequest.Builder().build());
        banner.show();
        banner.hide();
        banner.destroy();
        // Size is read after destroy, so the log shows what the banner reports at that point.
        Log.i(TAG, "banner size " + banner.getWidthInPixels() + " x " + banner.getHeightInPixels());

        Interstitial interstitial = new Interstitial(game, adListener);
        Log.i(TAG, "interstitial loaded " + interstitial.isLoaded());
        interstitial.create("interstitial");
        // The pause gives the interstitial's background load time to report before show is called.
        Thread.sleep(200);
        interstitial.show();

        RewardBasedVideo video = new RewardBasedVideo(game, videoListener);
        video.loadAd(new AdRequest.Builder().build(), "video");
        Log.i(TAG, "video loaded " + video.isLoaded());
        video.show();

        UnityRewardedAd rewardedAd = new UnityRewardedAd(game, rewardedCallback);
        rewardedAd.create("rewarded");
        Log.i(TAG, "rewarded loaded " + rewardedAd.isLoaded());
        rewardedAd.show();

        // fetchToken returns a PendingResult; await blocks for its result, which is then logged.
        Log.i(TAG, "token " + HelperFragment.fetchToken(game, true, false, false, true, "web", false, new String[0], true, "").await());
        FetchedAppSettingsManager.setIsUnityInit(true);
        WF.Init("app");
        WF.SetUserAgentSuffix("unity");
        Log.i(TAG, "WF " + WF.GetSdkVersion() + " user " + WF.GetUserID());
    }
}
