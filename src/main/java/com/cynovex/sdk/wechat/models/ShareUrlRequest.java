/*
 * Shares a web page link to WeChat, using the url, title and description loaded by the base class.
 * A thumbnail is added only when thumbUrl is set. In that case the send waits until the image
 * download succeeds or fails; otherwise the link is sent at once.
 */
package com.cynovex.sdk.wechat.models;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.cynovex.sdk.VolleyManager;
import com.cynovex.sdk.wechat.SdkAdapterImp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class ShareUrlRequest extends ShareRequestBase {

    @Override
    public void perform() {
        Log.d("ShareImageRequest", "测试测试测试");
        assert null != url;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        // The base load defaults title and description to empty strings, so they are not null here
        // unless reassigned after load.
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        final IWXAPI api = SdkAdapterImp.createWXAPI();
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share_url";
        req.message = msg;
        req.scene = scene;
        // Each path sends exactly once: immediately here, or from one of the two download
        // callbacks. A failed download still shares the link without a thumbnail.
        if (null == thumbUrl) {
            Log.i("ShareImageRequest", "没有缩略图，直接分享");
            api.sendReq(req);
        } else {
            // 有缩略图，从网上获取
            ImageRequest imageRequest = new ImageRequest(thumbUrl,
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap response) {
                            Log.i("ShareImageRequest", "缩略图下载成功");
                            msg.setThumbImage(response);
                            api.sendReq(req);
                        }
                    },
                    0, 0, ImageView.ScaleType.CENTER, Bitmap.Config.RGB_565,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.i("ShareImageRequest", "缩略图下载失败");
                            api.sendReq(req);
                        }
                    }
            );
            // The download goes through the shared Volley queue. Max sizes of 0 mean no
            // downscaling, and the bitmap is decoded as RGB_565.
            VolleyManager.getRequestQueue().add(imageRequest);
        }
    }
}
