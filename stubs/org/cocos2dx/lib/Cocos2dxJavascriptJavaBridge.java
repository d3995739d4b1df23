package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the Cocos2d-x engine's JS bridge (the engine is not served by any registry): it logs the script. */
public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        // Cocos2d-x evaluates this string as JavaScript.
        Log.i("Cocos2dxJavascriptJavaBridge", "evalString: " + value);
    }
}
