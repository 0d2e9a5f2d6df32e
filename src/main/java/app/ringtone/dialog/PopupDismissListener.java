/*
 * Restores the activity window to full opacity when the music-list popup closes, undoing the 0.5
 * dim set when it was shown. The popup's context must be an Activity.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final MusicListPopup popup;

    public PopupDismissListener(MusicListPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        Window window = ((Activity) this.popup.context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0F;
        window.setAttributes(lp);
    }
}
