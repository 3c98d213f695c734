/*
 * Stand-in for the ad SDK, which no registry serves: the link back to the app after a download ad.
 */
package com.vivo.mobilead.model;

public class BackUrlInfo {

    /** Nothing in the stand-in follows the link, so it is not kept. */
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
