/*
 * Implements the generic adapter without a direct platform client. Image and URL shares each build
 * a request object, load the Bundle, then perform it to show a platform picker. Login,
 * mini-program sharing and payment only log an error and do nothing else.
 */
package com.cynovex.sdk.all;

import android.os.Bundle;
import android.util.Log;

import com.cynovex.sdk.SdkAdapter;
import com.cynovex.sdk.all.models.ShareImageRequest;
import com.cynovex.sdk.all.models.ShareUrlRequest;

public class SdkAdapterImp extends SdkAdapter {

    private static final String TAG = "CynovexSdk";

    public SdkAdapterImp() {

    }

    @Override
    public void login(Bundle args) {
        Log.e(TAG, "login: not supported");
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
        Log.e(TAG, "mini program: not supported");
    }

    @Override
    public void pay(Bundle args) {
        Log.e(TAG, "pay: not supported");
    }
}
