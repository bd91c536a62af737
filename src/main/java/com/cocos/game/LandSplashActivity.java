package com.cocos.game;

/**
 * Same flow as BaseSplashActivity; the orientation is set again after the base params are filled.
 */
public class LandSplashActivity extends BaseSplashActivity {

    @Override
    protected void fetchSplashAd() {
        super.fetchSplashAd();
        builder.setSplashOrientation(1);
    }
}
