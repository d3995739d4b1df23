/*
 * Robolectric tests that start AppActivity and drive the ad managers the way the game does. They
 * check which views land in the engine frame or the content view, which log lines appear, and when
 * the JavaScript reward fires. Ad loads answer by posting to the main looper, so tests call idle()
 * after a show to let those answers run. Private fields such as listeners and the video ready flag
 * are read through reflection.
 */
package org.cocos2dx.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.wbgame.zzqz.vivo.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private AppActivity game;

    @Before
    public void startGame() {
        // The ad managers are singletons: each test starts the game afresh.
        vivoADMng.instance = null;
        bannerVivo.instance = null;
        videoVivo.instance = null;
        chaPingVivo.instance = null;
        chaPing_YuanShengMoBan.instance = null;
        suspensionIconVivo.instance = null;
        // The floating icon ad is a static field of its own. Nulling the singleton alone would
        // carry an old icon into the next test.
        suspensionIconVivo.unifiedVivoFloaticonAd = null;
        // Static state outlives the activity, and one test clears this flag, so it is restored
        // before each start.
        AppActivity.couldShowChaPing = true;
        // setup() runs create, start and resume, so onCreate's ad init and the yinSi write are
        // done before any test body.
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts entries under the tag whose message equals msg exactly, so a test can check how often
     * an event happened.
     */
    private static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    private static boolean videoReady() {
        return ReflectionHelpers.<Boolean>getField(videoVivo.getInstance(), "videoADIsOk");
    }

    // The reward video preloads on a timer thread, 2 s after start and every 3 s until one is ready.
    private static void waitForVideo() throws InterruptedException {
        // Polls at most 100 times at 100 ms, about 10 s, idling the main looper each time so
        // posted load answers run. The caller checks the flag afterwards.
        for (int i = 0; i < 100 && !videoReady(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    @Test
    public void gameStartPreparesTheAds() throws Exception {
        assertSame(game, AppActivity.instance);
        // The container for native template ads must sit directly inside the engine frame layout.
        assertSame(Cocos2dxActivity.mFrameLayout, game.findViewById(R.id.fl_container_new).getParent());
        assertEquals(1, game.getSharedPreferences("yinSiObj", Context.MODE_PRIVATE).getInt("yinSi", 0));
        waitForVideo();
        assertTrue(videoReady());
    }

    @Test
    public void bannerShowsAtTheBottomUntilClosed() {
        int before = Cocos2dxActivity.mFrameLayout.getChildCount();
        vivoADMng.getInstance().showBanner();
        idle();
        View banner = Cocos2dxActivity.mFrameLayout.getChildAt(before);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        ReflectionHelpers.<UnifiedVivoBannerAdListener>getField(bannerVivo.getInstance(), "bannerAdListener").onAdClose();
        assertNull(banner.getParent());
    }

    @Test
    public void rewardVideoRewardsOnlyAfterVerify() throws Exception {
        vivoADMng.getInstance().showVideo();
        // Before any video has loaded, showVideo only logs the no-ad line.
        assertEquals(1, logged("shiPin", "视频  本地没有广告"));
        // requestVideoAd only starts a load that answers on the looper. With no idle in between,
        // the next show still finds no ad and the count reaches 2.
        videoVivo.getInstance().requestVideoAd();
        vivoADMng.getInstance().showVideo();
        assertEquals(2, logged("shiPin", "视频  本地没有广告"));
        UnifiedVivoRewardVideoAdListener listener = ReflectionHelpers.getField(videoVivo.getInstance(), "rewardVideoAdListener");

        waitForVideo();
        vivoADMng.getInstance().showVideo();
        idle();
        assertEquals(1, logged("shiPin", "onAdShow"));
        // Closing without onRewardVerify must never reach the JavaScript bridge, so its log stays
        // empty.
        listener.onAdClose();
        idle();
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());

        // Waits for the next preload before the second show.
        waitForVideo();
        vivoADMng.getInstance().showVideo();
        idle();
        // Verify before close is the path that rewards: exactly one bridge log entry appears.
        listener.onRewardVerify();
        listener.onAdClose();
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").size());
    }

    @Test
    public void interstitialShowsOnlyWhileAllowed() {
        vivoADMng.getInstance().showChaPing();
        idle();
        // The first call shows. With the flag cleared, the second call is refused, so the count
        // stays at 1.
        assertEquals(1, logged("chaPingVivo", "onAdShow"));

        AppActivity.couldShowChaPing = false;
        vivoADMng.getInstance().showChaPing();
        idle();
        assertEquals(1, logged("chaPingVivo", "onAdShow"));
    }

    @Test
    public void nativeTemplateAdHoldsOffTheInterstitialAndCloses() throws Exception {
        // A 1 s hold-off lets the test watch the flag come back after a 1.5 s sleep, instead of
        // waiting the default 30 s.
        AppActivity.chaPingSecond = 1;
        vivoADMng.getInstance().showYuanShengMoBan();
        idle();
        ViewGroup container = game.findViewById(R.id.fl_container_new);
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
        assertFalse(AppActivity.couldShowChaPing);
        Thread.sleep(1500);
        assertTrue(AppActivity.couldShowChaPing);

        ReflectionHelpers.<UnifiedVivoNativeExpressAdListener>getField(chaPing_YuanShengMoBan.getInstance(), "expressListener")
                .onAdClose((VivoNativeExpressView) container.getChildAt(0));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void floatingIconShowsAtItsPlaceAndHides() {
        // Hiding first means the icon shown next is the last child of the content view.
        suspensionIconVivo.getInstance().hideIcon();
        suspensionIconVivo.getInstance().showIcon(100, 300);
        idle();
        ViewGroup content = game.findViewById(android.R.id.content);
        // The icon is added last to the content view, with its x and y as left and top margins.
        View icon = content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) icon.getLayoutParams();
        assertEquals(100, lp.leftMargin);
        assertEquals(300, lp.topMargin);

        suspensionIconVivo.getInstance().hideIcon();
        assertNull(icon.getParent());
    }
}
