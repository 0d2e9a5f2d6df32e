/*
 * Maps phone call-state changes to the caller overlay. Ringing shows the window with the incoming
 * number through PhoneCallHandler. Answering leaves the window as it is, and going idle removes
 * it. Other states are ignored.
 */
package app.telephony

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import app.floating.window.FloatingWindowManager

class PhoneStateListenerImpl(
    val context: Context

) : PhoneStateListener() {

    /**
     * The window is shown only on ringing, so calls the user places never display it.
     */
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        super.onCallStateChanged(state, phoneNumber)

        Log.d(
            "TEL-PhoneStateLisImpl::",
            "onCallStateChanged: state: $state, phoneNumber: $phoneNumber"
        )

        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                /**
                 * 显示悬浮框，提示来电号码
                 */
                PhoneCallHandler.getInstance().showNumber(phoneNumber)
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // only makes sure the handler instance exists
                PhoneCallHandler.getInstance()
            }
            // Going idle removes the window whether the call was answered, rejected or missed.
            TelephonyManager.CALL_STATE_IDLE -> {
                // the end of the call removes the window
                PhoneCallHandler.getInstance()
                FloatingWindowManager.getInstance().hideWindow()
            }
            else -> {

            }
        }

    }

}
