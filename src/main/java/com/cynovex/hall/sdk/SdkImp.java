/*
 * Default ISdk in which every method does nothing except setMainActivity, which stores the
 * activity for subclasses. SdkWrapper starts with one, so requests made before setup are silently
 * dropped.
 */
package com.cynovex.hall.sdk;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.cynovex.hall.MainActivity;

public class SdkImp implements ISdk
{
    /**
     * Null until setMainActivity runs; subclasses read it in their own overrides.
     */
    protected MainActivity activity;

    @Override
    public void init(JsonObject data)
    {

    }

    @Override
    public void setMainActivity(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onMainActivityCreate(Bundle savedInstanceState)
    {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {

    }

    @Override
    public void onMainActivityDestroy()
    {

    }

    @Override
    public void login(JsonObject data)
    {

    }

    @Override
    public void pay(JsonObject data)
    {

    }

    @Override
    public void exit(JsonObject data)
    {

    }


    @Override
    public void share(JsonObject data)
    {

    }

    @Override
    public void submitRoleData(JsonObject data)
    {

    }
}
