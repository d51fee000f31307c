/*
 * Reads the fields shared by the share requests from a Bundle and maps the target platform to a
 * WeChat scene. perform does nothing here, so each subclass builds and sends its own message.
 */
package com.cynovex.sdk.wechat.models;

import android.os.Bundle;

import com.cynovex.sdk.models.ISdkRequest;
import com.cynovex.sdk.models.Platform;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class ShareRequestBase implements ISdkRequest {
    public String url;
    public String title;
    public String desc;
    public String thumbUrl;
    public int scene;

    @Override
    public void load(Bundle data) {
        url = data.getString("url", "");
        title = data.getString("title", "");
        desc = data.getString("desc", "");
        thumbUrl = data.getString("thumbUrl");
        final String platform = data.getString("platform");
        // platform must be a numeric string. WeChat selects the session scene, while QQ and any
        // other value fall through to the timeline scene. A null or non-numeric value throws.
        switch (Integer.parseInt(platform)) {
            case Platform.WeChat:
                scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case Platform.QQ:
            default:
                scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }
    }

    @Override
    public void perform() {

    }
}
