/*
 * A shared listener for ring-list dialogs that ignores a successful add; NO_OP is a ready-made
 * instance.
 */
package app.ringtone.dialog;

public final class NoOpCallback implements RingListDialog.RingListDialogListener {
    public static final NoOpCallback NO_OP = new NoOpCallback();

    @Override
    public final void onAdded() {
    }
}
