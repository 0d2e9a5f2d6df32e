package app.main.core.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;

import java.io.File;
import java.util.Objects;

import app.screen.core.util.ScreenUtils;

/**
 * Small helpers shared by the screens: toasts, image loading with Glide, JSON with Gson, the
 * overlay and accessibility permission checks, and media store rows.
 */
public class ToastUtils {
    private static final Gson GSON = new Gson();

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /**
     * Crops the image to the view and rounds its corners by radius dp.
     */
    public static void loadRoundImage(Context context, int radius, Object url, ImageView view) {
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(context, radius))).into(view);
    }

    /**
     * Avatars are shown as circles.
     */
    public static void loadIcon(Context context, String url, ImageView view) {
        Glide.with(context).load(url).circleCrop().into(view);
    }

    /**
     * Loads a drawable by id; an animated GIF plays.
     */
    public static void loadResource(Context context, int resId, ImageView view) {
        Glide.with(context).load(resId).into(view);
    }

    /**
     * Fails at once when the fragment has lost its activity, before any operation starts.
     */
    public static void prepare(Activity activity) {
        Objects.requireNonNull(activity, "activity");
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system page that grants this app the overlay permission; the result comes back
     * to the activity under requestCode.
     */
    public static void requestOverlayPermission(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())), requestCode);
    }

    public static boolean isAccessibilityServiceEnabled(Context context, Class<?> service) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        ComponentName name = new ComponentName(context, service);
        return enabled != null && (enabled.contains(name.flattenToString()) || enabled.contains(name.flattenToShortString()));
    }

    /**
     * Xiaomi keeps the overlay switch among the app's own permissions.
     */
    public static boolean needsAppPermissionSettings() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Meizu reports the overlay permission unreliably, so its overlay page is always opened.
     */
    public static boolean needsOverlaySettings() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Huawei grants overlays in its own system manager.
     */
    public static boolean needsRomPermission() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * A pending video row under DCIM/&lt;package&gt;; the caller copies the file in and then
     * clears is_pending.
     */
    public static ContentValues createVideoValues(Context context, File file, long time) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.DATE_TAKEN, time);
        values.put(MediaStore.MediaColumns.DATE_ADDED, time / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + context.getPackageName());
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        return values;
    }

    /**
     * The file path (_data) of the first row that matches, or null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static double divide(double value, double divisor) {
        return value / divisor;
    }
}
