/*
 * Appends one page of music to RingChildFragment's load-more adapter and sets whether more pages
 * may load. The page counter is stepped back on error.
 */
package app.listener;

import com.alrolix.ldmfls.bean.MusicListBean;
import com.alrolix.ldmfls.fragment.RingChildFragment;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

public class RingChildResponseListener implements OnResponseListener {
    public final RingChildFragment fragment;

    public RingChildResponseListener(RingChildFragment ringChildFragment) {
        this.fragment = ringChildFragment;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        RingChildFragment ringChildFragment = this.fragment;
        MusicListBean musicListBean = (MusicListBean) data;
        if (musicListBean != null) {
            // The fragment's loading field holds the server's last-page flag. A null bean keeps
            // its previous value.
            ringChildFragment.loading = musicListBean.isLastPage();
        }
        ringChildFragment.musicAdapter.loadMoreComplete();
        if (!(musicListBean == null || musicListBean.getList() == null)) {
            ringChildFragment.musicAdapter.addData(musicListBean.getList());
        }
        ringChildFragment.refreshLayout.setRefreshing(false);
        // Load-more stays enabled only while loading is false, that is, until the server reports
        // the last page.
        ringChildFragment.musicAdapter.setEnableLoadMore(!ringChildFragment.loading);
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        // A failed load-more ends, and its page is asked for again by the next one.
        if (this.fragment.page > 1) this.fragment.page--;
        this.fragment.musicAdapter.loadMoreComplete();
        this.fragment.refreshLayout.setRefreshing(false);
    }
}
