/*
 * Holds the private JUZHEN_WALLPAPER_NEW_DATA preferences, the same file DataUtils uses, behind a
 * lazy, so the application context is first read when sp is.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrolix.ldmfls.MyApplication;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's preferences file, opened on first use.
 */
public class PreferenceHolder {
    public static final Lazy<SharedPreferences> sp = LazyKt.lazy(() ->
            MyApplication.appContext().getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE));
}
