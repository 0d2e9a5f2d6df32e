/*
 * Reacts to the server's answer to a like toggle on one collected ring. The position is fixed when
 * the listener is built. On success the local like flag of that adapter row is flipped and only
 * that row is redrawn; on error only a failure toast is shown.
 */
package app.listener;

import com.alrolix.ldmfls.fragment.MyCollectRingFragment;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.ToastUtils;

public class CollectRingLikeListener implements OnResponseListener {
    public final MyCollectRingFragment fragment;
    public final int position;

    public CollectRingLikeListener(MyCollectRingFragment myCollectRingFragment, int i) {
        this.fragment = myCollectRingFragment;
        this.position = i;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        ToastUtils.showToast(this.fragment.getActivity(), "操作成功！");
        // The flag is flipped locally rather than read back from the server, so the row is only
        // right if it held the same item and state when the request was sent.
        this.fragment.collectAdapter.data.get(this.position).setLike(!this.fragment.collectAdapter.data.get(this.position).isLike());
        this.fragment.collectAdapter.notifyItemChanged(this.position);
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(this.fragment.getActivity(), "操作失败！");
    }
}
