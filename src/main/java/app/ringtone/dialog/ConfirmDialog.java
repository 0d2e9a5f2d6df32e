/*
 * Builds and shows a full-width confirmation dialog as soon as it is constructed, with a message
 * and three controls: sure, cancel and a close icon. Each control gets its own click listener that
 * reads this object's public dialog and callback fields. Sure runs the delete in
 * EditRingListActivity, while cancel and close only dismiss. The callback must therefore be an
 * EditRingListActivity.DeleteConfirmListener.
 */
package app.ringtone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrolix.ldmfls.R;

public class ConfirmDialog
{

    public Dialog dialog;

    public View contentView;

    public Context context;

    public TextView sureView,cancelView;

    public ImageView closeIcon;

    public ConfirmDialogListener callback;

    public String message;

    public ConfirmDialog(Context context, String message, ConfirmDialogListener listener) {

        this.message = message;

        this.callback = listener;

        this.context = context;

        this.dialog = new Dialog(this.context, 2131886630);

        this.contentView = LayoutInflater.from(this.context).inflate(2131493002, null);

        Window window = this.dialog.getWindow();

        // Zero decor padding together with MATCH_PARENT width lets the content span the whole
        // screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        TextView tv_content =
                this.contentView.findViewById(R.id.tv_content);
        this.cancelView =
                this.contentView.findViewById(R.id.bt_cancel);
        this.sureView = this.contentView.findViewById(R.id.bt_sure);
        this.closeIcon =
                this.contentView.findViewById(2131296455);

        // An empty or null message leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(this.message)) {
            tv_content.setText(this.message);
        }
        this.sureView.setOnClickListener(new EditRingSureListener(this));

        this.cancelView.setOnClickListener(new CancelListener(this));

        this.closeIcon.setOnClickListener(new IconCloseListener(this));

        this.dialog.show();

        this.dialog.setContentView(this.contentView);

        this.dialog.setCancelable(false);

        this.dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Declares no methods; the click listeners cast it to
     * EditRingListActivity.DeleteConfirmListener to reach the activity.
     */
    public interface ConfirmDialogListener {
    }
}
