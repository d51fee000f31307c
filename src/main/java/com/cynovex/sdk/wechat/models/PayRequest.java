/*
 * Requests a WeChat Pay order from a web API and hands the signed result to the WeChat app. load
 * must run before perform. It either takes an override URL, which is then fetched with GET, or
 * builds the server's pay endpoint and a form-encoded POST body. perform queues the Volley
 * request. On success a new thread parses the JSON into a PayReq and sends it, and failures are
 * reported to the game as a PayResponse with an error code.
 */
package com.cynovex.sdk.wechat.models;

import android.os.Bundle;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cynovex.sdk.SdkFacade;
import com.cynovex.sdk.VolleyManager;
import com.cynovex.sdk.models.ISdkRequest;
import com.cynovex.sdk.models.SdkConfig;
import com.cynovex.sdk.models.messages.PayResponse;
import com.cynovex.sdk.wechat.SdkAdapterImp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class PayRequest implements ISdkRequest {
    private static final String TAG = "CynovexSdk";

    private String mUrl;
    /**
     * Form body for the POST. It stays null when an override URL is given, which makes perform use
     * GET and Volley's default body.
     */
    private byte[] mData;

    /**
     * Parses the order JSON. A non-zero ret aborts with a JSONException carrying the code, so
     * {"ret":3} gives "ret=3", while an absent ret counts as success. The seven signing fields
     * come from the nested data object, and a missing key there also throws JSONException.
     */
    private static PayReq createPayReq(final String json, String extData) throws JSONException {
        PayReq payReq = new PayReq();
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has("ret") && jsonObject.getInt("ret") != 0) {
            throw new JSONException("ret=" + jsonObject.getInt("ret"));
        }
        jsonObject = jsonObject.getJSONObject("data");
        payReq.appId = jsonObject.getString("appid");
        payReq.partnerId = jsonObject.getString("partnerid");
        payReq.prepayId = jsonObject.getString("prepayid");
        payReq.nonceStr = jsonObject.getString("noncestr");
        payReq.timeStamp = jsonObject.getString("timestamp");
        payReq.packageValue = jsonObject.getString("package");
        payReq.sign = jsonObject.getString("sign");
        payReq.transaction = "pay";
        payReq.extData = extData;
        return payReq;
    }

    @Override
    public void load(Bundle data) {
        mUrl = data.getString("overrideUrl");
        if (null == mUrl) {
            String server = data.getString("server");
            String userId = data.getString("userId");
            String gameId = data.getString("gameId");
            String productId = data.getString("productId");
            // For server "S" the URL becomes "S/api/pay.aspx". The body is sent as UTF-8 bytes,
            // and a value missing from the Bundle is formatted as the text null.
            mUrl = String.format("%s/api/pay.aspx", server);
            mData = String.format("type=wp&userid=%s&gameid=%s&productid=%s&appid=%s", userId, gameId, productId, SdkConfig.WeChatAppId).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public void perform() {
        // The method follows mData, so GET is only used on the override-URL path.
        final int method = null == mData ? Request.Method.GET : Request.Method.POST;
        StringRequest stringRequest = new StringRequest(method, mUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String orderInfo) {
                        Log.d(TAG, "web api pay orderInfo -> " + orderInfo);
                        // Parsing and sendReq run on a new thread instead of in the Volley
                        // callback. Any exception from them, including a non-zero ret or a missing
                        // field, is reported as WEB_API_ERROR.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                final IWXAPI msgApi = SdkAdapterImp.createWXAPI();
                                try {
                                    PayReq req = createPayReq(orderInfo, "extra");
                                    msgApi.sendReq(req);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    PayResponse payResponse = new PayResponse();
                                    payResponse.code = PayResponse.ErrorCode.WEB_API_ERROR;
                                    SdkFacade.sendToGame(payResponse);
                                }
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or HTTP failure, where no order JSON arrives at all, is
                        // reported as CREATE_ORDER_FAILED instead.
                        PayResponse payResponse = new PayResponse();
                        payResponse.code = PayResponse.ErrorCode.CREATE_ORDER_FAILED;
                        SdkFacade.sendToGame(payResponse);
                    }
                }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // Returning mData here is what makes the POST carry the form fields.
                return null == mData ? super.getBody() : mData;
            }
        };
        VolleyManager.getRequestQueue().add(stringRequest);
    }
}
