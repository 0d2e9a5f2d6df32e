/*
 * Callback for receiving a telecom Call together with its new state.
 */
package app.telecom.listener

import android.telecom.Call

interface CallStateListener {
    fun onCallChanged(call: Call,state:Int)
}
