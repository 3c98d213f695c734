/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxJavascriptJavaBridge, which no registry serves. There is
 * no script engine here: evalString logs the script that it was given.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString: " + script);
    }
}
