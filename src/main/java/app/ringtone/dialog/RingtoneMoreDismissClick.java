/*
 * Cancel handler for the ringtone options popup: dismisses it without applying the selected
 * option, which still lets PopupDimReset restore the window.
 */
package app.ringtone.dialog;

import android.view.View;

public class RingtoneMoreDismissClick implements View.OnClickListener {
    public final RingtoneMorePopup popup;

    public RingtoneMoreDismissClick(RingtoneMorePopup holder) {
        this.popup = holder;
        
    }

    @Override
    public void onClick(View view) {
        popup.popupWindow.dismiss();
        
    }
}
