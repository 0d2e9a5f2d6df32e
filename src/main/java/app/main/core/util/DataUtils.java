package app.main.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.MusicBean;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

/**
 * The app's local data, kept in the "JUZHEN_WALLPAPER_NEW_DATA" preferences that the screens also
 * use: login data, switches, the download history, the play list, and number and time texts.
 */
public class DataUtils {
    private static final String PREFS = "JUZHEN_WALLPAPER_NEW_DATA";
    private static final Gson GSON = new Gson();

    /**
     * Set by the main screen so that a teenager-mode change can rebuild its tabs.
     */
    public static RefreshListener refreshListener;

    public interface RefreshListener {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The token the network clients send; null signs out.
     */
    public static void saveAuthorization(Context context, String authorization) {
        prefs(context).edit().putString("authorization", authorization).commit();
    }

    public static String getAuthorization(Context context) {
        return prefs(context).getString("authorization", null);
    }

    /**
     * The id saved at login, or "" before any login.
     */
    public static String getUserId(Context context) {
        return prefs(context).getString("userId", "");
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A random id made on first use and kept from then on.
     */
    public static String getDeviceUuid(Context context) {
        String uuid = prefs(context).getString("deviceUuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs(context).edit().putString("deviceUuid", uuid).commit();
        }
        return uuid;
    }

    /**
     * Teenager mode ("isOpen", written by TeenagerToggleListener) limits the ringtone tabs and the
     * wallpaper categories.
     */
    public static boolean isTeenagerMode(Context context) {
        return prefs(context).getBoolean("isOpen", false);
    }

    /**
     * Whether the music stops by itself after the chosen time; the settings screen shows it.
     */
    public static void setTimeCountDownSwitch(Context context, boolean on) {
        prefs(context).edit().putBoolean("TimeCountDownSwitch", on).commit();
    }

    /**
     * The track played while the phone charges.
     */
    public static void setChargingRingtone(Context context, MusicBean music) {
        prefs(context).edit().putString("chargingMusic", GSON.toJson(music)).commit();
    }

    /**
     * The saved charging track, or null when none was picked.
     */
    public static MusicBean getChargingRingtone(Context context) {
        return GSON.fromJson(prefs(context).getString("chargingMusic", null), MusicBean.class);
    }

    /**
     * Downloaded tracks, oldest first; empty when none.
     */
    public static ArrayList<MusicBean> getHistoryMusicList(Context context) {
        ArrayList<MusicBean> list = GSON.fromJson(prefs(context).getString("musicHistoryData", null),
                new TypeToken<ArrayList<MusicBean>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Adds a track to the download history unless one with its id is there already.
     */
    public static void saveMusic(Context context, MusicBean music) {
        ArrayList<MusicBean> list = getHistoryMusicList(context);
        for (MusicBean item : list) {
            if (Objects.equals(item.getId(), music.getId())) {
                return;
            }
        }
        list.add(music);
        prefs(context).edit().putString("musicHistoryData", GSON.toJson(list)).commit();
    }

    /**
     * Downloaded wallpapers and videos, as the video page saves them ("videoHistoryData", a
     * VideoHistoryData); null when none.
     */
    public static ArrayList<MediaDetailsInfo> getHistoryMediaList(Context context) {
        String json = prefs(context).getString("videoHistoryData", null);
        return json == null ? null : GSON.fromJson(JsonParser.parseString(json).getAsJsonObject().get("list"),
                new TypeToken<ArrayList<MediaDetailsInfo>>() {}.getType());
    }

    /**
     * The list the player steps through.
     */
    public static void savePlayList(Context context, List<MusicBean> list) {
        prefs(context).edit().putString("playList", GSON.toJson(list)).commit();
    }

    public static ArrayList<MusicBean> loadMusicList(Context context) {
        ArrayList<MusicBean> list = GSON.fromJson(prefs(context).getString("playList", null),
                new TypeToken<ArrayList<MusicBean>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static int getResId(String name) {
        Context context = MyApplication.appContext();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * 12345 gives "1.2万"; a count that is not a number gives "0".
     */
    public static String formatCount(String count) {
        try {
            long n = Long.parseLong(count);
            return n < 10000 ? String.valueOf(n) : new DecimalFormat("0.#").format(n / 10000.0) + "万";
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * Milliseconds as mm:ss, e.g. 125000 gives "02:05".
     */
    public static String formatTime(long millis) {
        return String.format(Locale.getDefault(), "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    public static String formatTime(String millis) {
        return formatTime(Long.parseLong(millis));
    }

    /**
     * A track's length in seconds as mm:ss; "" when it is not a number.
     */
    public static String formatDuration(String seconds) {
        return seconds != null && seconds.matches("\\d+") ? formatTime(Long.parseLong(seconds) * 1000) : "";
    }

    /**
     * "终生会员" (lifetime) when the membership ends more than 50 years ahead, else the end date.
     */
    public static String formatMemberEnd(long memberEnd) {
        return memberEnd - System.currentTimeMillis() > 50L * 365 * 24 * 3600 * 1000 ? "终生会员"
                : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(memberEnd));
    }
}
