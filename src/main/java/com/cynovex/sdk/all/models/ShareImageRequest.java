/*
 * Shows a platform picker over the current activity for an image share. Once the user picks, it
 * re-submits the same arguments through SdkFacade.shareImage with the choice added. load must run
 * before perform, because the dismiss handler writes into the stored Bundle.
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

public class ShareImageRequest implements ISdkRequest {

    private static String TAG = "CynovexSdk";

    private Bundle mArgs;

    public ShareImageRequest() {
    }

    @Override
    public void load(Bundle args) {
        mArgs = args;
    }

    @Override
    public void perform() {
        final Activity activity = SdkFacade.getActivity();
        final View root = activity.findViewById(android.R.id.content);
        // Passes a null URL and false for the browser flag; only the URL request supplies real
        // values for these.
        final ShareSelectionPopupWindow window = new ShareSelectionPopupWindow(activity, null, false);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                int result = window.getResult();
                Log.d(TAG, "onDismiss result= " + result);
                // Only a positive result leads to a share, and 0 or a negative result such as -1
                // is dropped silently. For example, result 3 is stored as "platform" = "3".
                if (result > 0) {
                    try {
                        mArgs.putString("platform", Integer.toString(result));
                        SdkFacade.shareImage(mArgs);
                    } catch (SdkException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        window.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
