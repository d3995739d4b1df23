package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for the Cocos2d-x engine's activity (the engine is not served by any registry): no renderer, just
 * the frame the game's views go into, and its GL thread is the main thread.
 */
public class Cocos2dxActivity extends Activity {

    public static FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
    }

    public void runOnGLThread(Runnable runnable) {
        // Runs the task on the UI thread, unlike Cocos2d-x, which queues it on its GL render
        // thread.
        runOnUiThread(runnable);
    }
}
