/*
 * Collects device identifiers for the Unity game and forwards a few UI requests to the main
 * activity. Every method that needs a context takes it from UnityPlayer.currentActivity, so Unity
 * must have set that activity first. getMacFromHardware picks one of three MAC readers by Android
 * version. getOcpc and the two machine-code builders combine the MAC, IMEI and Android ID lookups
 * into one string. The last four public methods cast the activity to MainActivity and delegate to
 * it.
 */
package com.cynovex.hall;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

///
/// AppUtility
///
/// @brief 魔术操作大集合
///
public class AppUtility
{
    /// 默认MAC地址
    private static final String DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00";

    /**
     * Reads the first line of the wlan0 address file in sysfs, or returns null if the file can't
     * be opened or is empty. In this class only getMacFromHardware calls it, and only on Android
     * 6.x.
     */
    private static String getMacAddress() {
        String macSerial = null;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")));
            macSerial = br.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the reader even when readLine throws; a failed close is
            // only logged, so the value already read is still returned.
            if (br != null) {
                try { br.close(); } catch (IOException e) { e.printStackTrace(); }
            }
        }

        return macSerial;
    }
    /**
     * Finds the interface named wlan0 (case-insensitively) and formats its hardware address as
     * upper-case hex pairs joined by colons, e.g. bytes 0x0a, 0x1b give "0A:1B". Returns null when
     * there is no such interface or it has no address. It also returns null when enumeration
     * throws, including a null interface list, which makes Collections.list throw.
     */
    private static String getMacFromHardwareInternal() {
        String WIFI_INTERFACE_NAME = "wlan0";

        try {
            ArrayList<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase(WIFI_INTERFACE_NAME)) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    mac.append(String.format("%02X:",b));
                }
                // Drops the trailing colon the loop leaves. The length check covers an empty byte
                // array, which yields an empty string.
                if (mac.length() > 0) {
                    mac.deleteCharAt(mac.length() - 1);
                }
                return mac.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the Wi-Fi MAC, or an empty string when the chosen reader gives null or
     * DEFAULT_MAC_ADDRESS. Callers therefore only need to test for an empty string. Below 6.0 it
     * asks WifiManager, on 6.x it reads sysfs, and from 7.0 it enumerates network interfaces.
     */
    public static String getMacFromHardware() {

        String mac = "";

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            //6.0以下
            mac = getMacDefault();
            if (mac == null || mac.equalsIgnoreCase(DEFAULT_MAC_ADDRESS))
            {
                mac = "";
            }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
        {
            //6.0以上 7.0以下
            mac = getMacAddress();
            if (mac == null || mac.equalsIgnoreCase(DEFAULT_MAC_ADDRESS))
            {
                mac = "";
            }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            //7.0以上
            String wifimac = getMacFromHardwareInternal();

            if (wifimac == null || wifimac.equalsIgnoreCase(DEFAULT_MAC_ADDRESS))
            {
                mac = "";
            }
            else
            {
                mac = wifimac;
            }

        }
        return mac;
    }

    /**
     * Looks up the ANDROID_ID key through the current activity's content resolver; the result may
     * be null, which getOcpc then writes as "null".
     */
    public static String getAndroidId()
    {
        Activity activity = UnityPlayer.currentActivity;
        return Settings.System.getString(activity.getContentResolver(),Settings.Secure.ANDROID_ID);
    }

    /**
     * Any exception leaves the empty string: a missing permission, no telephony service, or a null
     * id, since calling toString on null throws.
     */
    public static String getImei()
    {
        Activity activity = UnityPlayer.currentActivity;
        String imei = "";
        try
        {
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId().toString();
        }
        catch(Exception e)
        {

        }
        return imei;
    }
    /**
     * Needs the current activity to be a MainActivity, otherwise the cast throws
     * ClassCastException. Returns null when the Wi-Fi service, the connection info or the address
     * is missing.
     */
    private static String getMacDefault() {

        String mac = null;
        MainActivity activity = (MainActivity)UnityPlayer.currentActivity;// Get activity

        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null)
        {
            WifiInfo info = null;
            // A failure here is swallowed and leaves info null, so the method returns null.
            try
            {
                info = wifi.getConnectionInfo();
            }
            catch (Exception e)
            {

            }
            if (info != null)
            {
                mac = info.getMacAddress();
                if (!TextUtils.isEmpty(mac))
                {
                    // A fixed locale keeps the upper-casing independent of the device language.
                    mac = mac.toUpperCase(Locale.ENGLISH);
                }
            }
        }
        return mac;
    }

    /**
     * Builds an unencoded query string. For example, IMEI 123, Android ID abc and MAC
     * 0A:1B:2C:3D:4E:5F give "imei=123&android_id=abc&mac=0A1B2C3D4E5F". An unavailable MAC gives
     * "mac=".
     */
    public static String getOcpc()
    {
        String imei = getImei();
        String android_id = getAndroidId();
        String mac = getMacFromHardware();
        return "imei="+imei+"&android_id="+android_id+"&mac="+mac.replace(":","");
    }

    /**
     * Concatenates device id, SIM serial and MAC (or Android ID when no MAC is read), with "D" and
     * "S" for missing ids, and cuts the result to 64 characters. For example, no ids and MAC
     * 0a:1b:2c:3d:4e:5f give "DS0a:1b:2c:3d:4e:5f".
     */
    public static String getMachineCode()
    {
        Activity activity = UnityPlayer.currentActivity;

        TelephonyManager tm = (TelephonyManager) activity.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice, tmSerial, macOrAndroidId;
        String deviceId = null, simSerial = null;
        try {
            deviceId = tm.getDeviceId();
            simSerial = tm.getSimSerialNumber();
        } catch (SecurityException e) {
            // Without phone-state permission, or from Android 10, the ids are withheld: both count
            // as missing.
        }

        // Concatenating with null produces the text "null", which the check below replaces.
        tmDevice = "" + deviceId;

        if("null".equals(tmDevice)){
            tmDevice = "D";
        }

        tmSerial = "" + simSerial;
        if("null".equals(tmSerial)){
            tmSerial = "S";
        }

        // A null from getMac also becomes "null", so both that and an empty string fall back to
        // the Android ID.
        macOrAndroidId = "" + getMac();

        if(macOrAndroidId.length()==0 || "null".equals(macOrAndroidId)){
            macOrAndroidId = "" + Settings.Secure.getString(activity.getContentResolver(),Settings.Secure.ANDROID_ID);
        }

        String machineCode = tmDevice + tmSerial + macOrAndroidId;

        if(machineCode.length() > 64)
        {
            machineCode = machineCode.substring(0,64);
        }

        return machineCode;
    }

    /**
     * Builds a UUID from string hashes, so a missing id is hashed as the text "null" and the
     * result is stable per device. A UUID string is 36 characters (8-4-4-4-12 hex groups); the cut
     * to 32 keeps the first four groups, their dashes and 8 of the last 12 hex digits.
     */
    public static String GetOldMachineCode()
    {
        Activity activity = UnityPlayer.currentActivity;

        final TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        final String tmDevice, tmSerial, androidId;
        String deviceId = null, simSerial = null;
        try {
            deviceId = tm.getDeviceId();
            simSerial = tm.getSimSerialNumber();
        } catch (SecurityException e) {
            // Withheld ids count as missing, as in getMachineCode.
        }
        tmDevice = "" + deviceId;
        tmSerial = "" + simSerial;
        androidId =
                "" + android.provider.Settings.Secure.getString(activity.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);

        // The high 64 bits come from the Android ID hash. The low 64 bits have the device id hash
        // in the upper half, OR'd with the SIM serial hash; a negative SIM serial hash is
        // sign-extended and fills the upper half. Kept so that the old code stays the same.
        UUID deviceUuid = new UUID(androidId.hashCode(),
                ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());

        String machineCode = deviceUuid.toString();
        if(machineCode.length() > 32)
        {
            machineCode = machineCode.substring(0,32);
        }

        return machineCode;
    }

    ///
    /// 检测授权
    ///
    public static void requestPermissions(String param)
    {
        // All four delegates below cast the current activity to MainActivity, so any other
        // activity type makes them throw ClassCastException.
        MainActivity activity = (MainActivity)UnityPlayer.currentActivity;// Get activity

        activity.requestPermissions(param);
    }

    ///
    /// 从相册选择一张照片
    ///
    public static void pickImage(String param)
    {
        MainActivity activity = (MainActivity)UnityPlayer.currentActivity;// Get activity

        activity.pickImage(param);
    }

    ///
    /// 开始录屏
    ///
    public static void startRecordScreen(String param)
    {
        MainActivity activity = (MainActivity)UnityPlayer.currentActivity;// Get activity

        // The param argument is not used by either screen-recording method.
        activity.startRecordScreen();
    }


    ///
    /// 结束录屏
    ///
    public static void stopRecordScreen(String param)
    {
        MainActivity activity = (MainActivity)UnityPlayer.currentActivity;// Get activity

        activity.stopRecordScreen();
    }

    /**
     * Runs cat on the wlan0 address file in a child process and returns the first output line
     * trimmed. Returns null when there is no output or the process can't start.
     */
    private static String getMac() {
        String macSerial = null;
        String str = "";
        Process pp = null;
        try {
            pp =Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            // Stops at the first line read; a null read means the output ended, leaving macSerial
            // null.
            for (;null != str;) {
                str = input.readLine();
                if (str != null)
                {
                    macSerial = str.trim();// 去空格
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Ends the child process and closes its pipes.
            if (pp != null) {
                pp.destroy();
            }
        }
        return macSerial;
    }

}
