/*
 * Shows one full-screen overlay window with a looping video and the caller's number, and removes
 * it again. A single shared instance keeps the shown view, so hideWindow can remove the view that
 * showWindow added. The hasShown flag makes repeated show calls do nothing until hideWindow resets
 * it. The application context is used for inflating and for the WindowManager, so no activity is
 * needed.
 */
package app.floating.window

import android.content.Context
import android.graphics.PixelFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.VideoView
import app.data.prefs.PreferenceHolder
import com.alrolix.ldmfls.MyApplication
import com.alrolix.ldmfls.R

class FloatingWindowManager private constructor() {


    companion object {
        /**
         * Set after the view is added and cleared in hideWindow; while true, showWindow returns
         * before inflating anything.
         */
        var hasShown = false

        private val instance = FloatingWindowManager()
        fun getInstance(): FloatingWindowManager {
            return instance
        }
    }

    /**
     * Used only when no video path has been saved in preferences.
     */
    var defaultVideoUrl = "http://mp4.vjshi.com/2013-05-28/2013052815051372.mp4"

    var windowView: View? = null

    /**
     * Shows the call-show video saved under "sp_video_key" (else defaultVideoUrl) with the number
     * in a window over other apps; the outgoing flag is accepted but not used.
     */
    fun showWindow( number: String?, isOutGoingCall: Boolean) {
        Log.d(
            "TEL-FloatingWindowM::",
            "show: number: $number" + ", hasShow: $hasShown"
        )
        // Repeated show calls during one call, such as further ringing events, do not add a second
        // window.
        if (hasShown) return
        val context = getContext()
        val view = LayoutInflater.from(context).inflate(R.layout.window_call_show, null)
        view.findViewById<TextView>(R.id.tv_number).text = number
        val videoView = view.findViewById<VideoView>(R.id.video_view)
        videoView.setOnPreparedListener { it.isLooping = true }
        videoView.setVideoPath(PreferenceHolder.sp.value.getString("sp_video_key", defaultVideoUrl))
        videoView.start()
        // TYPE_APPLICATION_OVERLAY requires the draw-over-other-apps permission, and
        // FLAG_NOT_FOCUSABLE leaves key input to the window underneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
        windowView = view
        hasShown = true
    }

    /**
     * Removes the window when the call ends.
     */
    fun hideWindow() {
        // When no window is shown this does nothing, and it still resets the flag, so calling it
        // twice is harmless.
        windowView?.let { (getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it) }
        windowView = null
        hasShown = false
    }

    fun getContext(): Context {
        return MyApplication.appContext()
    }

}
