/*
 * Acts as a splash screen: one second after onCreate it sets up SignalManager and SKUManager with
 * the BaseDataInfo issue IDs. It then requests the "splashgame" ad, starts GDMainActivity and
 * finishes itself. A runtime-permission path checks phone-state and storage access. If every
 * permission is granted it goes on to the same ad-and-launch step; otherwise it opens the app's
 * settings page.
 */
package com.evmevex.buin.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import celb.work.AdManager;
import celb.work.BaseDataInfo;
import celb.work.SKUManager;
import celb.work.SignalManager;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LogoActivity extends Activity {
    /**
     * Holds this activity from onCreate onward and serves as the Intent context in adsShow.
     */
    private Activity mCurAct = null;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case 0:
                    break;
                case 1:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurAct = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Passing zero for both animations turns off the enter and exit transitions.
            overridePendingTransition(0, 0);
        }
        // initMosSDK runs 1000 ms later on the main thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initMosSDK();
            }
        }, 1000);
    }

    private void initMosSDK(){
        // Both managers get the same ID pair, and they are set up before adsShow runs, so the ad
        // request follows this initialization.
        SignalManager.initNetMgr(BaseDataInfo.ISSUEDID, BaseDataInfo.ISSUEDCHANNELID);
        SKUManager.initMgr(BaseDataInfo.ISSUEDID, BaseDataInfo.ISSUEDCHANNELID);
        Log.d("AdsLog", "MosAdsTool init call");
        adsShow();
    }

    //请求开屏广告并进入主界面
    private void adsShow(){
        Log.d("AdsLog", "MosAdsTool adsShow:");
        // The code starts GDMainActivity as soon as get returns and does not wait for any ad
        // outcome.
        AdManager.instance().get("splashgame");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(0, 0);
        }
        Intent intent = new Intent(mCurAct, GDMainActivity.class);
        startActivity(intent);
        // Finishing removes the splash screen from the back stack, so back from the main screen
        // does not return here.
        LogoActivity.this.finish();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Repeated after finish so that the closing transition is also not animated.
            overridePendingTransition(0, 0);
        }
    }

    private void permissionSuccess()
    {
        Log.d("AdsLog", "MosAdsTool permissionSuccess:");
        adsShow();
    }

    /**
     * Opens this app's system settings page and closes the splash, so GDMainActivity is not
     * started on this path.
     */
    private void permissionFail()
    {
        Log.d("AdsLog", "MosAdsTool permissionFail:");
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        LogoActivity.this.finish();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission()
    {
        // Collects only the permissions that are still missing, so the list holds between zero and
        // two entries.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            permissionSuccess();
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限，如果获得权限就可以调用SDK，否则不要调用SDK。
            String[] requestPermissions = new String[lackedPermission.size()];
            // The array is already sized to the list, so toArray fills it in place.
            lackedPermission.toArray(requestPermissions);
            // Request code 1024 is the value that onRequestPermissionsResult checks.
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Returns false at the first DENIED entry; an empty array returns true.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults)
    {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The else branch handles both a different request code and any denial; for example, code
        // 1024 with results [GRANTED, DENIED] leads to permissionFail.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            permissionSuccess();
        } else {
            permissionFail();
        }
    }
}
