/*
 * Writes the write-settings request's outcome into row 1 of the permission fragment's list, then
 * redraws only that row.
 */
package app.main.call.permission;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.call.fragment.PermissionFragment;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Shows the write-settings permission's state in row 1 (修改手机铃声).
 */
public class WriteSettingsResultCallback implements RequestCallback {
    public final PermissionFragment fragment;

    public WriteSettingsResultCallback(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // allGranted is false on refusal, so the row can turn off as well as on; index 1 must
        // match the row PermissionItemClickListener treats as write-settings.
        fragment.getPermissionItems().get(1).setEnabled(allGranted);
        ((RecyclerView) fragment.requireView().findViewById(R.id.recycler_view)).getAdapter().notifyItemChanged(1);
    }
}
