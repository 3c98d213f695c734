/*
 * Launch screen that sets up the window, starts the ad SDK and hands off to a splash-ad screen. On
 * Android P and later it makes the window fullscreen and lets content extend into the display
 * cutout. It starts SDK init with the app id and turns SDK logging on or off from the test flag.
 * Then it opens the landscape or portrait splash activity and finishes itself without waiting for
 * init, whose callbacks only log.
 */
package org.cocos2dx.javascript.splash;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.xr.mnzsqx.vivo.R;

import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.MyApplication;
import org.cocos2dx.javascript.PayConstants;

public class SplashActivity extends BaseActivity{

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    /**
     * Left empty; ad parameters are built by the splash detail activities.
     */
    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        //刘海屏全面屏设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        //SDK初始化
        VivoAdManager.getInstance().init(MyApplication.getApplication(), PayConstants.adAppID, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError error) {
                VOpenLog.e("SDKInit", "failed: " + error.toString());
            }
        });
        //开启sdk的debug日志（可在Logcat查看sdk日志）
        VOpenLog.setEnableLog(PayConstants.bTest);
        // A value of 2 picks landscape; any other value, 0 included, picks portrait. finish()
        // keeps this screen off the back stack.
        if (PayConstants.hotSplash == 2) {
            startActivity(new Intent(SplashActivity.this, SplashDetailsLandscapeActivity.class));
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, SplashDetailsPortraitActivity.class));
            finish();
        }
    }
}
