/*
 * Shows a full-width dialog on construction with a close control, a login row and a reward-ad row,
 * each wired to its own click listener that holds this dialog. It registers itself with the
 * default EventBus and closes the dialog when an EB_UpdateUserInfo event arrives. The dismiss
 * listener set before showing is handed this object; EventBus keeps a registered subscriber until
 * it is unregistered.
 */
package app.ringtone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alrolix.ldmfls.bean.EB_UpdateUserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoDialog {

    public Context context;

    public Dialog dialog;

    public View contentView;

    public LinearLayout loginLayout;

    public LinearLayout rewardAdLayout;

    /**
     * Kept for the click listeners to reach; the interface declares no methods.
     */
    public UserInfoDialogListener listener;

    public UserInfoDialog(Context context, UserInfoDialogListener listener) {
        this.context = context;
        this.listener = listener;
        this.dialog = new Dialog(this.context, 2131886630);
        this.contentView = LayoutInflater.from(this.context).inflate(2131492990, null);
        Window window = this.dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        this.loginLayout = this.contentView.findViewById(2131297410);
        this.rewardAdLayout = this.contentView.findViewById(2131297409);

        this.contentView.findViewById(2131296626).setOnClickListener(new CancelDialogClickListener(this));

        this.loginLayout.setOnClickListener(new LoginClickListener(this));

        this.rewardAdLayout.setOnClickListener(new RewardAdClickListener(this));

        // Registered before show, so every way of closing the dialog passes through it.
        this.dialog.setOnDismissListener(new UnregisterOnDismissListener(this));

        this.dialog.show();
        this.dialog.setContentView(this.contentView);
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(true);

        // closes the dialog once the user info has been updated
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread whatever thread posts the event, so the dialog can be dismissed
     * here; the null check covers a cleared dialog field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_UpdateUserInfo eb) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public interface UserInfoDialogListener {
    }
}
