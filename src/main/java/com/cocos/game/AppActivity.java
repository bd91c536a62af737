package com.cocos.game;

import android.app.Activity;

/** The game's screen. The Cocos engine that draws the game is not part of this project, so it stays a plain activity. */
public class AppActivity extends Activity {
}
