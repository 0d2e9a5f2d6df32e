/*
 * Receives the result of a like request for one row of RingListDetailsActivity's music list. The
 * row is identified by the position captured when the listener was created.
 */
package app.callback;

import com.alrolix.ldmfls.activity.RingListDetailsActivity;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.ToastUtils;

public class RingListLikeResponseListener implements OnResponseListener {
    public final RingListDetailsActivity activity;
    public final int position;

    public RingListLikeResponseListener(RingListDetailsActivity ringListDetailsActivity, int position) {
        this.activity = ringListDetailsActivity;
        this.position = position;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        ToastUtils.showToast(this.activity, "操作成功！");
        // The local flag is flipped rather than read from the response, so each success toggles
        // it: liked becomes unliked and unliked becomes liked. Only that row is then redrawn.
        this.activity.musicAdapter.data.get(this.position).setLike(!this.activity.musicAdapter.data.get(this.position).isLike());
        this.activity.musicAdapter.notifyItemChanged(this.position);
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        // On failure the item and its row are left as they were.
        ToastUtils.showToast(this.activity, "操作失败！");
    }
}
