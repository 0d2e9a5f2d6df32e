/*
 * Closes the music-list popup when its close icon is tapped; the popup's dismiss listener then
 * restores the dimmed window.
 */
package app.ringtone.dialog;

import android.view.View;

public final class PopupCloseListener implements View.OnClickListener {
    public final MusicListPopup popup;

    public PopupCloseListener(MusicListPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.popupWindow.dismiss();
    }
}
