/*
 * Popup that lets the user pick a share target; getResult reports the choice once the window is
 * dismissed. The two platform buttons record their platform and dismiss. The mask and the optional
 * open-in-browser button record Undefined, and the browser button opens the URL first. The window
 * is focusable, full-width and uses a custom animation.
 */
package com.cynovex.sdk;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.cynovex.sdk.models.Platform;

///
/// ShareSelectionPopupWindow
///
/// @brief 分享器
///
public class ShareSelectionPopupWindow extends PopupWindow
{
    private static final String TAG = "CynovexSdk";

    /// View
    private View mView;

    // 选择的结果平台。
    private int mResult;

    /**
     * A null allowOpenInBrowser throws on unboxing. url is used only by the browser button, which
     * is hidden when the flag is false or url is null.
     */
    public ShareSelectionPopupWindow(Context context, final String url, Boolean allowOpenInBrowser)
    {
        // Undefined means no platform was chosen. The mask and browser buttons also leave it so.
        mResult = Platform.Undefined;

        mView = LayoutInflater.from(context).inflate(R.layout.platform_select, null);

        ImageButton maskButton = mView.findViewById(R.id.mask_image);
        maskButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mResult = Platform.Undefined;
                dismiss();
            }
        });

        // 微信好友
        ImageButton shareToWechatButton = mView.findViewById(R.id.share_to_wechat_button);
        shareToWechatButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                onPlatformSelected(Platform.WeChat);
            }
        });

        // 微信朋友圈
        ImageButton shareToMomentsButton = mView.findViewById(R.id.share_to_moments_button);
        shareToMomentsButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                onPlatformSelected(Platform.WeChatMoments);
            }
        });

        // 打开URL
        allowOpenInBrowser = allowOpenInBrowser && url != null;
        View openInBrowserRoot = mView.findViewById(R.id.open_by_browser_root);
        // GONE takes the whole browser row out of the layout, not just the button.
        openInBrowserRoot.setVisibility(allowOpenInBrowser ? View.VISIBLE : View.GONE);
        ImageButton openInBrowserButton = mView.findViewById(R.id.open_by_browser_button);
        // The listener is attached only when the row is shown, so openUrl is never reached with a
        // null url.
        if(allowOpenInBrowser)
        {
            openInBrowserButton.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    mResult = Platform.Undefined;
                    AppUtility.openUrl(url);
                    dismiss();
                }
            });
        }

        // 设置弹出窗体的View
        this.setContentView(mView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);

        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popup_anim);
    }

    ///
    /// 获取选择结果平台
    ///
    public int getResult()
    {
        // Stays Undefined unless a platform button was pressed. Every button sets it before
        // dismissing, so a dismiss listener can read it.
        return mResult;
    }

    ///
    /// 在选择平台时回调
    ///
    private void onPlatformSelected(int platform)
    {
        Log.d(TAG, "onPlatformSelected -> " + platform);
        // Stored before dismiss so anything reacting to the dismissal already sees the chosen
        // platform.
        mResult = platform;
        dismiss();
    }
}
