package app.main.call.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.alrolix.ldmfls.call.fragment.PermissionFragment;

/**
 * A row that is not on yet opens the place where the user turns it on: the overlay request, the
 * write-settings screen, the notification access screen, or (lock screen, auto-start) the app's
 * details, after which PermissionFragment asks whether it is on now.
 */
public class PermissionItemClickListener implements View.OnClickListener {
    public final PermissionFragment.PermissionItem item;
    public final PermissionFragment fragment;

    public PermissionItemClickListener(PermissionFragment.PermissionItem item, PermissionFragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (item.getEnabled()) return;
        Context context = fragment.requireActivity();
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        switch (item.getPosition()) {
            case 0:
                fragment.requestOverlayPermission(false);
                break;
            case 1:
                context.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri));
                break;
            case 2:
                context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                break;
            default:
                fragment.setPendingDialog(item.getPosition());
                context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri));
                break;
        }
    }
}
