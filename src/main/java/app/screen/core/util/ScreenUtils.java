/*
 * Converts dp to pixels and reads the display width and status bar height from the context's
 * resources. The settings helpers build an intent for the app's details page, its overlay
 * permission page or Huawei's view monitor page, and each starts it through startSettingsActivity,
 * which adds the new-task flag.
 */
package app.screen.core.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Screen sizes, and the settings pages where the overlay permission is granted.
 */
public class ScreenUtils {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, so the height falls back to 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void openAppPermissionSettings(Context context) {
        startSettingsActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())), context);
    }

    public static void openOverlaySettings(Context context) {
        startSettingsActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())), context);
    }

    /**
     * Opens Huawei's overlay page; false when the device has none.
     */
    public static boolean applyRomPermission(Context context) {
        try {
            // Only ActivityNotFoundException is caught; any other failure while starting reaches
            // the caller.
            startSettingsActivity(new Intent().setClassName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"), context);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Callers pass the application context, so the page opens in a new task.
     */
    public static void startSettingsActivity(Intent intent, Context context) {
        // addFlags sets the flag on the caller's intent and returns that same intent.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
