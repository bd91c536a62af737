package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's unified splash ad. With no ad server here, loadAd answers no ad
 * unless a test sets adReady; the listener is kept so that a test can play the ad's later answers.
 */
public class UnifiedVivoSplashAd {
    public static boolean adReady;
    public static UnifiedVivoSplashAd last;
    public final UnifiedVivoSplashAdListener listener;
    public boolean destroyed;
    private final Activity activity;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        last = this;
    }

    public void loadAd() {
        if (adReady) {
            listener.onAdReady(new View(activity));
        } else {
            listener.onAdFailed(new VivoAdError("no ad server"));
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
