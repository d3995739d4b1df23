package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.vivo.vivoADMng;

/**
 * The game's main activity: the engine runs the game, this starts the vivo ads beside it.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity instance;
    // False for chaPingSecond seconds after a native template interstitial is shown.
    public static boolean couldShowChaPing = true;
    public static int chaPingSecond = 30;
    public static boolean switchOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the ads start: bannerVivo and chaPingVivo build their ads on
        // AppActivity.instance.
        instance = this;
        vivoADMng.getInstance().init();
        // From the next start on, the launcher goes through the splash ad.
        getSharedPreferences("yinSiObj", MODE_PRIVATE).edit().putInt("yinSi", 1).apply();
    }

    // Called by videoVivo when a reward video was watched to its reward.
    public static void reward() {
        // Script calls into the engine belong on its GL thread, so the event is queued there
        // rather than emitted on the caller's thread.
        instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('videoReward')");
            }
        });
    }
}
