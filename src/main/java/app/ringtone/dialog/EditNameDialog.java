/*
 * Builds and shows a full-width text-entry dialog for renaming, entirely from the constructor. The
 * optional title feeds both the heading and the input hint, and the optional initial value
 * pre-fills the field. Three click listeners share this instance through its public fields. Save
 * validates the input and calls listener.onSave, while cancel and the close icon call
 * listener.onCancel; each one then dismisses the dialog.
 */
package app.ringtone.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrolix.ldmfls.R;

import lib.text.string.util.CommonUtils;

public class EditNameDialog {
    public EditNameListener listener;
    public String title;
    public String initialValue;
    public Context context;
    public EditText input;
    public Dialog dialog;
    public View view;
    public TextView saveView;
    public TextView cancelView;
    public ImageView closeView;

    @SuppressLint("SetTextI18n")
    public EditNameDialog(Context context, String title, String initialValue, EditNameListener listener) {
        this.initialValue = initialValue;
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.dialog = new Dialog(this.context, R.style.dialog_style);
        this.view = LayoutInflater.from(this.context).inflate(R.layout.dialog_edit_text, null);
        Window window = this.dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        this.input = this.view.findViewById(R.id.input);
        TextView titleView = this.view.findViewById(R.id.tv_title);
        // Without a title, the layout's own heading and hint are kept. SaveClickListener shows
        // whatever hint is set as its toast when the input is blank.
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(CommonUtils.builder("修改").append(this.title).toString());
            this.input.setHint(CommonUtils.builder("请输入铃单").append(this.title).toString());
        }
        if (!TextUtils.isEmpty(this.initialValue)) {
            this.input.setText(this.initialValue);
        }
        this.cancelView = this.view.findViewById(R.id.tv_cancel);
        this.saveView = this.view.findViewById(R.id.confirm);
        this.closeView = this.view.findViewById(R.id.close);
        // The listeners read input, listener, context and dialog through this object, so those
        // fields are assigned before the listeners are wired.
        this.saveView.setOnClickListener(new SaveClickListener(this));
        this.cancelView.setOnClickListener(new CancelClickListener(this));
        this.closeView.setOnClickListener(new CloseIconClickListener(this));
        this.dialog.show();
        this.dialog.setContentView(this.view);
        this.dialog.setCancelable(false);
        // An outside touch still closes the dialog, but through Dialog's own cancel path, which
        // does not reach listener.onCancel.
        this.dialog.setCanceledOnTouchOutside(true);
    }

    public interface EditNameListener {
         void onSave(String name);
         void onCancel();
    }

}
