/*
 * Stand-in for the ad SDK, which no registry serves: told what happens to a splash ad.
 */
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {

    void onADPresent();

    void onNoAD(AdError error);

    void onADDismissed();

    void onADClicked();
}
