/*
 * Builds and shows a full-width dialog with a message and two buttons on construction. Sure and
 * cancel each call the matching TwoButtonDialogListener method and then dismiss. Both button
 * listeners read this object's public callback and dialog fields, so callback must be non-null
 * before a tap.
 */
package app.ringtone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alrolix.ldmfls.R;

public class TwoButtonDialog
{
    public Dialog dialog;

    public View contentView;

    public Context context;

    public Button sureButton;
    public Button cancelButton;

    public TwoButtonDialogListener callback;

    public String message;

    public TwoButtonDialog(Context context, String message, TwoButtonDialogListener listener) {

        this.message = message;

        this.callback = listener;

        this.context = context;

        this.dialog = new Dialog(this.context, 2131886630);

        this.contentView = LayoutInflater.from(this.context).inflate(2131492999, null);

        TextView titleView =
                this.contentView.findViewById(2131299085);

        Window window = this.dialog.getWindow();

        // Zero decor padding together with MATCH_PARENT width lets the dialog span the screen
        // width.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);

        TextView tv_content =
                this.contentView.findViewById(R.id.tv_content);
        this.cancelButton =
                this.contentView.findViewById(R.id.bt_cancel);
        this.sureButton = this.contentView.findViewById(R.id.bt_sure);

        // An empty or null message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(this.message)) {
            tv_content.setText(this.message);
        }

        this.sureButton.setOnClickListener(new ConfirmSureListener(this));

        this.cancelButton.setOnClickListener(new ConfirmCancelListener(this));

        // The dialog is shown first and its content view is set right after, the same order the
        // other dialogs here use.
        this.dialog.show();

        this.dialog.setContentView(this.contentView);

        this.dialog.setCancelable(false);

        this.dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * One method runs per button tap, before the dialog is dismissed.
     */
    public interface TwoButtonDialogListener {
        void onCancel();

        void onSure();
    }
}
