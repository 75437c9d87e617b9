package com.tortazo.unity.dds;

/**
 * Single-callback listener that reports an ad load failure with an error code.
 */
public interface UnityAdLoaderListener {
  void onAdFailedToLoad(String errorCode);
}
