package app.floating.window

import android.content.Context
import android.util.Log

class FloatingWindowManager private constructor() {


    companion object {
        /**
         * Shared by every caller through the companion, not per instance.
         */
        var hasShown = false

        private val instance = FloatingWindowManager()
        fun getInstance(): FloatingWindowManager {
            return instance
        }
    }

    var defaultVideoUrl = "http://mp4.vjshi.com/2013-05-28/2013052815051372.mp4"

    /**
     * The outgoing flag is accepted but only the number and hasShown are logged.
     */
    fun showWindow( number: String?, isOutGoingCall: Boolean) {
        Log.d(
            "TEL-FloatingWindowM::",
            "show: number: $number" + ", hasShow: $hasShown"
        )

    }

    /**
     * Always returns null, so callers must handle a missing context.
     */
    fun getContext(): Context? {
        return null
    }

}
