package app.main.call.permission;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.call.fragment.PermissionFragment;
import com.tencent.mmkv.MMKV;

/**
 * The user says the lock-screen display is on. The answer is kept in MMKV under "position3",
 * where PermissionFragment reads it.
 */
public class ShowLockScreenPositive implements DialogInterface.OnClickListener {
    public final PermissionFragment fragment;

    public ShowLockScreenPositive(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MMKV.defaultMMKV().encode("position3", true);
        fragment.getPermissionItems().get(3).setEnabled(true);
        ((RecyclerView) fragment.requireView().findViewById(R.id.recycler_view)).getAdapter().notifyItemChanged(3);
    }
}
