package a.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the channel SDK's middleClass (its ads, pay and exit flows are not rebuilt): it
 * logs each call. Video answers from the adReady switch; otherExit ends the activity it was last
 * handed and tells the game it may exit.
 */
public class middleClass {
    private static final String TAG = "middleClass";
    /** Whether the channel has a video ad to show; a test may set it false. */
    public static boolean adReady = true;
    private static final middleClass INSTANCE = new middleClass();
    private Activity activity;

    public static middleClass getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, Context context, boolean landscape, boolean debug) {
        this.activity = activity;
        Log.d(TAG, "init " + activity.getClass().getSimpleName());
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        this.activity = activity;
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        this.activity = activity;
        Log.d(TAG, "onPause");
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        Log.d(TAG, "onDestroy");
    }

    public void otherExit(MiddleOnCallBack callBack) {
        Log.d(TAG, "otherExit");
        if (activity != null) {
            activity.finish();
        }
        callBack.ExitGame(false);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void InsertAD(boolean show) {
        Log.d(TAG, "InsertAD " + show);
    }

    public void Video(boolean show, MiddleADCallBack callBack) {
        Log.d(TAG, "Video " + show + ", ad ready: " + adReady);
        callBack.ADreward(adReady);
    }
}
