/*
 * Checks on Robolectric, with a launched MainActivity, the device identifiers that AppUtility
 * builds. The machine code joins device id, SIM serial and either the wlan0 MAC file or the
 * Android id. The old machine code is a UUID built from their hash codes. The OCPC string reports
 * IMEI, Android id and a colon-free MAC. Helpers set the shadow telephony values or withdraw the
 * phone-state permission, and expectations read the host's own wlan0, so they hold with or without
 * one.
 */
package com.cynovex.hall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class AppUtilityTest {
    private static final String IMEI = "861234567890123";
    private static final String SIM = "89860012345678901234";
    private static final String ANDROID_ID = "a1b2c3d4e5f60718";

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        // getAndroidId reads it through Settings.System, which Android forwards to Secure for this
        // name; Robolectric keeps the two tables apart.
        Settings.System.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
    }

    private void telephony(String deviceId, String simSerial) {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId(deviceId);
        shadowOf(tm).setSimSerialNumber(simSerial);
    }

    // Without READ_PHONE_STATE (or from Android 10) reading the phone ids throws SecurityException.
    private void withholdPhoneIds() {
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
    }

    // The host's wlan0, as the code reads it; most machines have none.
    private static String wlan0File() throws IOException {
        Path file = Path.of("/sys/class/net/wlan0/address");
        // Returns null when the file is absent, which makes the expected code fall back to
        // ANDROID_ID.
        return Files.exists(file) ? Files.readAllLines(file).get(0).trim() : null;
    }

    private static String wlan0Hardware() throws IOException {
        NetworkInterface nif = NetworkInterface.getByName("wlan0");
        if (nif == null || nif.getHardwareAddress() == null) {
            return "";
        }
        StringBuilder mac = new StringBuilder();
        for (byte b : nif.getHardwareAddress()) {
            // %02X prints a negative byte unsigned, so -84 becomes "AC"; the trailing colon is cut
            // after the loop.
            mac.append(String.format("%02X:", b));
        }
        return mac.substring(0, mac.length() - 1);
    }

    @Test
    public void machineCodeJoinsDeviceSimAndMacOrAndroidId() throws IOException {
        telephony(IMEI, SIM);
        String mac = wlan0File();
        assertEquals(IMEI + SIM + (mac == null ? ANDROID_ID : mac), AppUtility.getMachineCode());
    }

    @Test
    public void machineCodeFallsBackWhenIdsAreMissingAndKeeps64Chars() throws IOException {
        telephony(null, null);
        String mac = wlan0File();
        // With no device id and no SIM serial, the code expects "D" and "S" in their places.
        assertEquals("DS" + (mac == null ? ANDROID_ID : mac), AppUtility.getMachineCode());

        telephony(IMEI + IMEI + IMEI, SIM + SIM);
        // IMEI×3 and SIM×2 give 45 + 40 = 85 characters before the MAC part, so the result is cut
        // to 64.
        assertEquals(64, AppUtility.getMachineCode().length());

        withholdPhoneIds();
        assertEquals("DS" + (mac == null ? ANDROID_ID : mac), AppUtility.getMachineCode());
    }

    @Test
    public void oldMachineCodeIsTheCutUuidOfTheThreeIds() {
        telephony(IMEI, null);
        // The IMEI hash is shifted into the upper half of the second long and ORed with the SIM
        // serial's hash, and a missing id hashes as the string "null".
        String uuid = new UUID(ANDROID_ID.hashCode(), ((long) IMEI.hashCode() << 32) | "null".hashCode()).toString();
        // The 36-character UUID text is cut to its first 32 characters, hyphens included, which
        // drops its last four hex digits.
        assertEquals(uuid.substring(0, 32), AppUtility.GetOldMachineCode());

        withholdPhoneIds();
        uuid = new UUID(ANDROID_ID.hashCode(), ((long) "null".hashCode() << 32) | "null".hashCode()).toString();
        assertEquals(uuid.substring(0, 32), AppUtility.GetOldMachineCode());
    }

    @Test
    public void ocpcReportsImeiAndroidIdAndMacWithoutColons() throws IOException {
        telephony(IMEI, SIM);
        assertEquals(ANDROID_ID, AppUtility.getAndroidId());
        // wlan0Hardware gives "" when that interface is absent, so the expectation then ends in
        // "mac=".
        assertEquals("imei=" + IMEI + "&android_id=" + ANDROID_ID + "&mac=" + wlan0Hardware().replace(":", ""),
                AppUtility.getOcpc());

        telephony(null, null);
        assertEquals("", AppUtility.getImei());
    }
}
