/*
 * Loads a unified splash ad in portrait and places its view inside a container from the layout.
 * When the ad fails, is skipped or runs out of time, it opens AppActivity and finishes. onCreate
 * initialises the ad, account and analytics SDKs, sets the layout, and then initView looks up the
 * container and calls loadAd. The listener keeps the ready ad view in adView, and showAd attaches
 * it. Any pause sets isForceMain, so returning to this screen skips straight to the game. The back
 * button is ignored while the ad shows.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zyxh.wwjkx.vivo.R;

public class UnifiedSplashPortraitActivity extends Activity {

    protected static final String TAG = "UnifiedSplashPortrait";

    private ViewGroup mContainerView;
    /**
     * Becomes true on the first onPause and is never reset. After that, every onResume navigates
     * to AppActivity.
     */
    private boolean isForceMain = false;
    private View adView;
    private UnifiedVivoSplashAd splashAd;
    private AdParams adParams;

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.d(TAG, "onAdFailed: " + error.getMsg());
            goToMainActivity();
        }

        @Override
        public void onAdReady(View adView) {
            Log.d(TAG, "onAdReady");

            // The view is stored before showAd runs, because showAd only reads the field and does
            // nothing while it is null.
            UnifiedSplashPortraitActivity.this.adView = adView;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");

        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // The container is hidden and emptied before navigating, and adView is cleared so a
            // second skip or time-over callback does no view work.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The SDKs are configured before super.onCreate and before the content view is set, so
        // they are ready by the time initView starts the load.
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


        super.onCreate(savedInstanceState);


        // A layout id of 0 would skip setContentView. In that case findViewById in initView finds
        // no container and mContainerView stays null.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }

        initView();
    }

    private void initView() {
        mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    protected void loadAd() {
        // Destroys any earlier ad before a new one replaces the field, so at most one ad object is
        // held.
        if (splashAd != null) {
            splashAd.destroy();
        }

        initPortraitParams();
        // adParams is rebuilt on every load by the call just above, and the constructor reads that
        // field.
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            // Clearing the container first leaves the ready ad view as its only child.
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }



    /**
     * Left empty, so the back button cannot close the splash or reach AppActivity early.
     */
    @Override
    public void onBackPressed() {
        // 禁用开屏广告跳转MainActivity时手机返回按钮
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after onCreate sees false and stays here. A resume after any pause,
        // such as after an ad click, moves on to the game.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad whether the activity ends by navigating or in some other way.
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }


    private void initPortraitParams() {
        // The fetch timeout is 4000 and orientation is 1. The title comes from the app_name string
        // resource, unlike the empty title used by BaseSplashActivity.
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(4000);
        builder.setAppTitle(getString(R.string.app_name));
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }

}
