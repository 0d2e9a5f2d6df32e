package app.telephony

import android.text.TextUtils
import app.floating.window.FloatingWindowManager

class PhoneCallHandler private constructor() {
    companion object {

        /**
         * Created on first use under a lock, so concurrent callers share one instance.
         */
        private val instance = PhoneCallHandler()

        fun getInstance(): PhoneCallHandler {
            return instance
        }
    }

    /**
     * A null or empty number is shown as the placeholder text instead.
     */
    fun showNumber(number: String?) {
        if (!TextUtils.isEmpty(number)) {
            FloatingWindowManager.getInstance().showWindow(number, true)
        } else {
            FloatingWindowManager.getInstance().showWindow("未知", true)
        }
    }
}
