/*
 * Holds public, mutable app settings: the title and description, the launch activity's class name,
 * a fetch timeout, one ad position ID per ad format and whether the banner rotates. None of them
 * is final, so any code can reassign them at run time.
 */
package org.garlebex.vms.media;

public class Constants {

    /** 应用标题 */
    public static String APP_TITLE = "超神赛车";
    public static String APP_DESC = "超神赛车";
    /** 启动Activity */
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";

    /**
     * Evaluates to 5000.
     */
    public static int FETCH_TIMEOUT = 5 * 1000;

    /** 应用ID */
    public static String APP_ID = "YOUR_APP_ID";
    /** 开屏广告ID */
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    /** BannerID */
    public static String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";

    /** 插页ID */
    public static String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";

    /** 动态模版 */
    public static String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
    /** 激励式视频广告 */
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

    /** Banner广告是否支持轮播 */
    public static boolean IS_BANNER_LOOP = false;
}
