/*
 * Banner facade driven from Unity. Each public action posts a Runnable to the activity's UI thread
 * that logs and then fires the matching listener callback: create and loadAd report a load, show
 * reports opened, and hide and destroy report closed. Layout helpers work out FrameLayout margins
 * from the stored position code and dp offsets, keeping the banner out of the display cutout. The
 * width and height getters report -1.
 */
package com.tortazo.unity.dds;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import celb.utils.MLog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import gamelib.GameApi;

public class Banner {
    private AdView mAdView;
    private Activity mUnityPlayerActivity;
    private UnityAdListener mUnityListener;
    /**
     * Position code; -1 selects custom placement by the offsets below, and getLayoutParams reads
     * it for gravity and margins.
     */
    private int mPositionCode;
    /**
     * Horizontal and vertical offsets in dp, applied only when the position code is -1.
     */
    private int mHorizontalOffset;
    private int mVerticalOffset;
    private boolean mHidden;
    private View.OnLayoutChangeListener mLayoutChangeListener;

    public Banner(Activity activity, UnityAdListener listener) {
        mUnityPlayerActivity = activity;
        mUnityListener = listener;
    }

    private void createAdView(String adUnitId, AdSize adSize) {

    }

    /**
     * The unit id, size and position are not used. From a background thread onAdLoaded fires after
     * create returns; from the UI thread runOnUiThread runs it at once.
     */
    public void create(final String adUnitId, final AdSize adSize, int positionCode) {
        mUnityPlayerActivity.runOnUiThread(new Runnable() {
            public void run() {
                MLog.info(GameApi.class.getSimpleName(), "loadFullVideo  load is call  ");
                mUnityListener.onAdLoaded();
            }
        });
    }

    /**
     * Behaves like the three-argument form; the extra offset is not applied.
     */
    public void create(final String adUnitId, final AdSize adSize, int positionCode, int offset) {
        mUnityPlayerActivity.runOnUiThread(new Runnable() {
            public void run() {
                MLog.info(GameApi.class.getSimpleName(), "loadFullVideo  load is call  ");
                mUnityListener.onAdLoaded();
            }
        });
    }

    public void setPosition(int horizontalOffset, int verticalOffset) {

    }

    public void setPosition(int positionCode) {

    }

    /**
     * The request is not used; the only effect is the onAdLoaded callback on the UI thread.
     */
    public void loadAd(final AdRequest request) {
        mUnityPlayerActivity.runOnUiThread(new Runnable() {
            public void run() {
                Log.d("AdsUnity", "Calling loadAd() on Android");
                MLog.info(GameApi.class.getSimpleName(), "banner loadAd  load is call  ");
                mUnityListener.onAdLoaded();
            }
        });
    }

    /**
     * Pixel insets for each edge. All default to 0, so a caller gets no extra margin when cutout
     * data is unavailable.
     */
    private static class Insets {
        int top = 0;
        int bottom = 0;
        int left = 0;
        int right = 0;
    }

    public void show() {
        mUnityPlayerActivity.runOnUiThread(new Runnable() {
            public void run() {
                Log.d("AdsUnity", "Calling show() on Android");
                MLog.info(GameApi.class.getSimpleName(), "banner show  load is call  ");
                mUnityListener.onAdOpened();
            }
        });
    }

    /**
     * Reports onAdClosed, the same callback destroy sends, so the listener cannot tell hide from
     * destroy.
     */
    public void hide() {
        mUnityPlayerActivity.runOnUiThread(new Runnable() {
            public void run() {
                Log.d("AdsUnity", "Calling hide() on Android");
                MLog.info(GameApi.class.getSimpleName(), "banner hide  load is call  ");

                mUnityListener.onAdClosed();
            }
        });
    }

    public void destroy() {
        mUnityPlayerActivity.runOnUiThread(new Runnable() {
            public void run() {
                Log.d("AdsUnity", "Calling destroy() on Android");
                mUnityListener.onAdClosed();
            }
        });
    }

    /**
     * Builds wrap-content params whose gravity comes from the position code. The right and bottom
     * margins always take the cutout insets, while the left and top margins depend on whether
     * placement is custom.
     */
    private FrameLayout.LayoutParams getLayoutParams() {
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adParams.gravity = PluginUtils.getLayoutGravityForPositionCode(mPositionCode);
        Insets safeInsets = getSafeInsets();
        int safeInsetLeft = safeInsets.left;
        int safeInsetTop = safeInsets.top;
        adParams.bottomMargin = safeInsets.bottom;
        adParams.rightMargin = safeInsets.right;
        if (mPositionCode == -1) {
            // Custom position: offsets in dp, never inside the display cutout.
            int leftOffset = (int) PluginUtils.convertDpToPixel(mHorizontalOffset);
            // The converted offset is raised to the inset when smaller. For example, a converted
            // left offset of 20 px with a 48 px left inset gives a margin of 48 px, and 60 px
            // stays 60 px.
            if (leftOffset < safeInsetLeft) {
                leftOffset = safeInsetLeft;
            }
            int topOffset = (int) PluginUtils.convertDpToPixel(mVerticalOffset);
            if (topOffset < safeInsetTop) {
                topOffset = safeInsetTop;
            }
            adParams.leftMargin = leftOffset;
            adParams.topMargin = topOffset;
            return adParams;
        }
        adParams.leftMargin = safeInsetLeft;
        // Codes 0, 2 and 3 also take the top inset; any other preset code leaves the top margin at
        // 0.
        if (mPositionCode == 0 || mPositionCode == 2 || mPositionCode == 3) {
            adParams.topMargin = safeInsetTop;
        }
        return adParams;
    }

    /**
     * Returns the display cutout's safe insets in pixels, or all zeros as soon as any step has no
     * data.
     */
    private Insets getSafeInsets() {
        Insets safeInsets = new Insets();
        // DisplayCutout exists only from Android 9 (API 28), so older devices get zero insets.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return safeInsets;
        }
        Window window = mUnityPlayerActivity.getWindow();
        if (window == null) {
            return safeInsets;
        }
        // getRootWindowInsets is null while the decor view is not attached, so an early call
        // yields zeros.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return safeInsets;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return safeInsets;
        }
        safeInsets.top = displayCutout.getSafeInsetTop();
        safeInsets.bottom = displayCutout.getSafeInsetBottom();
        safeInsets.left = displayCutout.getSafeInsetLeft();
        safeInsets.right = displayCutout.getSafeInsetRight();
        return safeInsets;
    }

    private void updatePosition() {

    }

    /**
     * Both size getters return -1 regardless of state.
     */
    public float getWidthInPixels() {
        return -1.0f;
    }

    public float getHeightInPixels() {
        return -1.0f;
    }
}
