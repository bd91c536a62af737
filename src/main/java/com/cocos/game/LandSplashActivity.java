package com.cocos.game;

/**
 * Same flow as BaseSplashActivity; the splash orientation is set to landscape (2) after the base
 * params are filled.
 */
public class LandSplashActivity extends BaseSplashActivity {

    @Override
    protected void fetchSplashAd() {
        super.fetchSplashAd();
        builder.setSplashOrientation(2);
    }
}
