package app.main.call.permission;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.call.fragment.PermissionFragment;
import com.tencent.mmkv.MMKV;

/**
 * The user says auto-start is still off. The answer is kept in MMKV under "position4",
 * where PermissionFragment reads it.
 */
public class ShowAutoStartNegative implements DialogInterface.OnClickListener {
    public final PermissionFragment fragment;

    public ShowAutoStartNegative(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MMKV.defaultMMKV().encode("position4", false);
        fragment.getPermissionItems().get(4).setEnabled(false);
        ((RecyclerView) fragment.requireView().findViewById(R.id.recycler_view)).getAdapter().notifyItemChanged(4);
    }
}
