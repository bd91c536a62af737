package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

/**
 * Base of the splash screens: onCreate runs doInit, and Umeng's session is reported on the starts
 * and stops that needStatistics lets through.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // doInit runs after super.onCreate, so subclasses may set their views and start work
        // there.
        doInit();
    }

    protected abstract void doInit();

    /**
     * Every start and stop is reported unless a subclass answers false; isStart tells which one is
     * asked.
     */
    public boolean needStatistics(boolean isStart) {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (needStatistics(true)) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (needStatistics(false)) {
            MobclickAgent.onPause(this);
        }
    }
}
