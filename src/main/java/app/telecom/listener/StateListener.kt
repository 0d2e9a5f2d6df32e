/*
 * Callback for receiving a single on/off state change.
 */
package app.telecom.listener

interface StateListener {
    fun onStateChanged(state: Boolean)
}
