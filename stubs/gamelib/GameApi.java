package gamelib;

import android.util.Log;

import gamelib.api.IRewardCall;

/**
 * Stand-in for the game library's bridge to the Unity scripts (the engine is not rebuilt): logs,
 * under one tag, what the game is told; video readiness comes from the videoReady switch.
 */
public class GameApi {
    private static final String TAG = "GameApi";
    /** Whether a rewarded video is ready; a test may set it false. */
    public static boolean videoReady = true;

    public static boolean isVideoReady() {
        return videoReady;
    }

    public static void postShowVideo(IRewardCall call, String tag) {
        Log.i(TAG, "postShowVideo " + tag);
        call.onReward(isVideoReady(), tag);
    }

    public static void onRewardAdsSuccess(String info) {
        Log.i(TAG, "onRewardAdsSuccess " + info);
    }

    public static void onRewardAdsFailed(String info) {
        Log.i(TAG, "onRewardAdsFailed " + info);
    }

    public static void showRateAds(int type) {
        Log.i(TAG, "showRateAds " + type);
    }
}
