/*
 * Static entry points that take JSON strings and forward them to one swappable ISdk. Each request
 * method parses its string with Gson into a JsonObject and hands it to the current implementation;
 * lifecycle and permission callbacks pass straight through. Until setup installs a real SDK,
 * everything reaches the no-op SdkImp.
 */
package com.cynovex.hall.sdk;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cynovex.hall.MainActivity;

///
/// SdkWrapper
///
/// @brief 各种第三方Sdk的代理，其余地方就不需要修改了。
///
public class SdkWrapper
{
    // 当前Sdk实现
    private static ISdk mImp = new SdkImp();
    /**
     * One Gson instance shared by every parsing method below.
     */
    private static Gson mGson = new Gson();

    ///
    /// 设置Sdk
    ///
    public static void setup(MainActivity activity, ISdk sdk)
    {
        // Replaces the current implementation, so later calls go only to the new one. Until setup
        // runs, calls go to a no-op SdkImp.
        mImp = sdk;
        mImp.setMainActivity(activity);
    }

    public static void init(String parameters)
    {
        // Gson returns null for null or empty input, so the implementation can receive a null
        // object. Malformed JSON, or JSON that isn't an object, throws JsonSyntaxException before
        // the implementation is called.
        JsonObject params = mGson.fromJson(parameters, JsonObject.class);

        mImp.init(params);
    }

    public static void login(String parameters)
    {
        JsonObject params = mGson.fromJson(parameters, JsonObject.class);

        mImp.login(params);
    }

    public static void pay(String parameters)
    {
        JsonObject params = mGson.fromJson(parameters, JsonObject.class);

        mImp.pay(params);
    }

    public static void exit(String parameters)
    {
        JsonObject params = mGson.fromJson(parameters, JsonObject.class);

        mImp.exit(params);
    }

    public static void submitRoleData(String parameters)
    {
        JsonObject params = mGson.fromJson(parameters, JsonObject.class);

        mImp.submitRoleData(params);
    }

    ///
    /// 绑定activity_main个生命周期，这个必须要有
    ///
    public static void onMainActivityCreate(Bundle savedInstanceState)
    {
        mImp.onMainActivityCreate(savedInstanceState);
    }

    public static void onMainActivityDestroy()
    {
        mImp.onMainActivityDestroy();
    }

    public static void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        mImp.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
