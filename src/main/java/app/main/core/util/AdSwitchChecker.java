package app.main.core.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

import java.util.ArrayList;

/**
 * Whether the user is a VIP (VIPs pass the ad / paywall gate), and the phone's own images and videos.
 */
public class AdSwitchChecker {
    public static boolean isVip(Context context) {
        return MyApplication.currentUserInfo().isVip();
    }

    public static ArrayList<MediaDetailsInfo> getLocalImages(Context context) {
        return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
    }

    public static ArrayList<MediaDetailsInfo> getLocalVideos(Context context) {
        return query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
    }

    /**
     * Newest first; a video keeps its path in movUrl and its length in ms, an image its path in
     * imgUrl.
     */
    private static ArrayList<MediaDetailsInfo> query(Context context, Uri uri, boolean video) {
        ArrayList<MediaDetailsInfo> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                MediaDetailsInfo info = new MediaDetailsInfo();
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                if (video) {
                    info.setMovUrl(path);
                    info.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                } else {
                    info.setImgUrl(path);
                }
                list.add(info);
            }
        }
        return list;
    }
}
