/*
 * Robolectric tests for the splash screens. They check that the launcher activity routes by the
 * yinSi flag, and that the portrait and landscape splashes build their AdParams from the "setting"
 * preferences and show the ad in their container. Each tested way out must start AppActivity and
 * finish the splash: skip, time over, a failed load, and returning after leaving.
 */
package org.cocos2dx.vivo.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.wbgame.zzqz.vivo.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * setup() plus idling runs onCreate and the ad's posted load answer, so the screen is left in
     * its post-load state.
     */
    private static Activity start(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertOpened(Class<?> screen, Activity from) {
        // Consumes the next started intent, which must name the given screen's class.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    private static void assertWentToGame(Activity from) {
        assertOpened(AppActivity.class, from);
        assertTrue(from.isFinishing());
    }

    /**
     * Uses commit so the value is stored before the activity under test starts and reads it.
     */
    private static void setting(String key, Object value) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value).commit();
        } else {
            editor.putString(key, (String) value).commit();
        }
    }

    @Test
    public void launcherRoutesOnTheYinSiFlag() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(UnifiedSplashActivity.class.getName(), launch.getComponent().getClassName());
        // On a fresh install yinSi is unset, so the router goes straight to the game and finishes.
        assertWentToGame(start(UnifiedSplashActivity.class));

        // With yinSi at 1, as AppActivity writes on start, the router opens the portrait splash
        // instead.
        app.getSharedPreferences("yinSiObj", Context.MODE_PRIVATE).edit().putInt("yinSi", 1).commit();
        Activity router = start(UnifiedSplashActivity.class);
        assertOpened(UnifiedSplashPortraitActivity.class, router);
        assertTrue(router.isFinishing());
    }

    @Test
    public void routerButtonsOpenPortraitAndLandscapeSplash() {
        Activity router = start(UnifiedSplashActivity.class);
        // Drains the intent started on create, so the next assertions see only the button clicks.
        shadowOf(router).getNextStartedActivity();
        router.findViewById(R.id.btn_p_load).performClick();
        assertOpened(UnifiedSplashPortraitActivity.class, router);
        router.findViewById(R.id.btn_l_load).performClick();
        assertOpened(UnifiedSplashDetailsLandscapeActivity.class, router);
    }

    @Test
    public void portraitSplashShowsTheAdUntilSkipped() {
        setting("splash_position_id", "P1");
        setting("splash_ad_time", 5);
        Activity splash = start(UnifiedSplashPortraitActivity.class);
        AdParams params = ReflectionHelpers.getField(splash, "adParams");
        assertEquals("P1", params.getPositionId());
        // The fetch timeout comes from splash_ad_time, here 5.
        assertEquals(5, params.getFetchTimeout());
        assertEquals(1, params.getSplashOrientation());
        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        assertEquals(1, container.getChildCount());

        // Back is ignored while the ad is up, so the splash does not finish.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // A skip removes the ad view and moves on to the game.
        ReflectionHelpers.<UnifiedVivoSplashAdListener>getField(splash, "unifiedVivoSplashAdListener").onAdSkip();
        assertEquals(0, container.getChildCount());
        assertWentToGame(splash);
    }

    @Test
    public void portraitSplashLeftDuringTheAdGoesToTheGameOnReturn() {
        ActivityController<UnifiedSplashPortraitActivity> splash = Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and resuming while the ad shows, as when the user leaves and returns, sends the
        // splash on to the game.
        splash.pause().resume();
        assertWentToGame(splash.get());
    }

    @Test
    public void splashThatFailsToLoadGoesToTheGame() {
        // An empty position id makes the load fail, and that must also lead to the game.
        setting("splash_position_id", "");
        assertWentToGame(start(UnifiedSplashPortraitActivity.class));
    }

    @Test
    public void landscapeSplashAsksForLandscapeAndEndsWithTimeOver() {
        Activity splash = start(UnifiedSplashDetailsLandscapeActivity.class);
        AdParams params = ReflectionHelpers.getField(splash, "adParams");
        assertEquals(2, params.getSplashOrientation());
        // Nothing is written to the settings here, so 3 is the screen's own default timeout.
        assertEquals(3, params.getFetchTimeout());
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.container_splash_ad_view)).getChildCount());

        // Time running out on the ad ends the splash the same way a skip does.
        ReflectionHelpers.<UnifiedVivoSplashAdListener>getField(splash, "unifiedVivoSplashAdListener").onAdTimeOver();
        assertWentToGame(splash);
    }
}
