/*
 * Stand-in for the ad SDK, which no registry serves: told how VivoAdManager.init went.
 */
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {

    void suceess();

    void failed(VivoAdError error);
}
