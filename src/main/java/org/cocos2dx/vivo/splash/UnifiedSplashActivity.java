/*
 * Opens the next screen at start-up. initView reads a stored flag and opens the portrait splash-ad
 * screen when the flag is 1, or the game's AppActivity otherwise, and finishes itself in both
 * cases. The two button handlers open the portrait or landscape ad screen but keep this one open.
 * getInt is the preference reader behind the flag.
 */
package org.cocos2dx.vivo.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.wbgame.zzqz.vivo.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.vivo.App;
import org.cocos2dx.vivo.BaseActivity;

public class UnifiedSplashActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        Log.e("kaiPing", "initView111");
        // The "yinSi" flag is read from the "yinSiObj" preferences; a missing key reads as 0, so a fresh
        // install goes straight to AppActivity.
        if (getInt("yinSi") == 1) {
            startActivity(new Intent(UnifiedSplashActivity.this, UnifiedSplashPortraitActivity.class));
            // Finishing keeps this routing screen off the back stack, so pressing back on the next
            // screen does not return here.
            finish();
        } else {
            startActivity(new Intent(UnifiedSplashActivity.this, AppActivity.class));
            finish();
        }


    }

    @Override
    protected void initAdParams() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_p_load:
                startActivity(new Intent(UnifiedSplashActivity.this, UnifiedSplashPortraitActivity.class));
                break;
            case R.id.btn_l_load:
                startActivity(new Intent(UnifiedSplashActivity.this, UnifiedSplashDetailsLandscapeActivity.class));
                break;
            default:
                break;
        }
    }
    /**
     * Static, so it works without an instance. It reads through the application object, and any
     * key never stored returns 0.
     */
    public static int getInt(String key) {
        SharedPreferences sp = App.getInstance().getSharedPreferences("yinSiObj", MODE_PRIVATE);
        return sp.getInt(key, 0);
    }
}
