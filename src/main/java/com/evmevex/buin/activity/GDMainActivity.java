/*
 * Runs the main game screen and sends its lifecycle, back-key and activity-result events to the
 * middleClass singleton, all with the same onCallBack object. The middleClass init call runs only
 * 3500 ms after onCreate, so the first onResume reaches middleClass before init does. In onCreate
 * it also registers an AdManager callback that maps ad-slot keys to middleClass ad calls and
 * reports the outcome to GameApi. Unless the package name ends in "mi", it overlays a small button
 * that opens a contact dialog.
 */
package com.evmevex.buin.activity;

import a.b.c.MiddleADCallBack;
import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import celb.work.AdManager;
import celb.work.IAdcallback;

import com.mili.sdk.kblj.R;

import gamelib.GameApi;

public class GDMainActivity extends MyMainActivity {
    /**
     * Shared by onResume, onPause, onDestroy and the back-key exit; both handlers have empty
     * bodies, so events delivered through this object have no effect here.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void FiveOnSet(String product, boolean result) {

        }

        @Override
        public void ExitGame(boolean isChannel) {

        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This Handler is built on the UI thread in onCreate, so the delayed init also runs on the
        // main thread after 3500 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                middleClass.getInstance().init(GDMainActivity.this, GDMainActivity.this, true, false);
            }
        }, 3500);
        // The button is skipped only by suffix; for example "com.x.gamemi" gets no button, while
        // "com.x.game" gets one.
        if(!getPackageName().endsWith("mi")){
            addBtn();
        }

        AdManager.instance().setAdCallback(new IAdcallback() {
            // Only the two keys below trigger ad calls; any other key produces just the log line.
            @Override
            public void act(String key, String value) {
                Log.d("unityShowAd", "show广告位："+key);
                if(key.equals("intervalmainmenu")){
                    // The interstitial is requested and the reward success is reported at once,
                    // without waiting for any ad result.
                    middleClass.getInstance().InsertAD(true);
                    GameApi.onRewardAdsSuccess("");
                }
                if(key.equals("videofreecoin")){
                    // The outcome arrives later in ADreward, where true counts as a completed
                    // video.
                    middleClass.getInstance().Video(true, new MiddleADCallBack() {
                        @Override
                        public void ADreward(boolean showAd) {
                            if(showAd){
                                // Success reaches GameApi 2000 ms after the ad callback rather
                                // than immediately.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        GameApi.onRewardAdsSuccess("");
                                    }
                                }, 2000);
                            }else {
                                // Failure is reported at once, with a short toast saying no ad is
                                // available for now.
                                GameApi.onRewardAdsFailed("");
                                Toast.makeText(GDMainActivity.this, "暂时无广告", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(GDMainActivity.this,onCallBack);
    }

    @Override
    public void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(GDMainActivity.this,onCallBack);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling does not run;
        // middleClass.otherExit decides what happens next.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            middleClass.getInstance().otherExit(onCallBack);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 添加客服按钮
    public void addBtn(){

        // Creates an 80x80 button whose layout sizes and 20-unit margins are raw pixel values; it
        // is pinned bottom-left and added on top of the existing content with addContentView.
        Button btn = new Button(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        btn.setBackgroundResource(R.drawable.kefu);
        params.gravity = Gravity.LEFT|Gravity.BOTTOM;
        params.leftMargin = 20;
        params.bottomMargin =20;
        params.height = 80;
        params.width = 80;
        addContentView(btn,params);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialog();
            }
        });

    }

    /**
     * Shows a dialog that has only a title and a message and no buttons, so the user closes it
     * with back or an outside tap.
     */
    void setDialog(){
        new AlertDialog.Builder(this)
                .setTitle("客服联系")
                .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请联系我们，我们将竭诚为您解答和服务。" +
                        "\n"+ " 客服邮箱：support@mail.example" +
                        "\n"+ " 抽奖玩法概率公示：每个奖励抽出的概率均为10%" +
                        "\n"+ " 办公时间：08:00-19:00 (全年)")
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Calls super first, then forwards the same three values to middleClass.
        middleClass.getInstance().onActivityResult( requestCode,  resultCode,  data);
    }
}
