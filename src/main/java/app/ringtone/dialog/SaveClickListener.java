package app.ringtone.dialog;

import android.text.TextUtils;
import android.view.View;

import app.main.core.util.ToastUtils;

/**
 * Save button handler for EditNameDialog.
 */
public class SaveClickListener implements View.OnClickListener {

    private final EditNameDialog dialog;

    public SaveClickListener(EditNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only input is rejected; the hint text is reused as the toast prompt.
        if (TextUtils.isEmpty(this.dialog.input.getText().toString().trim())) {
            ToastUtils.showToast(this.dialog.context, this.dialog.input.getHint().toString());
        } else {
            // The name passed on is trimmed, and the dialog closes only after onSave returns.
            this.dialog.listener.onSave(this.dialog.input.getText().toString().trim());
            this.dialog.dialog.dismiss();
        }
    }
}
