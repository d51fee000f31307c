/*
 * Stand-in for the Toutiao ad SDK's entry (com.bytedance.sdk.openadsdk.TTAdSdk), which is not
 * served here. init logs the app id, name and debug flag it was given, under the tag "TTAdSdk".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk
{
    public static void init(Context context, TTAdConfig config)
    {
        Log.i("TTAdSdk", "init appId=" + config.appId + " appName=" + config.appName + " debug=" + config.debug);
    }
}
