/*
 * Contract between SdkWrapper and a concrete third-party SDK: the implementation receives the main
 * activity, the lifecycle and permission callbacks, and game requests already parsed into JSON
 * objects.
 */
package com.cynovex.hall.sdk;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.cynovex.hall.MainActivity;

public interface ISdk
{
    public void init(JsonObject data);

    public void setMainActivity(MainActivity activity);

    public void onMainActivityCreate(Bundle savedInstanceState);

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);

    public void onMainActivityDestroy();

    public void login(JsonObject data);

    public void pay(JsonObject data);

    public void exit(JsonObject data);

    public void share(JsonObject data);

    ///提交角色信息
    public void submitRoleData(JsonObject data);
}
