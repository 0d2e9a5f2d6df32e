/*
 * Returns the tapped local media file to whoever started LocalFileActivity, then closes it. The
 * fragment's type and the selected MediaDetailsInfo are packed into a Bundle and set as the
 * activity result.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alrolix.ldmfls.activity.LocalFileActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.fragment.LocalFileListFragment;

public final class LocalFileClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final LocalFileListFragment fragment;

    public LocalFileClickListener(LocalFileListFragment localFileListFragment) {
        this.fragment = localFileListFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LocalFileListFragment localFileListFragment = this.fragment;
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // LocalFileActivity.
        Activity activity = (LocalFileActivity) localFileListFragment.getActivity();
        int type = localFileListFragment.type;
        MediaDetailsInfo info = localFileListFragment.files.get(position);
        // Hand the chosen file back to the caller
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // "type" and "data" are the keys the receiving side must read back, and the bean goes in
        // as a Serializable.
        bundle.putSerializable("data", info);
        intent.putExtras(bundle);
        // Finishing right after setResult delivers the result code and intent to the caller.
        activity.setResult(2002, intent);
        activity.finish();
    }
}
