/*
 * Integer channel ids. Undefined (-1) and All (0) are the only non-positive values, and the rest
 * run from 1 to 5.
 */
package com.cynovex.sdk.models;

/**
 * Platform/Channel ID
 */
public final class Platform {
    public static final int Undefined = -1;
    public static final int All = 0;
    public static final int QQ = 1;
    public static final int QZone = 2;
    public static final int WeChat = 3;
    public static final int WeChatMoments = 4;
    public static final int Alipay = 5;
}
