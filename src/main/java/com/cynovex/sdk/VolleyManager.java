/*
 * Holds one process-wide Volley RequestQueue. init creates it from a context, and SdkFacade.init
 * calls it with the activity; calling init again replaces the queue. getRequestQueue throws
 * IllegalStateException until init has run.
 */
package com.cynovex.sdk;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

///
/// VolleyManager
///
/// @brief RequestQueue Help Class
///
public class VolleyManager
{
    private static RequestQueue mRequestQueue;
    private static boolean mIsInited;

    static {
        mIsInited = false;
    }

    ///
    /// 网络库初始化
    ///
    public static void init(Context context) {
        mRequestQueue = Volley.newRequestQueue(context);
        mIsInited = true;
    }

    ///
    /// 获取请求队列
    ///
    public static RequestQueue getRequestQueue() {
        throwIfNotInit();
        return mRequestQueue;
    }

    // 抛出未初始化异常
    private static void throwIfNotInit() {
        if (!mIsInited) {
            throw new IllegalStateException("VolleyManager未初始化");
        }
    }
}
