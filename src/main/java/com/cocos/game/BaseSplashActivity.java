/*
 * Shows a full-screen splash ad before the game activity opens. doInit sets up the ad SDK, the
 * account SDK and analytics, then fills the ad parameters in fetchSplashAd and starts loading in
 * loadAd, so fetchSplashAd has to run first. The listener, the lifecycle methods and the clicked
 * and paused flags together decide when toNextActivity launches AppActivity and closes this
 * screen. The ad can be dismissed, can fail to load, or can be clicked, and a click may move the
 * user to another screen for a while. Subclasses can override fetchSplashAd to change the
 * parameters before they are built.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class BaseSplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Set when the ad is clicked. Once it is set, a later dismiss no longer navigates, and the
     * delayed check or onResume moves on instead.
     */
    public boolean clicked = false;
    /**
     * Set by onPause and never cleared. The delayed check after a click reads it to tell whether
     * the click took the user away from this screen.
     */
    public boolean paused = false;

    private int mStartedCount = 0;

    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;

    /**
     * Built with the constructing thread's looper, so the delayed click check runs on that thread.
     */
    private Handler handler = new Handler();

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD:" + error.getErrorMsg());
            if (vivoSplashAd != null){
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
            clicked = true;
            // The check waits 200 before reading paused. If the click opened another screen,
            // onPause has already run and onResume will navigate on return; if not, the splash
            // moves on here.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (paused == false){
                        toNextActivity();
                    }
                }
            }, 200);
        }
    };

    @Override
    protected void doInit() {
        //vivo SDK
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                //设置为true，开启调试模式
                .setDebug(true)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }
                })
                .build();
        VivoAdManager.getInstance().init(getApplication(), adConfig, new VInitCallback() {

            @Override
            public void suceess() {
                Log.d("===SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e("===SDKInit", "failed: " + vivoAdError.toString());
            }
        });

        VOpenLog.setEnableLog(true);

        //vivo 账号
        VivoUnionSDK.initSdk(getApplication(), "YOUR_VIVO_APP_ID", false);
        
        //友盟
        UMConfigure.init(getApplication(), "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // The builder must be filled before loadAd calls build() on it, so this call order is
        // required.
        fetchSplashAd();
        loadAd(this,mSplashAdListener);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Counts every onStart, including starts after the user returns from an ad click, and
        // needStatistics reads this count.
        mStartedCount++;
    }

    protected void fetchSplashAd() {
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(5000);
        builder.setAppTitle("");
        builder.setAppDesc("");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // Orientation 1 is the base value; LandSplashActivity replaces it with 2 after calling
        // this method.
        builder.setSplashOrientation(1);
    }

    protected void loadAd(Activity activity,SplashAdListener listener) {
        // Uses the builder left in the field by fetchSplashAd; if that method has not run, builder
        // is still null here.
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();

    }

    private void next() {
        if (!clicked) {
            toNextActivity();
        }
    }

    private void toNextActivity(){
        Intent intent = new Intent();
        intent.setClass(this, AppActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back in AppActivity does
        // not return here.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (clicked) {
            toNextActivity();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            // Returning true consumes these keys before they reach the superclass, so they cannot
            // leave the splash.
            case KeyEvent.KEYCODE_HOME:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean needStatistics(boolean isStart) {
        // Before the first onStart (count 0), a start query answers true. After one start (count
        // 1), a start query answers false and a stop query answers true. From a count of 2 on,
        // both answer false.
        if (isStart){
            return mStartedCount < 1;
        }else {
            return mStartedCount < 2;
        }
    }
}
