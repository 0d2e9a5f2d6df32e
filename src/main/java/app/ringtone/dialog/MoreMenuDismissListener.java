/*
 * Restores the activity window to full opacity when the more-menu popup closes, undoing the 0.5
 * dim that MoreMenuPopup applies on show. The popup's context must be an Activity for the cast.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MoreMenuDismissListener implements PopupWindow.OnDismissListener{

    public final MoreMenuPopup owner;

    public MoreMenuDismissListener(MoreMenuPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        Window window = ((Activity) this.owner.context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0F;
        window.setAttributes(lp);
    }
}
