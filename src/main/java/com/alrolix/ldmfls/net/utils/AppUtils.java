/*
 * Gathers app and device facts for request parameters. Each lookup that can fail catches the
 * failure and returns a fallback (0, "", or the caller's default), so callers such as Repositories
 * need no try block.
 */
package com.alrolix.ldmfls.net.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.alrolix.ldmfls.MyApplication;

/**
 * App and device facts sent to the server.
 */
public class AppUtils {

    /**
     * The channel named by the manifest meta-data UMENG_CHANNEL, or defaultChannel when none is set.
     */
    public static String getChannelId(String defaultChannel) {
        try {
            Context context = MyApplication.appContext();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // getString gives null for a missing key or a non-string value, and this check keeps
            // that null from replacing defaultChannel.
            if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                return info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package only prints the trace and falls through to defaultChannel.
            e.printStackTrace();
        }
        return defaultChannel;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            // versionName can itself be null when the manifest sets none; only a failed lookup
            // maps to "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The device IMEI, or "" when it cannot be read (no phone, or the permission is not granted).
     */
    @SuppressWarnings("deprecation")
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The null checks cover a missing telephony service and an unreadable ID, and the
            // catch takes any Exception, such as SecurityException, so a string always comes back.
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
