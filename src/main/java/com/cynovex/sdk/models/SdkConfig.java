/*
 * Static app ids filled from Bundles. init must run before the WeChat id is read, for example when
 * the WeChat API is created, and setup fills the Toutiao values. Each field stays null until its
 * method runs.
 */
package com.cynovex.sdk.models;

import android.os.Bundle;

public final class SdkConfig {

    public static String WeChatAppId;

    public static String QQAppId;

    public static String ToutiaoAppId;
    public static String ToutiaoAppName;
    public static boolean ToutiaoDebug;

    public static String AdAppId;
    public static String RewardVideoPosId;

    public static void init(Bundle bundle) {
        WeChatAppId = bundle.getString("wechat_appid");
        QQAppId = bundle.getString("qq_appid");
        AdAppId = bundle.getString("ad_appid");
        RewardVideoPosId = bundle.getString("reward_video_posid");
    }

    public static void setup(Bundle bundle) {
        ToutiaoAppId = bundle.getString("toutiao_app_id", null);
        ToutiaoAppName = bundle.getString("toutiao_app_name", null);
        // A missing key counts as "true", and any value other than a case-insensitive "true" gives
        // false.
        ToutiaoDebug = Boolean.parseBoolean(bundle.getString("toutiao_debug", "true"));
    }
}
