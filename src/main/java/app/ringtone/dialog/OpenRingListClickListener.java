/*
 * Opens the ring-list dialog for the popup's current song with a listener that ignores success, so
 * no row of the popup is marked as added.
 */
package app.ringtone.dialog;

import android.view.View;

public final class OpenRingListClickListener implements View.OnClickListener {
    public final MusicListPopup popup;

    public OpenRingListClickListener(MusicListPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        new RingListDialog(this.popup.context, this.popup.music, NoOpCallback.NO_OP);
    }
}
