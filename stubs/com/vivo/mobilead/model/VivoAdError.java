/*
 * Stand-in for the ad SDK, which no registry serves: the error that a failed request reports.
 */
package com.vivo.mobilead.model;

public class VivoAdError extends com.vivo.mobilead.unified.base.VivoAdError {

    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
