/*
 * Handles taps on the child views of one row in RingListDetailsActivity's list, and each action
 * works on musicAdapter.data at the tapped position. The ll_collect and ll_play buttons act at
 * once. The ll_ring, ll_share and ll_download buttons first pass permission checks, then hand
 * activity.startOperation a SetOperationBean built from the item id, its audio URL and two codes.
 * The img_anim button opens a MoreMenuPopup, whose options 0 to 4 repeat the ring, share,
 * download, like and play paths. Download also saves the item through DataUtils.saveMusic before
 * its operation starts.
 */
package app.callback;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.PlayMusicActivity;
import com.alrolix.ldmfls.activity.RingListDetailsActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.SetOperationBean;

import app.ringtone.dialog.MoreMenuPopup;
import app.main.core.util.DataUtils;

import java.util.ArrayList;

/**
 * 铃声列表点击listener实现
 */
public class RingItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Holds the row data (musicAdapter.data), the popup anchor cl_content and the permission
     * helpers that every branch reads.
     */
    public final RingListDetailsActivity activity;

    public RingItemClickListener(RingListDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Branches on the tapped child view; a tap on any other view does nothing and returns
        // false.
        int viewId = view.getId();
        if (viewId == R.id.img_anim) {
            // The popup is anchored on cl_content and receives the item's like state; the chosen
            // option index selects the same action as the matching row button.
            new MoreMenuPopup(activity, activity.cl_content, activity.musicAdapter.data.get(position).isLike(), new MoreMenuPopup.MoreMenuListener() {
                @Override
                public void onOptionSelected(int optionId) {
                    if (optionId == 0) {
                        // Both checks must pass; a false from either ends this choice without
                        // starting an operation.
                        if (!RingListDetailsActivity.checkStoragePermission(activity)) {
                            return;
                        }
                        if (!activity.checkWriteSettings()) {
                            return;
                        }
                        activity.startOperation(new SetOperationBean(activity.musicAdapter.data.get(position).getId(), activity.musicAdapter.data.get(position).getAudioUrl(), 7, 2));
                    } else if (optionId == 1) {
                        // If read or write storage permission is missing, both are requested with
                        // code 0 and the share is not started on this choice, so the user must
                        // pick it again after granting.
                        if (activity.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                        } else {
                            activity.startOperation(new SetOperationBean(activity.musicAdapter.data.get(position).getId(), activity.musicAdapter.data.get(position).getAudioUrl(), 9, 2));
                        }
                    } else if (optionId == 2) {
                        if (activity.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                        } else {
                            // The item is saved through DataUtils before the download operation is
                            // started, and both run only when storage permissions are already
                            // granted.
                            DataUtils.saveMusic(activity, activity.musicAdapter.data.get(position));
                            activity.startOperation(new SetOperationBean(activity.musicAdapter.data.get(position).getId(), activity.musicAdapter.data.get(position).getAudioUrl(), 5, 2));
                        }
                    } else if (optionId == 3) {
                        // Liking is passed to the activity with only the position, the same call
                        // the ll_collect button makes.
                        RingListDetailsActivity.toggleLike(activity, position);
                    } else if (optionId == 4) {
                        // Playback opens with the chosen item and the whole current list, cast to
                        // a raw ArrayList.
                        PlayMusicActivity.start(activity, activity.musicAdapter.data.get(position), (ArrayList) activity.musicAdapter.data);
                    }
                }
            });
        } else if (viewId == R.id.ll_collect) {
            RingListDetailsActivity.toggleLike(activity, position);
        } else if (viewId == R.id.ll_play) {
            PlayMusicActivity.start(activity, activity.musicAdapter.data.get(position), (ArrayList) activity.musicAdapter.data);
        } else if (viewId == R.id.ll_ring) {
            // Same two-step gate as popup option 0: either check returning false stops the tap
            // before startOperation.
            if (!RingListDetailsActivity.checkStoragePermission(activity)) {
                return false;
            }
            if (!activity.checkWriteSettings()) {
                return false;
            }
            activity.startOperation(new SetOperationBean(activity.musicAdapter.data.get(position).getId(), activity.musicAdapter.data.get(position).getAudioUrl(), 7, 2));
        } else if (viewId == R.id.ll_share) {
            // Same rule as popup option 1: missing permission triggers a request with code 0, and
            // the share runs only on a later tap.
            if (activity.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                activity.startOperation(new SetOperationBean(activity.musicAdapter.data.get(position).getId(), activity.musicAdapter.data.get(position).getAudioUrl(), 9, 2));
            }
        } else if (viewId == R.id.ll_download) {
            if (activity.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                // Same as popup option 2: the save comes first, then the operation.
                DataUtils.saveMusic(activity, activity.musicAdapter.data.get(position));
                activity.startOperation(new SetOperationBean(activity.musicAdapter.data.get(position).getId(), activity.musicAdapter.data.get(position).getAudioUrl(), 5, 2));
            }
        }
        // Returns false in every branch, including after an action has run.
        return false;
    }
}
