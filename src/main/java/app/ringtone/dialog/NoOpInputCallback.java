/*
 * A listener for the create-list dialog that ignores both creation and clearing; the popup passed
 * in is not kept.
 */
package app.ringtone.dialog;

public class NoOpInputCallback implements CreateRingListDialog.Listener {

    public NoOpInputCallback(MusicListPopup popup) {
    }

    @Override
    public void onCreated() {
    }

    @Override
    public void onClear() {
    }
}
