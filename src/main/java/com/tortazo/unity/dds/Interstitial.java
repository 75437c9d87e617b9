/*
 * Interstitial facade. create logs the unit id and reports onAdLoaded from a new background
 * thread, and isLoaded is true from construction onward. show reports opened and then closed
 * straight away, then calls GameApi.showRateAds with argument 2.
 */
package com.tortazo.unity.dds;

import android.app.Activity;

import celb.utils.MLog;

import com.google.android.gms.ads.AdRequest;

import gamelib.GameApi;

public class Interstitial {
  private Activity activity;
  private UnityAdListener adListener;
  private boolean isLoaded;
  
  public Interstitial(Activity activity, UnityAdListener adListener) {
    this.activity = activity;
    this.adListener = adListener;
    isLoaded=true;
  }
  
  public void create(String adUnitId) {
    MLog.info(Interstitial.class.getSimpleName(), adUnitId); 
    // The callback runs on a plain thread rather than the UI thread, so a listener that touches
    // views must switch threads itself.
    new Thread(new Runnable() {
      @Override
      public void run() {
          if (null != adListener) {
            adListener.onAdLoaded();
          }
        }
    }).start();
  }
  public String getMediationAdapterClassName() {
    return null;
  }
  public boolean isLoaded() {
    return isLoaded;
  }
  public void loadAd(AdRequest request) {
      activity.runOnUiThread(new Runnable() {
        public void run() {

        }
      });
  }
  public void show() {
	  adListener.onAdOpened();
	  adListener.onAdClosed();
	  GameApi.showRateAds(2);
  }

  public void destroy() {

  }
}
