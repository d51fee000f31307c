/*
 * WeChat adapter in which each call builds a fresh WeChat API client with the app id from
 * SdkConfig, so SdkConfig.init must have run first. Login sends an auth request whose answer
 * arrives later in WXEntryActivity. Shares, mini-program shares and payment each delegate to a
 * request object by calling load and then perform.
 */
package com.cynovex.sdk.wechat;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.cynovex.sdk.SdkAdapter;
import com.cynovex.sdk.SdkFacade;
import com.cynovex.sdk.models.SdkConfig;
import com.cynovex.sdk.wechat.models.PayRequest;
import com.cynovex.sdk.wechat.models.ShareImageRequest;
import com.cynovex.sdk.wechat.models.ShareMiniProgramRequest;
import com.cynovex.sdk.wechat.models.ShareUrlRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SdkAdapterImp extends SdkAdapter {

    /**
     * Registers the app id on every call. SdkFacade.getActivity supplies the context, so an
     * activity must already be set there.
     */
    public static IWXAPI createWXAPI() {
        final IWXAPI api = WXAPIFactory.createWXAPI(
                SdkFacade.getActivity(), SdkConfig.WeChatAppId, true);
        api.registerApp(SdkConfig.WeChatAppId);
        return api;
    }

    public SdkAdapterImp() {

    }

    @Override
    public void login(Bundle args) {
        IWXAPI api = createWXAPI();

        // Without the WeChat app installed, the user only sees a short toast and nothing is sent
        // to the game.
        if (api != null && api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            // The scope requests user-info authorization, and the state is a fixed string.
            req.scope = "snsapi_userinfo";
            req.state = "cynovex_sdk";
            api.sendReq(req);
        } else {
            Toast.makeText(SdkFacade.getActivity(), "未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void shareImage(Bundle args) {
        ShareImageRequest request = new ShareImageRequest();
        request.load(args);
        request.perform();
    }

    @Override
    public void shareUrl(Bundle args) {
        ShareUrlRequest request = new ShareUrlRequest();
        request.load(args);
        request.perform();
    }

    @Override
    public void shareMiniProgram(Bundle args) {
        Log.i("WechatSdkAdapter", "shareMiniProgram");
        ShareMiniProgramRequest request = new ShareMiniProgramRequest();
        request.load(args);
        request.perform();
    }

    @Override
    public void pay(Bundle args) {
        PayRequest request = new PayRequest();
        request.load(args);
        request.perform();
    }
}
