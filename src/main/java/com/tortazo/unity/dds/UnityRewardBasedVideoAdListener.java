package com.tortazo.unity.dds;

/**
 * Listener for rewarded video events; RewardCall fires started, completed, then rewarded when
 * earned, then closed, in that order.
 */
public interface UnityRewardBasedVideoAdListener {
  void onAdClosed();
  void onAdFailedToLoad(String errorCode);
  void onAdLeftApplication();
  void onAdLoaded();
  void onAdOpened();
  void onAdRewarded(String itemName, float amount);
  void onAdStarted();
  void onAdCompleted();
}
