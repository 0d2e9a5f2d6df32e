/*
 * Handles the server reply to a like toggle on one search-result row. On success it flips that
 * row's like flag and redraws the row; on error it only shows a failure toast.
 */
package app.callback;

import com.alrolix.ldmfls.activity.SearchMusicActivity;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.ToastUtils;

public class LikeToggleResponseListener implements OnResponseListener {
    public final SearchMusicActivity activity;
    public final int position;

    public LikeToggleResponseListener(SearchMusicActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showToast(activity, "操作成功！");
        // The local flag is inverted here, after the server confirms, not when the request is
        // sent; position is the row index captured when this listener was built.
        activity.musicAdapter.data.get(position).setLike(!activity.musicAdapter.data.get(position).isLike());
        activity.musicAdapter.notifyItemChanged(position);
    }

    @Override
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(activity, "操作失败！");
    }
}
