/*
 * Resets the host activity's window alpha to fully opaque whenever the ringtone options popup
 * closes, undoing the 0.5 dim that RingtoneMorePopup applies when shown. The popup's context must
 * be an Activity for the cast to succeed.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupDimReset implements PopupWindow.OnDismissListener{
    public final RingtoneMorePopup popup;

    public PopupDimReset(RingtoneMorePopup holder) {
        this.popup = holder;
        
    }

    @Override
    public void onDismiss() {
        Window window = ((Activity) popup.context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
    }
}
