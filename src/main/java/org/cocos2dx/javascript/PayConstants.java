/*
 * Holds mutable static settings shared by the ad wrappers, chiefly the ad unit IDs each wrapper
 * passes to its params builder and the banner placement. The wrappers read insertID, videoID,
 * nativeID, bannerID and bannerPos; changing one of these takes effect at that wrapper's next
 * init.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;

public class PayConstants {

    public static boolean bTest = false;
    public static String appId = "YOUR_APP_ID";
    public static String cpId  = "YOUR_CP_ID";
    public static String channel = "vivo";
    public static int nStatus = 0;


    public static String appDesc = "娱乐休闲首选游戏";
    public static String splashID = "YOUR_SPLASH_ID";
    public static int splashTime = 3;
    /**
     * Read by both the legacy and the unified interstitial wrappers, and by both the image and the
     * video params.
     */
    public static String insertID = "YOUR_INSERT_ID";
    public static String videoID = "YOUR_VIDEO_ID";
    public static String nativeID = "YOUR_NATIVE_ID";
    public static String bannerID = "YOUR_BANNER_ID";
    public static int bannerTime = 15;
    /**
     * Used directly as the banner window gravity.
     */
    public static int bannerPos = Gravity.BOTTOM;
    public static String adAppID = "YOUR_AD_APP_ID";

    public static boolean bReward = true;
    public static int hotSplash = 2;
    public static boolean enterGame = false;
    public static boolean bOrder = false;
}
