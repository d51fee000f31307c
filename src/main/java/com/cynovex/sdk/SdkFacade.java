/*
 * Entry point for the SDK layer. init stores the activity and starts the Volley queue and
 * SdkConfig; setup applies further config and may start the ad SDK. login, share and pay calls are
 * routed to per-platform adapters: the bundle's "platform" string is parsed to an int and mapped
 * through mSdkNames to an adapter name. That adapter is loaded by reflection once and cached by
 * name. sendToGame returns results to Unity as JSON. init should come first, because setup and
 * AppUtility use the activity it stores.
 */
package com.cynovex.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.cynovex.sdk.models.Platform;
import com.cynovex.sdk.models.SdkConfig;
import com.cynovex.sdk.models.SdkMessage;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

///
/// SdkFacade
///
/// @brief SDK入口类
///
public final class SdkFacade
{

    /// 当前的activity
    private static Activity mActivity;

    /// Sdk实现类
    private static HashMap<String, SdkAdapter> mSdkAdapters = new HashMap<String, SdkAdapter>();

    /// Sdk实现类名
    private static HashMap<Integer, String> mSdkNames = new HashMap<Integer, String>();

    /// gson
    private static Gson mGson;

    /**
     * Two platform codes map to "wechat", so both share one adapter instance. A code missing from
     * this map makes getSdkAdapter throw SdkException.
     */
    static
    {
        // all
        mSdkNames.put(Platform.All, "all");

        // 微信
        mSdkNames.put(Platform.WeChat, "wechat");
        mSdkNames.put(Platform.WeChatMoments, "wechat");

        // 支付宝
        mSdkNames.put(Platform.Alipay, "alipay");

        // qq
        mSdkNames.put(Platform.QQ, "qq");
        // qqzone
        mSdkNames.put(Platform.QZone, "qzone");

        // json
        mGson = new Gson();
    }

    ///
    /// Sdk初始化
    ///
    /// @param [in]  bundle 初始化参数
    ///
    public static void init(Bundle bundle)
    {
        // An activity already given through setActivity is kept; otherwise Unity's current
        // activity is used.
        if (mActivity == null)
        {
            mActivity = UnityPlayer.currentActivity;
        }

        // 网络库
        VolleyManager.init(mActivity);

        SdkConfig.init(bundle);
    }

    /**
     * Applies the bundle to SdkConfig first, because the ad initialisation below reads SdkConfig's
     * Toutiao fields. The ad SDK starts only when the bundle has "toutiao_app_id", and mActivity
     * must already be set.
     */
    public static void setup(Bundle bundle){

        SdkConfig.setup(bundle);

        // 头条广告
        if(bundle.getString("toutiao_app_id",null) != null){

            // Initialisation is posted to the UI thread, so setup returns before the ad SDK is
            // ready.
            mActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    TTAdSdk.init(mActivity, new TTAdConfig.Builder()
                            .appId(SdkConfig.ToutiaoAppId)
                            .useTextureView(false)
                            .appName(SdkConfig.ToutiaoAppName)
                            .titleBarTheme(1)
                            .allowShowNotify(true)
                            .allowShowPageWhenScreenLock(true)
                            .debug(SdkConfig.ToutiaoDebug)
                            .directDownloadNetworkType(4,3)
                            .supportMultiProcess(false)
                            .build());
                }
            });
        }
    }

    public static void showRewardVideo(Bundle bundle)
    {

    }

    public static void loadRewardVideo(Bundle bundle)
    {

    }


    ///
    /// 登录
    ///
    /// @param [in]  parameters 必填参数
    ///     platform: 平台类型, 详情参考SdkPlatform
    ///
    public static void login(Bundle parameters) throws SdkException
    {
        SdkAdapter sdk = getSdkAdapter(parameters);
        sdk.login(parameters);
    }

    ///
    /// 登出
    ///
    public static void logout() throws SdkException
    {

    }

    ///
    /// 分享Url
    ///
    /// @param [in]  parameters 必填参数
    ///     platform: 平台类型, 详情参考SdkPlatform
    ///     shareTitle: 分享标题
    ///     shareDesc: 分享内容描述
    ///     shareUrl: 分享目标url
    ///
    public static void shareUrl(Bundle parameters) throws SdkException
    {
        SdkAdapter sdk = getSdkAdapter(parameters);
        sdk.shareUrl(parameters);
    }

    ///
    /// 分享图片
    ///
    /// @param [in]  parameters 必填参数
    ///     platform: 平台类型, 详情参考SdkPlatform
    ///     photoPath: 图片本地路径
    ///
    public static void shareImage(Bundle parameters) throws SdkException
    {
        SdkAdapter sdk = getSdkAdapter(parameters);
        sdk.shareImage(parameters);
    }

    ///
    /// 分享小程序
    ///
    public static void shareMiniProgram(Bundle parameters) throws SdkException
    {
        SdkAdapter sdk = getSdkAdapter(parameters);
        sdk.shareMiniProgram(parameters);
    }

    ///
    /// 支付
    ///
    /// @param [in]  parameters 必填参数
    ///     platform: 平台类型, 详情参考SdkPlatform
    ///     body: 商品或支付的主体
    ///     price: 支付价格（精确到分）
    ///     out_trade_no: 商户订单号（可保证唯一，用于支付结果验证）
    ///     type: 支付类型,详情参考SdkPayType
    ///
    public static void pay(Bundle parameters) throws SdkException
    {
        SdkAdapter sdk = getSdkAdapter(parameters);
        sdk.pay(parameters);
    }

    ///
    /// 发送Sdk消息到游戏
    ///
    public static void sendToGame(Object data)
    {
        // Tags the payload with its class's simple name as the protocol, e.g. an object of a class
        // named PayResult is sent with protocol "PayResult". An anonymous class gives an empty
        // protocol.
        SdkMessage msg = new SdkMessage();
        msg.protocol = data.getClass().getSimpleName();
        msg.data = data;
        String json = mGson.toJson(msg);
        // Delivered to the Unity GameObject "CynovexSdk", method "FromSdk", as JSON.
        UnityPlayer.UnitySendMessage("CynovexSdk", "FromSdk", json);
    }


    /**
     * Resolves a platform to its adapter. For example, if WeChat and WeChatMoments requests both
     * arrive, the first loads com.cynovex.sdk.wechat.SdkAdapterImp and the second reuses that
     * cached instance.
     */
    private static SdkAdapter getSdkAdapter(Bundle parameters) throws SdkException
    {
        // A missing or non-numeric "platform" makes parseInt throw NumberFormatException, which is
        // not wrapped in SdkException.
        int platformValue = Integer.parseInt(parameters.getString("platform"));
        if (!mSdkNames.containsKey(platformValue))
        {
            throw new SdkException("找不到平台对应的Sdk实现 -> platform=" + platformValue);
        }

        String sdkName = mSdkNames.get(platformValue);
        SdkAdapter sdk = null;
        if (mSdkAdapters.containsKey(sdkName))
        {
            sdk = mSdkAdapters.get(sdkName);
        }
        else
        {
            try
            {
                // Each adapter must be named com.cynovex.sdk.<name>.SdkAdapterImp, extend
                // SdkAdapter and have a public no-arg constructor.
                Class<?> sdkClass = Class.forName("com.cynovex.sdk." + sdkName + ".SdkAdapterImp");
                sdk = (SdkAdapter)sdkClass.newInstance();
                // Only successful loads are cached, so a failing class is retried on every call.
                mSdkAdapters.put(sdkName, sdk);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new SdkException("构建平台对应Sdk实现失败 -> platform=" + platformValue);
            }
        }
        return sdk;
    }

    ///
    /// 获取当前activity
    ///
    public static Activity getActivity()
    {
        return mActivity;
    }

    /**
     * Overrides the activity used across the SDK layer; a later init keeps this activity instead
     * of Unity's.
     */
    public static void setActivity(Activity activity)
    {
        mActivity = activity;
    }
}
