/*
 * Runs the whole program as one Robolectric test with the log streamed to stdout. It follows the
 * launcher intent through each started activity and prints each screen's views, then calls every
 * ad the way the game would. After that it prints what sits over the game and inside the engine
 * frame. A second launch at the end comes after AppActivity has written the yinSi flag, so the
 * printout shows the other start path.
 */
package org.cocos2dx.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the program under Robolectric, the Android host here: README's start command runs it. It does the
 * host's part (the launcher intent, then each activity that is started) and calls the ads as the game does.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        System.out.println("== first launch");
        Activity game = launch();
        System.out.println("== the game calls the ads");
        System.out.println("showVideo");
        // This first call comes before any preload, so it only logs that no ad is held.
        vivoADMng.getInstance().showVideo();
        // The reward video preloads on a timer thread, 2 s after the start.
        while (!ReflectionHelpers.<Boolean>getField(videoVivo.getInstance(), "videoADIsOk")) {
            Thread.sleep(100);
            idle();
        }
        System.out.println("showVideo");
        // The ready flag is now set, so this call shows the video.
        vivoADMng.getInstance().showVideo();
        System.out.println("showBanner");
        vivoADMng.getInstance().showBanner();
        System.out.println("showChaPing");
        vivoADMng.getInstance().showChaPing();
        idle();
        System.out.println("showYuanShengMoBan");
        vivoADMng.getInstance().showYuanShengMoBan();
        idle();
        System.out.println("showChaPing");
        // This call comes right after the native template ad has cleared couldShowChaPing, so it
        // meets the check in chaPingVivo.show.
        vivoADMng.getInstance().showChaPing();
        idle();
        System.out.println("showIcon(100, 300)");
        suspensionIconVivo.getInstance().showIcon(100, 300);
        idle();
        printGame(game);
        System.out.println("hideIcon");
        suspensionIconVivo.getInstance().hideIcon();
        printGame(game);
        System.out.println("== second launch");
        launch();
    }

    private static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // Follows the chain of started activities until one starts nothing. Each activity is built
        // with the intent that started it.
        while (intent != null) {
            Class<? extends Activity> next = classOf(intent);
            activity = Robolectric.buildActivity(next, intent).setup().get();
            idle();
            // A router that finishes itself after starting the next screen is marked as finished.
            System.out.println("shown: " + next.getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.getWindow().getDecorView(), "  ");
            // getNextStartedActivity consumes the intent and returns null once nothing more was
            // started, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Prints the views that have an id of the app's, or are ads, with what they hold.
    private static void print(View view, String indent) {
        // The top byte 0x7f marks the app's own resource ids. Framework views are skipped, but
        // their children are still walked.
        if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + ": "
                    + view.getClass().getSimpleName() + (view instanceof ViewGroup ? " holding " + describe((ViewGroup) view) : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static void printGame(Activity game) {
        System.out.println("  over the game: " + describe(game.findViewById(android.R.id.content)));
        System.out.println("  engine frame: " + describe(Cocos2dxActivity.mFrameLayout));
        print(Cocos2dxActivity.mFrameLayout, "  ");
    }

    private static String describe(ViewGroup group) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            sb.append(i > 0 ? ", " : "").append(child.getClass().getSimpleName());
            // Each child is cast to FrameLayout params, which holds for the frame layouts passed
            // in here.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
            // Bottom-centre gravity marks a banner. Any non-zero margin marks a placed view, such
            // as the icon at 100, 300.
            if (lp.gravity == (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)) {
                sb.append(" at the bottom");
            } else if (lp.leftMargin != 0 || lp.topMargin != 0) {
                sb.append(" at ").append(lp.leftMargin).append(", ").append(lp.topMargin);
            }
        }
        return sb.append("]").toString();
    }
}
