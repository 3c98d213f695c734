/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxActivity, which no registry serves. It keeps only what
 * the project calls: there is no GL thread here, so runOnGLThread runs its task on the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
