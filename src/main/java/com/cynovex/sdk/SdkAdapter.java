package com.cynovex.sdk;

import android.os.Bundle;

///
/// SdkAdapter
///
/// @brief Sdk适配器基类
///
public abstract class SdkAdapter
{
    ///
    /// 登录
    ///
    /// @param [in]  parameters 必填参数
    ///     platform: 平台类型, 详情参考SdkPlatform
    ///
    public void login(Bundle parameters)
    {

    }

    ///
    /// 分享图片
    ///
    /// @param [in]  parameters 必填参数
    ///     platform: 平台类型, 详情参考SdkPlatform
    ///     photoPath: 图片本地路径
    ///
    public void shareImage(Bundle parameters)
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
    public void shareUrl(Bundle parameters)
    {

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
    public void pay(Bundle parameters)
    {

    }

    ///
    /// 分享小程序
    ///
    public void shareMiniProgram(Bundle parameters)
    {

    }
}
