/*
 * Receives WeChat's callbacks: the activity is launched with an intent that the WeChat API decodes
 * and routes to onReq or onResp. Responses are logged and converted by type into LoginResponse or
 * ShareResponse objects for SdkFacade.sendToGame. The activity then finishes, so each launch
 * handles one response. The API client is created in onCreate and reused by onNewIntent.
 */
package com.cynovex.sdk.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cynovex.sdk.SdkFacade;
import com.cynovex.sdk.models.SdkConfig;
import com.cynovex.sdk.models.messages.LoginResponse;
import com.cynovex.sdk.models.messages.ShareResponse;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("WXEntryActivity", "onCreate");
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, SdkConfig.WeChatAppId, true);
        try {
            // A failure to decode the launch intent is printed and is not reported to the game.
            mApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("WXEntryActivity", "onNewIntent");
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent from now on.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i("WXEntryActivity", "onReq: " + baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("WXEntryActivity", "onResp: " + baseResp.toString());
        // The switch only logs the three common codes. Other codes pass through silently and still
        // reach the handlers below.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Log.i("WXEntryActivity", "onResp ERR_OK");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i("WXEntryActivity", "onResp ERR_USER_CANCEL");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("WXEntryActivity", "onResp ERR_AUTH_DENIED");
                break;
        }
        if (baseResp instanceof SendAuth.Resp) {
            handleSendAuth((SendAuth.Resp) baseResp);
        } else if (baseResp instanceof SendMessageToWX.Resp) {
            handleSendMessageToWX((SendMessageToWX.Resp) baseResp);
        }
        finish();
    }

    private boolean isOk(BaseResp baseResp) {
        return baseResp.errCode == BaseResp.ErrCode.ERR_OK;
    }

    private void handleSendAuth(SendAuth.Resp resp) {
        final LoginResponse data = new LoginResponse();
        // The raw WeChat errCode is passed on. extra holds the authorization code only when
        // errCode is ERR_OK, and otherwise stays null.
        data.code = resp.errCode;
        if (isOk(resp)) {
            Log.d("WXEntryActivity", "code=" + resp.code);
            data.extra = resp.code;
        }
        SdkFacade.sendToGame(data);
    }

    private void handleSendMessageToWX(SendMessageToWX.Resp baseResp) {
        // Only responses whose transaction contains "share" are forwarded. On success code stays
        // 0; otherwise it is errCode minus 1000, so -2 becomes -1002.
        if (baseResp.transaction != null && baseResp.transaction.contains("share")) {
            final ShareResponse data = new ShareResponse();
            if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                data.code = baseResp.errCode - 1000;
            }
            SdkFacade.sendToGame(data);
        }
    }
}
