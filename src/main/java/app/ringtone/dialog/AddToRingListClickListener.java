/*
 * Confirm-tap handler for RingListDialog that sends the dialog's music id and the selected list's
 * id to ServerApi.addMusicToRingList, with AddToRingListCallback receiving the reply.
 */
package app.ringtone.dialog;

import android.view.View;

import com.alrolix.ldmfls.net.ServerApi;

public class AddToRingListClickListener implements View.OnClickListener {

    private final RingListDialog owner;

    public AddToRingListClickListener(RingListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // With no list data or a negative selection, nothing is sent and the dialog just closes.
        if (this.owner.adapter.data != null && this.owner.adapter.data.size() > 0 && this.owner.adapter.selectedPosition >= 0) {
            ServerApi.addMusicToRingList(this.owner.music.getId(), this.owner.adapter.data.get(this.owner.adapter.selectedPosition).getId(), new AddToRingListCallback(this.owner));
        } else {
            this.owner.dismiss();
        }
    }
}
