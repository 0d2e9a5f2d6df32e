/*
 * Opens the create-list dialog from the music-list popup with a listener that ignores its results,
 * so creating a list changes nothing in the popup.
 */
package app.ringtone.dialog;

import android.view.View;

public final class OpenInputClickListener implements View.OnClickListener {
    public final MusicListPopup popup;

    public OpenInputClickListener(MusicListPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        new CreateRingListDialog(this.popup.context, new NoOpInputCallback(this.popup));
    }
}
