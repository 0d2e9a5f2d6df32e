/*
 * Handles a like toggle on one search result row. On success it flips that row's like flag and
 * redraws only that row.
 */
package app.listener;

import com.alrolix.ldmfls.fragment.SearchMusicFragment;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.ToastUtils;

public class SearchMusicLikeListener implements OnResponseListener {
    public final SearchMusicFragment fragment;
    public final int position;

    public SearchMusicLikeListener(SearchMusicFragment searchMusicFragment, int i) {
        this.fragment = searchMusicFragment;
        this.position = i;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        ToastUtils.showToast(this.fragment.getActivity(), "操作成功！");
        // position is captured when the request starts, so the adapter data must not be reordered
        // before the answer arrives.
        this.fragment.adapter.data.get(this.position).setLike(!this.fragment.adapter.data.get(this.position).isLike());
        this.fragment.adapter.notifyItemChanged(this.position);
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(this.fragment.getActivity(), "操作失败！");
    }
}
