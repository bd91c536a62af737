package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.AdParams;

/**
 * Stand-in for the vivo ad SDK's splash ad. With no ad server here, loadAd answers no ad unless a
 * test sets adReady; the listener is kept so that a test can play the ad's later answers, and the
 * params so that it can read the request.
 */
public class VivoSplashAd {
    public static boolean adReady;
    public static VivoSplashAd last;
    public final SplashAdListener listener;
    public final AdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, AdParams params) {
        this.listener = listener;
        this.params = params;
        last = this;
    }

    public void loadAd() {
        if (adReady) {
            listener.onADPresent();
        } else {
            listener.onNoAD(new AdError("no ad server"));
        }
    }

    public void close() {
    }
}
