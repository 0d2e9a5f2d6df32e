/*
 * Shows music search results in a vertical list for the text typed in the hosting search activity.
 * onCreateView binds the views, builds the adapter over musicList and runs the first search. Each
 * pull to refresh runs searchMusic again. searchMusic clears the adapter, requests results of kind
 * 2, adds each parsed MusicBean, then shows the empty image when nothing was added. Child clicks
 * on a row start a download, flip the like state or set a ringtone, each through a different
 * channel.
 */
package com.alrolix.ldmfls.fragment;

import android.content.Context;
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
import com.alrolix.ldmfls.activity.SearchActivity;
import com.alrolix.ldmfls.adapter.MusicListAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.EB_SetRing;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.DataUtils;
import app.main.core.host.OperationHost;
import app.listener.SearchMusicLikeListener;
import app.main.core.util.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchMusicFragment extends PermissionFragment {
    /**
     * Created in onCreateView. searchMusic and every click handler use it, so none of them may run
     * before the view exists.
     */
    public MusicListAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView emptyView;

    /**
     * Backing list handed to the adapter when it is built. A refresh clears it before searching
     * again.
     */
    public ArrayList<MusicBean> musicList = new ArrayList<>();
    public SearchActivity searchActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a SearchActivity, or this cast throws ClassCastException. searchMusic
        // reads the query from that activity's editText.
        searchActivity = (SearchActivity) context;
    }

    public final void searchMusic() {
        // Old results are dropped and the list is redrawn before the request is sent, so a failed
        // search leaves the list empty.
        adapter.data.clear();
        adapter.notifyDataSetChanged();
        // The query is trimmed, so " rock " and "rock" send the same text.
        ServerApi.getResourcesBySearch(2, searchActivity.editText.getText().toString().trim(), new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                JSONArray jsonArray = (JSONArray) data;
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MusicBean musicBean = null;
                        try {
                            // If jsonArray.get cannot read an element, it throws JSONException,
                            // which is printed. musicBean stays null, so only that element is
                            // skipped and the rest are still added.
                            musicBean = ToastUtils.fromJson(jsonArray.get(i).toString(), MusicBean.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (musicBean != null) {
                            adapter.addData(musicBean);
                        }
                    }
                }
                // Example: three parsed results give size 3, so the empty image is hidden. Zero
                // results or a null array show it.
                emptyView.setVisibility(adapter.data != null && adapter.data.size() != 0 ? View.GONE : View.VISIBLE);
                adapter.loadMoreComplete();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String message, String data) {
                // Only the loading indicators are stopped; the empty image keeps whatever
                // visibility it had before.
                adapter.loadMoreComplete();
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music_list, null);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.empty_view);

        int categoryType = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            categoryType = (int) getArguments().get("type");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MusicListAdapter(musicList);
        recyclerView.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the backing list; searchMusic then also clears the adapter's data before
                // requesting.
                musicList.clear();
                searchMusic();
            }
        });
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A plain row tap only toggles that row's selection inside the adapter.
                adapter.toggleSelection(position);
            }
        };
        adapter.onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_download:
                        // The download runs only when checkStoragePermissions returns true;
                        // otherwise the tap does nothing more here. The host activity must
                        // implement OperationHost, or the cast throws.
                        if (checkStoragePermissions()) {
                            ((OperationHost) getActivity()).onSetOperation(new SetOperationBean(adapter.data.get(position).getId(), adapter.data.get(position).getAudioUrl(), 5, 2));
                        }
                        break;
                    case R.id.ll_collect:
                        // Sends the opposite of the item's current like flag, so a liked item is
                        // sent as not liked. The listener is given this fragment and the tapped
                        // position.
                        ServerApi.addOperation(adapter.data.get(position).getId(), !adapter.data.get(position).isLike(), 2, new SearchMusicLikeListener(SearchMusicFragment.this, position));
                        break;
                    case R.id.ll_ring:
                        // Setting a ringtone needs the write-settings permission. The music is
                        // saved through DataUtils first, then an EB_SetRing event with its id and
                        // audio URL is posted on the default EventBus.
                        if (checkWriteSettingsPermission()) {
                            DataUtils.saveMusic(getActivity(), adapter.data.get(position));

                            EventBus.getDefault().post(new EB_SetRing(adapter.data.get(position).getId(), adapter.data.get(position).getAudioUrl()));
                        }
                        break;
                }
                return false;
            }
        };
        // Runs last because searchMusic touches the adapter, the empty image and the refresh
        // layout, and all three must already exist.
        searchMusic();
        return view;
    }
}
