/*
 * Shares a local image file to WeChat with a thumbnail, either downloaded from thumbUrl or made
 * from the image itself. load adds imagePath to the fields read by the base class. perform decodes
 * the file and builds the message. It then sends the message, either at once or after the
 * thumbnail download finishes.
 */
package com.cynovex.sdk.wechat.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.cynovex.sdk.VolleyManager;
import com.cynovex.sdk.wechat.SdkAdapterImp;
import com.cynovex.sdk.wechat.WeChatUtility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;

public class ShareImageRequest extends ShareRequestBase {
    public String imagePath;

    @Override
    public void load(Bundle data) {
        super.load(data);
        imagePath = data.getString("imagePath");
    }

    @Override
    public void perform() {
        Log.d("ShareImageRequest", "测试测试测试");
        assert null != imagePath;
        final File imgFile = new File(imagePath);
        // If the file is missing, perform only logs an error and returns, so nothing is sent.
        if (!imgFile.exists()) {
            Log.e("ShareImageRequest", "分享图片不存在 -> " +imagePath);
            return;
        }
        final Bitmap bmp = BitmapFactory.decodeFile(imagePath);
        WXImageObject imgObj = new WXImageObject(bmp);
        final WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        msg.description = desc;
        msg.mediaObject = imgObj;

        final IWXAPI api = SdkAdapterImp.createWXAPI();
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share_img";
        req.message = msg;
        req.scene = scene;
        // With a thumbUrl, sending waits for the download. Success attaches the downloaded bitmap,
        // and failure still sends the image without it. Max width and height of 0 leave the
        // download unscaled, decoded as RGB_565.
        if (null != thumbUrl) {
            // 有缩略图，从网上获取
            ImageRequest thumbRequest = new ImageRequest(thumbUrl,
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
            VolleyManager.getRequestQueue().add(thumbRequest);
        } else {
            // 无缩略图，缩放图片作为缩略图
            Log.i("ShareImageRequest", "没有缩略图，缩放图片作为缩略图");
            // Without thumbUrl, the thumbnail bytes come from the full image. bmp is recycled only
            // after both the thumbnail and the image object have been built from it.
            msg.thumbData = WeChatUtility.makeShareThumbData(bmp);
            bmp.recycle();
            api.sendReq(req);
        }
    }
}
