/*
 * Keeps a character counter in step with the create-list dialog's input field, writing the current
 * length over a fixed 12 after each edit.
 */
package app.ringtone.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

public class CounterTextWatcher implements TextWatcher {
    public final CreateRingListDialog owner;
    public final TextView counterView;

    public CounterTextWatcher(CreateRingListDialog owner, TextView counterView) {
        this.owner = owner;
        this.counterView = counterView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the owner's input field rather than the Editable passed in. For example, five
        // typed characters show 5/12, and an empty field shows 0/12.
        if (TextUtils.isEmpty(owner.inputField.getText().toString())) {
            counterView.setText("0/12");
        } else {
            counterView.setText(owner.inputField.getText().toString().length() + "/12");
        }
    }
}
