package com.tortazo.unity.dds;

/**
 * Callbacks for the rewarded ad lifecycle: load, open, show failure, close, and the earned reward
 * with its item name and amount.
 */
public interface UnityRewardedAdCallback {
  void onRewardedAdClosed();
  void onRewardedAdFailedToLoad(String errorCode);
  void onRewardedAdFailedToShow(String errorCode);
  void onRewardedAdLoaded();
  void onRewardedAdOpened();
  void onUserEarnedReward(String itemName, float amount);
}
