/*
 * Checks the share picker that SdkFacade shows as a PopupWindow. A URL share offers chat, moments
 * and browser, an image share hides the browser row, and each tap closes the window. Choices that
 * go to WeChat are read back by rebuilding SendMessageToWX.Req from the extras of the intent the
 * activity started. The browser choice starts an ACTION_VIEW intent instead.
 */
package com.cynovex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.cynovex.hall.MainActivity;
import com.cynovex.sdk.wechat.WeChatApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SharePickerTest {
    private static final String URL = "https://example.com/room/42";

    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SdkFacade.setActivity(null);
        Bundle config = new Bundle();
        config.putString("wechat_appid", "wx0123456789abcdef");
        SdkFacade.init(config);
        WeChatApp.install();
    }

    private static Bundle urlArgs() {
        Bundle args = new Bundle();
        args.putString("platform", "0");
        args.putString("url", URL);
        return args;
    }

    private static PopupWindow picker() {
        // The picker is the latest popup window the application shadow saw.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void tap(PopupWindow picker, int id) {
        picker.getContentView().findViewById(id).performClick();
        // Every choice, the mask included, dismisses the window.
        assertFalse(picker.isShowing());
    }

    private SendMessageToWX.Req sentToWeChat() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when no activity was started, which is how a choice that sends nothing to
        // WeChat is told apart.
        return intent == null ? null : new SendMessageToWX.Req(intent.getExtras());
    }

    @Test
    public void urlPickerGoesOnWithTheChosenPlatform() throws Exception {
        SdkFacade.shareUrl(urlArgs());
        PopupWindow first = picker();
        assertTrue(first.isShowing());
        assertEquals(View.VISIBLE, first.getContentView().findViewById(R.id.open_by_browser_root).getVisibility());
        // A second shareUrl while the picker is showing keeps the same window rather than opening
        // another.
        SdkFacade.shareUrl(urlArgs());
        assertSame(first, picker());
        tap(first, R.id.share_to_wechat_button);
        // The chat button maps to WXSceneSession and the moments button to WXSceneTimeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sentToWeChat().scene);

        SdkFacade.shareUrl(urlArgs());
        tap(picker(), R.id.share_to_moments_button);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sentToWeChat().scene);

        SdkFacade.shareUrl(urlArgs());
        tap(picker(), R.id.open_by_browser_button);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(URL), browser.getData());
        // The browser choice sends nothing to WeChat; its only started intent was taken above.
        assertNull(sentToWeChat());

        SdkFacade.shareUrl(urlArgs());
        tap(picker(), R.id.mask_image);
        // Tapping the mask closes the picker without sharing.
        assertNull(sentToWeChat());
    }

    @Test
    public void imagePickerHidesTheBrowserAndSharesTheImage() throws Exception {
        File image = new File(activity.getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 60×30 PNG is written, so the image share has a decodable file.
            android.graphics.Bitmap.createBitmap(60, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle args = new Bundle();
        args.putString("platform", "0");
        args.putString("imagePath", image.getPath());
        SdkFacade.shareImage(args);

        assertEquals(View.GONE, picker().getContentView().findViewById(R.id.open_by_browser_root).getVisibility());
        tap(picker(), R.id.share_to_moments_button);
        SendMessageToWX.Req req = sentToWeChat();
        // Image shares go out with the transaction "share_img".
        assertEquals("share_img", req.transaction);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
    }
}
