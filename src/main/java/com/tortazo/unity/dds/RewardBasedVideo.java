/*
 * Rewarded-video facade backed by GameApi. Readiness comes from GameApi.isVideoReady, and loadAd
 * reports a load on the UI thread. show hands a RewardCall to GameApi.postShowVideo, and
 * RewardCall turns the single reward callback into the listener's started, completed, rewarded and
 * closed events.
 */
package com.tortazo.unity.dds;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

import gamelib.GameApi;
import gamelib.api.IRewardCall;

public class RewardBasedVideo {
  private UnityRewardBasedVideoAdListener adListener;
  private boolean isLoaded;
  private Activity activity;

  public RewardBasedVideo(Activity activity,UnityRewardBasedVideoAdListener adListener) {
    this.activity = activity;
    this.adListener = adListener;
    this.isLoaded=false;
  }
  
  public void create() {
    
  }
  
  /**
   * Does not read the isLoaded field that loadAd sets; it asks GameApi directly.
   */
  public boolean isLoaded() {
    return GameApi.isVideoReady();
  }
  
 
  public void setUserId(String userId) {
    
  }
  
  public void loadAd(AdRequest request, String adUnitId) {
      activity.runOnUiThread(new Runnable() {
        public void run() {
          isLoaded = true;
          adListener.onAdLoaded();
        }
      });
  }
  
  public void show() {
    // When no video is ready, show does nothing and no listener event fires.
    if(GameApi.isVideoReady()) {
        GameApi.postShowVideo(new RewardCall(adListener), "RewardBasedVideo-admobshow");
 	 }
  }
  static class RewardCall implements IRewardCall {
        UnityRewardBasedVideoAdListener mAdListener;

        public RewardCall(UnityRewardBasedVideoAdListener mAdListener) {
            this.mAdListener = mAdListener;
        }

        @Override
        public void onReward(boolean rewarded, String info) {
            if (null != mAdListener) {
                mAdListener.onAdStarted();
                mAdListener.onAdCompleted();
                // The reward is reported between completed and closed, always as item "Reward"
                // with amount 1. When not rewarded, only started, completed and closed fire.
                if (rewarded) {
                    mAdListener.onAdRewarded("Reward", 1);
                }
                mAdListener.onAdClosed();
            }
        }
    }

    public void destroy() {

  }
}
