/*
 * Reloads the ring list from the server into MyRingActivity after the create-list dialog reports a
 * new list.
 */
package app.callback

import app.ringtone.dialog.CreateRingListDialog
import com.alrolix.ldmfls.activity.MyRingActivity
import com.alrolix.ldmfls.net.ServerApi

class RingListLoader(val activity: MyRingActivity) : CreateRingListDialog.Listener {
    override fun onCreated() {
        ServerApi.getRingList(RingListCallback(activity))
    }

    override fun onClear() {
    }
}
