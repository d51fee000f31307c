/*
 * Android helpers for the SDK layer: launching other apps, checking installed packages, opening
 * URLs, reading and writing clipboard text, and building a machine code. Every helper that needs a
 * context takes it from SdkFacade.getActivity(), so SdkFacade.init or setActivity must have run
 * first. The clipboard manager is looked up once and then cached in a static field.
 */
package com.cynovex.sdk;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.List;

///
/// AppUtility
///
/// @brief 一些常用操作的封装。
///
public final class AppUtility
{
    /// 剪贴板
    public static ClipboardManager mClipboard = null;

    ///
    /// 启动应用
    ///
    /// @param [in]  packageName 包名
    ///
    public static void startActivity(String packageName)
    {
        startActivity(packageName, null);
    }

    ///
    /// 启动应用
    ///
    /// @param [in]  packageName 包名
    /// @param [in]  extraParams 扩展参数
    ///
    public static void startActivity(String packageName, Bundle extraParams)
    {
        // Does nothing when the package has no launch intent, e.g. when it isn't installed. Only
        // string extras survive: getString returns null for values that aren't strings, so those
        // keys arrive as null extras.
        Intent intent = SdkFacade.getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
        if(intent != null) {
            if(extraParams != null)
            {
                for(String key : extraParams.keySet())
                {
                    intent.putExtra(key, extraParams.getString(key));
                }
            }
            // setFlags replaces any flags the launch intent already carried with NEW_TASK alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SdkFacade.getActivity().startActivity(intent);
        }
    }



    ///
    /// 是否已安装应用
    ///
    public static boolean isAppInstalled(String packageName)
    {
        // Compares each returned package name case-insensitively with the argument. Returns false
        // when the list is null or nothing matches.
        PackageManager pm = SdkFacade.getActivity().getPackageManager();
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        if (null != installedPackages) {
            for(int i =0;i < installedPackages.size();i++){
                if((installedPackages.get(i).packageName).equalsIgnoreCase(packageName)){
                    return true;
                }
            }
        } else {
            Log.w("AppUtility", "installedPackages == null");
            return false;
        }
        return false;
    }

    ///
    /// 是否已安装微信
    ///
    public static boolean isWeChatInstalled()
    {
        return AppUtility.isAppInstalled("com.tencent.mm");
    }




    ///
    /// 打开Url
    ///
    public static void openUrl(String url)
    {
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException
        // to the caller.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        SdkFacade.getActivity().startActivity(intent);
    }

    ///
    /// 从当前剪贴板获取文本
    ///
    public static String getClipboardText()
    {
        // Returns the first item of the primary clip only when the clip is described as plain
        // text. A missing manager, any other clip type, or an item without text gives an empty
        // string.
        ClipboardManager clipboard = getClipboardManager();
        if (clipboard == null)
        {
            return "";
        }
        String text = "";
        if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
        {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            text = (item.getText() != null) ? item.getText().toString() : null;
        }
        return (text != null) ? text : "";
    }

    ///
    /// 向剪贴板写文本
    ///
    public static void setClipboardText(String text)
    {
        ClipboardManager clipboard = getClipboardManager();
        if (clipboard != null)
        {
            // "data" is only the clip's label; when no clipboard manager is available the write is
            // skipped silently.
            ClipData textCd = ClipData.newPlainText("data", text);
            clipboard.setPrimaryClip(textCd);
        }
    }

    ///
    /// 获取机器码
    ///
    public static String getMachineCode()
    {
        // Same scheme as the hall package's machine code: device id, SIM serial, then MAC or
        // Android ID, cut to 64 characters. For example, no telephony ids and MAC
        // 0a:1b:2c:3d:4e:5f give "DS0a:1b:2c:3d:4e:5f".
        TelephonyManager tm = (TelephonyManager)SdkFacade.getActivity().getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice, tmSerial, macOrAndroidId;
        String deviceId = null, simSerial = null;
        try {
            deviceId = tm.getDeviceId();
            simSerial = tm.getSimSerialNumber();
        } catch (SecurityException e) {
            // Without phone-state permission, or from Android 10, the ids are withheld: both count
            // as missing.
        }

        // Concatenating with null yields the text "null", which the check replaces with "D".
        tmDevice = "" + deviceId;
        if("null".equals(tmDevice))
        {
            tmDevice = "D";
        }

        tmSerial = "" + simSerial;
        if("null".equals(tmSerial)){
            tmSerial = "S";
        }

        // A null from getMac becomes "null"; that and an empty string fall back to the Android ID.
        macOrAndroidId = "" + AppUtility.getMac();

        if(macOrAndroidId.length()==0 || "null".equals(macOrAndroidId)){
            macOrAndroidId = "" + Settings.Secure.getString(SdkFacade.getActivity().getContentResolver(),Settings.Secure.ANDROID_ID);
        }

        String machineCode = tmDevice + tmSerial + macOrAndroidId;

        if(machineCode.length() > 64)
        {
            machineCode = machineCode.substring(0,64);
        }

        return machineCode;
    }

    /**
     * Runs cat on the wlan0 address file in a child process and returns the first output line
     * trimmed, or null when there is no output or the command fails.
     */
    private static String getMac() {
        String macSerial = null;
        String str = "";
        Process pp = null;
        try {
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            // Breaks after the first line; a null read ends the loop with macSerial still null.
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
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

    // 获取剪贴板
    private static ClipboardManager getClipboardManager()
    {
        // The first call fixes the manager, and later calls reuse it even if SdkFacade's activity
        // has since changed.
        if (mClipboard == null)
        {
            mClipboard = (ClipboardManager) SdkFacade.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        }
        return mClipboard;
    }
}
