package com.alrolix.ldmfls

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Bundle
import com.alrolix.ldmfls.bean.EB_BackToFront
import com.alrolix.ldmfls.bean.LoginBean
import com.alrolix.ldmfls.bean.UserInfo
import com.hhjz.adlib.HHADSDK
import com.tencent.mmkv.MMKV
import app.main.core.util.DataUtils
import org.greenrobot.eventbus.EventBus
import java.net.URL

/**
 * The app: starts the SDKs, keeps the signed-in user's session, posts EB_BackToFront when the
 * app comes back to the front and plays the charging sound while it runs.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The user id of the last login, so requests carry it before the splash logs in again.
        userSession.userId = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("userId", null)
        MMKV.initialize(this)
        HHADSDK.init(this)
        registerActivityLifecycleCallbacks(FrontWatcher())
        registerReceiver(ChargingSoundPlayer(), IntentFilter(Intent.ACTION_POWER_CONNECTED))
    }

    /**
     * The code's own VIP check on the current user's member fields.
     */
    fun isVip(context: Context): Boolean = currentUserInfo().isVip()

    /**
     * Counts started activities; the first start after all of them stopped is a return to the
     * front (the cold start is not).
     */
    private class FrontWatcher : ActivityLifecycleCallbacks {
        private var started = 0
        private var wentToBack = false

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0 && wentToBack) {
                EventBus.getDefault().post(EB_BackToFront(0))
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) {
                wentToBack = true
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Plays the charging sound picked in the player when a charger is plugged in, unless the
     * settings screen's ChargeVoiceSwitch is off.
     */
    private class ChargingSoundPlayer : BroadcastReceiver() {
        private var player: MediaPlayer? = null

        override fun onReceive(context: Context, intent: Intent) {
            val url = DataUtils.getChargingRingtone(context)?.audioUrl
            if (url.isNullOrEmpty() || !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("ChargeVoiceSwitch", true)) return
            player?.release()
            player = MediaPlayer().apply {
                setDataSource(url)
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }
    }

    /**
     * Preloads the start of the next video: preload(url, count) reads its first count × 64 KiB
     * on a background thread, so the server has it ready when the player asks.
     */
    class VideoPreloader {
        fun preload(url: String?, count: Int) {
            if (url.isNullOrEmpty()) return
            Thread {
                try {
                    URL(url).openStream().use { input ->
                        val buffer = ByteArray(64 * 1024)
                        var left = count
                        while (left-- > 0 && input.read(buffer) != -1) {
                        }
                    }
                } catch (e: Exception) {
                    // A failed preload only means the player fetches the video itself.
                }
            }.start()
        }
    }

    companion object {
        private const val PREFS = "JUZHEN_WALLPAPER_NEW_DATA"
        private val preloader = VideoPreloader()

        @JvmField
        var instance: MyApplication? = null

        /**
         * The device id for login (the OAID when the splash gets one).
         */
        @JvmField
        var sessionKey: String? = null

        /**
         * The WeChat login's member data, used by the pay screen.
         */
        @JvmField
        var loginBean: LoginBean? = null

        /**
         * The signed-in user; its user id goes with every request.
         */
        @JvmField
        val userSession = UserInfo()

        @JvmStatic
        fun getInstance(): MyApplication = instance!!

        @JvmStatic
        fun appContext(): Context = instance!!

        fun requireAppContext(): Context = appContext()

        @JvmStatic
        fun currentUserInfo(): UserInfo = userSession

        /**
         * Keeps the user id of a new login in the session and in the preferences.
         */
        fun setUserId(userId: String?) {
            userSession.userId = userId
            appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("userId", userId).commit()
        }

        @JvmStatic
        fun getProxy(context: Context?): VideoPreloader = preloader
    }
}
