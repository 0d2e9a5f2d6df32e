package app.main.common.config;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;

import app.main.core.util.ToastUtils;

/**
 * The pages the web screen shows for the agreements, and the setting of a downloaded file as the
 * phone's ringtone, notification sound or alarm.
 */
public class AgreementUrls {
    public static String getUserAgreementUrl(Context context) {
        return "file:///android_asset/user_agreement.html";
    }

    public static String getPrivacyPolicyUrl(Context context) {
        return "file:///android_asset/privacy_policy.html";
    }

    /**
     * The code names no page for types 2 and 3, so they stay blank.
     */
    public static String getTypeTwoUrl(Context context) {
        return "about:blank";
    }

    public static String getTypeThreeUrl(Context context) {
        return "about:blank";
    }

    public static void applyFile(Context context, String path) {
        applyFileWithType(context, RingtoneManager.TYPE_RINGTONE, path, new File(path).getName());
    }

    /**
     * Enters the file in the media store as a sound of the given RingtoneManager type and makes it
     * that type's default, in the Settings.System entry that RingtoneManager reads. Needs the
     * write-settings permission, which the callers check first.
     */
    public static void applyFileWithType(Context context, int type, String path, String name) {
        ContentResolver resolver = context.getContentResolver();
        String mime = URLConnection.guessContentTypeFromName(name);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // The audio table takes audio types only, so a video enters as its sound track.
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime == null ? "audio/mpeg" : "audio/" + mime.substring(mime.indexOf('/') + 1));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION);
        values.put(MediaStore.Audio.Media.IS_ALARM, type == RingtoneManager.TYPE_ALARM);
        Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            ToastUtils.showToast(context, "设置铃声失败！");
            return;
        }
        // The download lies in the app's own folder, which the system cannot read, so the bytes
        // are copied into the new entry.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Files.copy(new File(path).toPath(), out);
        } catch (IOException e) {
            Log.w("AgreementUrls", "copy into " + uri + " failed", e);
        }
        Settings.System.putString(resolver, type == RingtoneManager.TYPE_NOTIFICATION ? Settings.System.NOTIFICATION_SOUND
                : type == RingtoneManager.TYPE_ALARM ? Settings.System.ALARM_ALERT : Settings.System.RINGTONE, uri.toString());
        ToastUtils.showToast(context, "设置铃声成功！");
    }
}
