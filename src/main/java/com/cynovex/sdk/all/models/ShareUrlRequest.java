/*
 * Follows the same picker flow as the image request, but for a link. The URL and openInBrowser
 * flag come from the Bundle and go into the picker, and a positive pick re-submits the Bundle
 * through SdkFacade.shareUrl. A static flag, shared by every instance, turns a second perform into
 * a no-op while a picker is open.
 */
package com.cynovex.sdk.all.models;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.cynovex.sdk.SdkException;
import com.cynovex.sdk.SdkFacade;
import com.cynovex.sdk.ShareSelectionPopupWindow;
import com.cynovex.sdk.models.ISdkRequest;

public class ShareUrlRequest implements ISdkRequest {

    /**
     * Set after the popup is shown and cleared first thing in onDismiss, so it stays true while
     * the popup is open; being static, it spans all ShareUrlRequest instances.
     */
    private static boolean mIsSelecting = false;

    private static String TAG = "CynovexSdk";
    private Bundle mArgs;

    public ShareUrlRequest() {
    }

    @Override
    public void load(Bundle args) {
        mArgs = args;
    }

    @Override
    public void perform() {
        if (!mIsSelecting) {
            final String url = mArgs.getString("url", null);
            // Absent keys default to a null URL and to true for opening in a browser.
            final Boolean openInBrowser = mArgs.getBoolean("openInBrowser", true);
            final Activity activity = SdkFacade.getActivity();
            final View root = activity.findViewById(android.R.id.content);
            final ShareSelectionPopupWindow window = new ShareSelectionPopupWindow(activity, url, openInBrowser);

            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mIsSelecting = false;
                    int result = window.getResult();
                    Log.d(TAG, "onDismiss result= " + result);
                    if (result > 0) {
                        try {
                            mArgs.putString("platform", Integer.toString(result));
                            SdkFacade.shareUrl(mArgs);
                        } catch (SdkException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            window.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            mIsSelecting = true;
        }
    }
}
