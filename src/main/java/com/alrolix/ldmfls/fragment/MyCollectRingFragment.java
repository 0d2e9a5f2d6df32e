/*
 * Shows a list of collected music in a RecyclerView with pull-to-refresh, in one of two modes
 * fixed by the "isFromHistory" argument. In history mode loadCollection reads the whole list from
 * DataUtils.getHistoryMusicList in one step and load-more is never set up. Otherwise it pages
 * through ServerApi.getCollectionList by type and page, appending each page and using lastPage to
 * stop load-more. Row taps open PlayMusicActivity with the adapter's current data, and row child
 * views toggle the more menu or trigger download, share, ringtone, collect or play. Download and
 * share go to the host activity as an OperationHost, gated on storage permission.
 */
package com.alrolix.ldmfls.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.PlayMusicActivity;
import com.alrolix.ldmfls.adapter.MyCollectMusicListAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.EB_SetRing;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.bean.MusicListBean;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.listener.CollectRingLikeListener;
import app.main.core.host.OperationHost;
import app.main.core.util.DataUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 收藏列表
 */
public class MyCollectRingFragment extends PermissionFragment {
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MyCollectMusicListAdapter collectAdapter;
    public ImageView emptyView;
    /**
     * type is sent unchanged to getCollectionList. page starts at 1, grows with each load-more,
     * returns to 1 on refresh and steps back on a failed request.
     */
    public int type = 0, page = 1;
    /**
     * Copied from the last server response; while true, load-more requests are ignored and the
     * load-more footer is disabled.
     */
    public boolean lastPage = false;
    public ArrayList<MusicBean> musicList = new ArrayList<>();
    /**
     * Read once from the arguments in onCreateView and never changed. It decides whether data
     * comes from local history or the server.
     */
    public boolean fromHistory = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(2131493033, null);
        refreshLayout = root.findViewById(2131297654);
        recyclerView = root.findViewById(2131297503);
        emptyView = root.findViewById(2131296634);
        if (getArguments() != null) {
            // The value is cast to int through Integer, so a missing "type" key or a non-Integer
            // value throws. getBoolean falls back to false when "isFromHistory" is absent.
            this.type = (int) getArguments().get("type");
            this.fromHistory = getArguments().getBoolean("isFromHistory");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        collectAdapter = new MyCollectMusicListAdapter(musicList);
        recyclerView.setAdapter(collectAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // The list is cleared before the reload because server pages are appended with
                // addData; leaving it would duplicate rows. The adapter is given the emptied list at
                // once, so no row of the old list stays on screen.
                musicList.clear();
                collectAdapter.setNewData(musicList);
                loadCollection();
            }
        });

        collectAdapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast requires the adapter's data to be an ArrayList at tap time; the tapped
                // bean and the whole list go to the player.
                PlayMusicActivity.start(getActivity(), collectAdapter.data.get(position), (ArrayList<MusicBean>) collectAdapter.data);
            }
        };
        collectAdapter.onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_anim:
                        // 再次点击同一项时收起
                        if (collectAdapter.moreMenuPosition == position) {
                            collectAdapter.moreMenuPosition = -1;
                            collectAdapter.notifyDataSetChanged();
                        } else {
                            collectAdapter.moreMenuPosition = position;
                            collectAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.ll_download:
                        // saveMusic is called whatever the permission result. The download
                        // operation is sent only when checkStoragePermissions returns true.
                        DataUtils.saveMusic(getActivity(), collectAdapter.data.get(position));
                        // The host activity must implement OperationHost, or this cast throws
                        // ClassCastException.
                        if (checkStoragePermissions()) {
                            ((OperationHost) getActivity()).onSetOperation(new SetOperationBean(collectAdapter.data.get(position).getId(), collectAdapter.data.get(position).getAudioUrl(), 5, 2));
                        }
                        break;
                    case R.id.ll_share:
                        if (checkStoragePermissions()) {
                            ((OperationHost) getActivity()).onSetOperation(new SetOperationBean(collectAdapter.data.get(position).getId(), collectAdapter.data.get(position).getAudioUrl(), 9, 2));
                        }
                        break;
                    case R.id.ll_ring:
                        // The ringtone request is posted on EventBus with the row's id and audio
                        // URL only when checkCallPhonePermission returns true.
                        if (checkCallPhonePermission()) {
                            EventBus.getDefault().post(new EB_SetRing(collectAdapter.data.get(position).getId(), collectAdapter.data.get(position).getAudioUrl()));
                        }
                        break;
                    case R.id.ll_collect:
                        // Sends the inverse of the row's current like state.
                        // CollectRingLikeListener gets this fragment and the row position to act
                        // on the reply.
                        ServerApi.addOperation(collectAdapter.data.get(position).getId(), !collectAdapter.data.get(position).isLike(), 2, new CollectRingLikeListener(MyCollectRingFragment.this, position));
                        break;
                    case R.id.ll_play:
                        PlayMusicActivity.start(getActivity(), collectAdapter.data.get(position), (ArrayList<MusicBean>) collectAdapter.data);
                        break;
                }
                return false;
            }
        };
        // Load-more is wired only in server mode, since history mode loads everything at once.
        if (!fromHistory) {
            collectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    if (!lastPage) {
                        // page is raised before the request; onError lowers it again if the
                        // request fails.
                        page++;
                        loadCollection();
                    }
                }
            }, recyclerView);
        }
        loadCollection();
        return root;
    }

    public final void loadCollection() {
        if (fromHistory) {
            // musicList is replaced, not filled, so the adapter is handed the new list directly.
            // Load-more is closed because there are no further pages.
            musicList = DataUtils.getHistoryMusicList(getActivity());
            collectAdapter.setNewData(musicList);
            collectAdapter.loadMoreComplete();
            collectAdapter.setEnableLoadMore(false);
            refreshLayout.setRefreshing(false);
            // A null or empty history list shows the empty view.
            emptyView.setVisibility((musicList == null || musicList.size() == 0) ? View.VISIBLE : View.GONE);

        } else {
            ServerApi.getCollectionList(this.type, this.page, new OnResponseListener() {
                @Override
                public void onSuccess(Object data) {
                    // Starts as an empty list, so a null response falls into the empty branch
                    // below.
                    ArrayList<MusicBean> list = new ArrayList<>();
                    MusicListBean musicListBean = (MusicListBean) data;
                    if (musicListBean != null) {
                        lastPage = musicListBean.isLastPage();
                        list = musicListBean.getList();
                    }
                    // Example: an empty page 1 clears the adapter and shows the empty view, while
                    // an empty page 3 keeps the rows already shown. In both cases the false set in
                    // the else branch is then replaced by setEnableLoadMore(!lastPage).
                    if (list != null && list.size() > 0) {
                        collectAdapter.loadMoreComplete();
                        collectAdapter.addData(list);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        if (page == 1) {
                            collectAdapter.setNewData(null);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        collectAdapter.loadMoreComplete();
                        collectAdapter.setEnableLoadMore(false);
                    }
                    //根据是否最后一页，显示/隐藏加载更多动画
                    collectAdapter.setEnableLoadMore(!lastPage);
                    // The refresh spinner is stopped for every response, empty or not.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(String code, String message, String data) {
                    // On failure the page counter is rolled back, so the next load-more asks for
                    // the failed page again.
                    if (page > 1) page--;
                    // Example: a failed request for page 3 leaves page at 2, so the next load-more
                    // sends 3 again, while a failed first page stays at 1. The spinner and the
                    // load-more footer are both stopped.
                    refreshLayout.setRefreshing(false);
                    //请求失败时结束加载更多
                    collectAdapter.loadMoreComplete();
                }
            });

        }
    }

}
