/*
 * Handles the server's answer to a like toggle on one row of RingChildFragment's music list. The
 * position is fixed when the listener is built. On success that row's like flag is flipped locally
 * and only that row is redrawn; on error only a toast is shown.
 */
package app.listener;

import com.alrolix.ldmfls.fragment.RingChildFragment;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.ToastUtils;

public class RingChildLikeListener implements OnResponseListener {
    public final RingChildFragment fragment;
    public final int position;

    public RingChildLikeListener(RingChildFragment ringChildFragment, int i) {
        this.fragment = ringChildFragment;
        this.position = i;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        ToastUtils.showToast(this.fragment.getActivity(), "操作成功！");
        // The flip does not check the server's data, so the row must still hold the same item as
        // when the request was sent.
        this.fragment.musicAdapter.data.get(this.position).setLike(!this.fragment.musicAdapter.data.get(this.position).isLike());
        this.fragment.musicAdapter.notifyItemChanged(this.position);
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(this.fragment.getActivity(), "操作失败！");
    }
}
