/*
 * Tests the SDK-side AppUtility on Robolectric after SdkFacade has taken the launched
 * MainActivity. The tests cover launching an installed app with extras, install checks, opening
 * URLs, the plain-text clipboard and the machine code. Each test starts from a fresh activity,
 * with SdkFacade reset and the static clipboard field cleared.
 */
package com.cynovex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.cynovex.hall.MainActivity;
import com.cynovex.sdk.wechat.WeChatApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class AppUtilityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing the activity first lets init take the newly launched one, as SdkFacadeTest also
        // checks.
        SdkFacade.setActivity(null);
        SdkFacade.init(new Bundle());
        // mClipboard is static and would otherwise carry over from an earlier test.
        AppUtility.mClipboard = null;
    }

    @Test
    public void startActivityLaunchesAnInstalledAppWithStringExtras() {
        ComponentName game = new ComponentName("com.example.poker", "com.example.poker.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(game);
        // The MAIN/LAUNCHER filter gives the package an activity the launcher would start.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(game, launcherFilter());

        Bundle extras = new Bundle();
        extras.putString("room", "42");
        AppUtility.startActivity("com.example.poker", extras);
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals(game, launched.getComponent());
        assertEquals("42", launched.getStringExtra("room"));
        // The launch carries FLAG_ACTIVITY_NEW_TASK, so the other app opens in its own task.
        assertTrue((launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        AppUtility.startActivity("com.example.absent");
        // An unknown package starts nothing and throws nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static IntentFilter launcherFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }

    @Test
    public void installedAppsAndWeChatAreFound() throws Exception {
        assertTrue(AppUtility.isAppInstalled("CYNOVEX.AWWW.TRACTOR"));
        assertFalse(AppUtility.isWeChatInstalled());
        // WeChatApp.install makes the WeChat package appear installed, which turns
        // isWeChatInstalled true.
        WeChatApp.install();
        assertTrue(AppUtility.isWeChatInstalled());
    }

    @Test
    public void openUrlViewsTheUrl() {
        AppUtility.openUrl("https://example.com/rules");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/rules"), intent.getData());
    }

    @Test
    public void clipboardCarriesPlainTextOnly() {
        // An empty clipboard reads as "", not null.
        assertEquals("", AppUtility.getClipboardText());
        AppUtility.setClipboardText("房间号 42");
        assertEquals("房间号 42", AppUtility.getClipboardText());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A clip holding only a URI reads back as "", so getClipboardText returns text items only.
        clipboard.setPrimaryClip(ClipData.newRawUri("link", Uri.parse("content://x/1")));
        assertEquals("", AppUtility.getClipboardText());
    }

    @Test
    public void machineCodeFallsBackToLettersAndTheAndroidId() throws Exception {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("861234567890123");
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");

        Path wlan0 = Path.of("/sys/class/net/wlan0/address");
        // Without a wlan0 file on the host, the expected tail is the Android id.
        String mac = Files.exists(wlan0) ? Files.readAllLines(wlan0).get(0).trim() : "a1b2c3d4e5f60718";
        // With a device id and no SIM serial, "S" takes the serial's place.
        assertEquals("861234567890123S" + mac, AppUtility.getMachineCode());

        shadowOf(tm).setReadPhoneStatePermission(false);
        // Without the phone-state permission the device id is missing too, so "D" and "S" both
        // appear.
        assertEquals("DS" + mac, AppUtility.getMachineCode());
    }
}
