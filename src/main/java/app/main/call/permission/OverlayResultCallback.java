/*
 * Writes the overlay request's outcome into row 0 of the permission fragment's list, then redraws
 * only that row.
 */
package app.main.call.permission;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.call.fragment.PermissionFragment;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Shows the overlay permission's state in row 0 (展示来电秀).
 */
public class OverlayResultCallback implements RequestCallback {
    public final PermissionFragment fragment;

    public OverlayResultCallback(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The flag is set before notifyItemChanged so the rebound row shows the new state;
        // requireView throws if the fragment's view is gone when the result arrives.
        fragment.getPermissionItems().get(0).setEnabled(allGranted);
        ((RecyclerView) fragment.requireView().findViewById(R.id.recycler_view)).getAdapter().notifyItemChanged(0);
    }
}
