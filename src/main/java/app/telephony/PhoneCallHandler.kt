/*
 * Forwards an incoming caller's number to the shared floating window, substituting a fixed label
 * when the number is null or empty.
 */
package app.telephony

import android.text.TextUtils
import app.floating.window.FloatingWindowManager

class PhoneCallHandler private constructor() {
    companion object {

        /**
         * Created with the class, so every caller shares one instance.
         */
        private val instance = PhoneCallHandler()

        fun getInstance(): PhoneCallHandler {
            return instance
        }
    }

    fun showNumber(number: String?) {
        // The number can be empty when the app may not read it; the window then shows the label
        // instead.
        if (!TextUtils.isEmpty(number)) {
            FloatingWindowManager.getInstance().showWindow(number, true)
        } else {
            FloatingWindowManager.getInstance().showWindow("未知", true)
        }
    }
}
