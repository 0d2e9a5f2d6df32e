/*
 * Handles the result of a cover-image upload for the ring-list editor. A usable URL is stored on
 * the activity's ringListDetails, and then EditRingListActivity.triggerUpdate pushes the change.
 */
package app.callback;

import android.text.TextUtils;

import com.alrolix.ldmfls.activity.EditRingListActivity;
import com.alrolix.ldmfls.bean.UploadFileResult;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.ToastUtils;

/**
 * 封面上传回调，将上传结果写入数据并触发更新。
 */
public class EditRingUploadListener implements OnResponseListener {

    public final EditRingListActivity activity;

    public EditRingUploadListener(EditRingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        UploadFileResult response = (UploadFileResult) data;
        // A null result or an empty URL counts as a failed upload and shows the same toast as
        // onError, so nothing is stored or updated.
        if (response == null || TextUtils.isEmpty(response.url)) {
            ToastUtils.showToast(activity, "上传封面失败");
            return;
        }
        activity.ringListDetails.setPhotoUrl(response.url);
        EditRingListActivity.triggerUpdate(activity);
    }

    @Override
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(activity, "上传封面失败");
    }
}
