/*
 * Stand-in for the ad SDK, which no registry serves: the error that a failed request reports.
 */
package com.vivo.ad.model;

public class AdError extends com.vivo.mobilead.unified.base.VivoAdError {

    public AdError(int code, String msg) {
        super(code, msg);
    }
}
