/*
 * Stand-in for the ad SDK, which no registry serves: its entry point. init fails on an empty app id and succeeds otherwise.
 */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId, VInitCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            callback.failed(new VivoAdError(-1, "app id is empty"));
            return;
        }
        callback.suceess();
    }
}
