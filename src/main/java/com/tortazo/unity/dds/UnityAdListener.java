package com.tortazo.unity.dds;

/**
 * Callbacks that the banner and interstitial facades fire for load, open, close and failure
 * events.
 */
public interface UnityAdListener {
  void onAdClosed();
  void onAdFailedToLoad(String errorCode);
  void onAdLeftApplication();
  void onAdLoaded();
  void onAdOpened();
}
