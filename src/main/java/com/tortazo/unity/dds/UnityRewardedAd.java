/*
 * Rewarded ad facade whose readiness comes from GameApi.isVideoReady. create and show only write a
 * log line.
 */
package com.tortazo.unity.dds;

import android.app.Activity;

import celb.utils.MLog;

import gamelib.GameApi;

public class UnityRewardedAd {
  /**
   * Static copy of the callback from the most recently constructed instance, so each new instance
   * replaces the one reachable from static code.
   */
  public static UnityRewardedAdCallback pCallback;

  private Activity activity;
  private UnityRewardedAdCallback callback;
  public UnityRewardedAd(Activity activity, UnityRewardedAdCallback callback) {
    this.activity = activity;
    this.callback = callback;
  pCallback = this.callback;
  }

  public void create(String adUnitId) {
    MLog.info(UnityRewardedAd.class.getSimpleName(),"create " + adUnitId);
  }

  public boolean isLoaded() {
    return GameApi.isVideoReady();
  }

  public void show() {
    MLog.info(UnityRewardedAd.class.getSimpleName(), "show");
  }
}
