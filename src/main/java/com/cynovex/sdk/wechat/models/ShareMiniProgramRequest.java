/*
 * Shares a WeChat mini program card identified by userName and path, with url as its web page
 * link. load reads the type, user, path and an optional local image on top of the base fields.
 * perform builds the message and picks a thumbnail source: a local file first, then a download
 * from thumbUrl, else none. The request is sent once per perform, except when the local file is
 * missing, where nothing is sent.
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;

public class ShareMiniProgramRequest extends ShareRequestBase {
    public int miniprogramType = 0;
    public String userName;
    public String path;
    public String imagePath;

    @Override
    public void load(Bundle data) {
        Log.i("ShareMiniProgramRequest", "load");
        super.load(data);
        // type arrives as a string. A missing value defaults to "0", and a non-numeric one makes
        // parseInt throw NumberFormatException.
        miniprogramType = Integer.parseInt(data.getString("type", "0"));
        userName = data.getString("user");
        path = data.getString("path");
        imagePath = data.getString("imagePath");
    }

    @Override
    public void perform() {
        Log.i("ShareMiniProgramRequest", "perform");
        assert null != url;
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url;
        miniProgramObj.miniprogramType = miniprogramType;
        miniProgramObj.userName = userName;
        miniProgramObj.path = path;
        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = desc;

        final IWXAPI api = SdkAdapterImp.createWXAPI();
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = scene;
        // A local imagePath takes precedence, so thumbUrl is ignored whenever imagePath is set.
        if (null != imagePath) {
            // 本地缩略图
            Log.i("ShareMiniProgramRequest", "本地缩略图，直接分享");
            final File imgFile = new File(imagePath);
            if (!imgFile.exists()) {
                Log.e("ShareImageRequest", "分享图片不存在 -> " + imagePath);
                return;
            }
            // The decoded bitmap is recycled only after sendReq, once it has been set as the
            // thumbnail.
            Bitmap thumbImage = BitmapFactory.decodeFile(imagePath);
            msg.setThumbImage(thumbImage);
            api.sendReq(req);
            thumbImage.recycle();
        } else if (null == thumbUrl) {
            Log.i("ShareMiniProgramRequest", "没有缩略图，直接分享");
            api.sendReq(req);
        } else {
            // 有缩略图，从网上获取
            ImageRequest imageRequest = new ImageRequest(thumbUrl,
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap response) {
                            Log.i("ShareMiniProgramRequest", "缩略图下载成功");
                            msg.setThumbImage(response);
                            api.sendReq(req);
                        }
                    },
                    0, 0, ImageView.ScaleType.CENTER, Bitmap.Config.RGB_565,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.i("ShareMiniProgramRequest", "缩略图下载失败");
                            api.sendReq(req);
                        }
                    }
            );
            // Sending is left to the download callbacks. A failed download still sends the card
            // without a thumbnail. The sizes of 0 keep the image unscaled.
            VolleyManager.getRequestQueue().add(imageRequest);
        }
    }
}
