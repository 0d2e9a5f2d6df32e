package app.main.call.permission;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.call.fragment.PermissionFragment;
import com.tencent.mmkv.MMKV;

/**
 * The user says auto-start is on. The answer is kept in MMKV under "position4",
 * where PermissionFragment reads it.
 */
public class ShowAutoStartPositive implements DialogInterface.OnClickListener {
    public final PermissionFragment fragment;

    public ShowAutoStartPositive(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MMKV.defaultMMKV().encode("position4", true);
        fragment.getPermissionItems().get(4).setEnabled(true);
        ((RecyclerView) fragment.requireView().findViewById(R.id.recycler_view)).getAdapter().notifyItemChanged(4);
    }
}
