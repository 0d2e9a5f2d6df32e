/*
 * Resets the host activity's window alpha to fully opaque whenever the sleep-timer popup is
 * dismissed, clearing any dim applied to it. The SleepTimerDialog's context must be an Activity
 * for the cast to succeed.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class SetPopupDimReset implements PopupWindow.OnDismissListener {
    public final SleepTimerDialog holder;

    public SetPopupDimReset(SleepTimerDialog holder) {
        this.holder = holder;

    }

    @Override
    public void onDismiss() {
        Window window = ((Activity) holder.context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
    }
}
