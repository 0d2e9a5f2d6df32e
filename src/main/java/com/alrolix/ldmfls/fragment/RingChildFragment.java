/*
 * Shows one category of tracks as a paged, swipe-to-refresh list. The category comes from the
 * "type" argument, or 0 when no arguments are set. onCreateView builds the adapter over musicList
 * and wires refresh, row taps, child-view actions and load-more, then sends the first request.
 * Server replies go to RingChildResponseListener, and like toggles go to RingChildLikeListener.
 * Both are given this fragment, whose public page, loading, musicList and musicAdapter fields they
 * can reach. Download, set-ringtone and the code-9 operation run only after the inherited
 * permission checks pass.
 */
package com.alrolix.ldmfls.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.activity.PlayMusicActivity;
import com.alrolix.ldmfls.adapter.MusicListAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.EB_SetRing;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.net.ServerApi;

import app.ringtone.dialog.MoreMenuPopup;
import app.main.core.host.OperationHost;
import app.listener.RingChildLikeListener;
import app.listener.RingChildResponseListener;
import app.main.core.util.DataUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends PermissionFragment so the actions below can call its check methods directly.
 */
public class RingChildFragment extends PermissionFragment{

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MusicListAdapter musicAdapter;

    /**
     * Category id sent with every ServerApi.getMusic call.
     */
    public int musicType = 0;
    /**
     * Page number of the most recent request, starting at 1. Refresh resets it to 1, and load-more
     * increments it before requesting.
     */
    public int page = 1;
    /**
     * Load-more sends nothing while this is true. This class only reads it, so any change comes
     * from code holding the fragment.
     */
    public boolean loading = false;
    public ArrayList<MusicBean> musicList = new ArrayList<>();
    /**
     * Set only when the host is a MainActivity. Otherwise it stays null and the "more" popup never
     * opens, because the popup needs the host's frameLayout.
     */
    public MainActivity mainActivity = null;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof MainActivity){
            mainActivity = (MainActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the XML root's layout params are not applied. The fragment
        // manager attaches the returned view.
        View view = inflater.inflate(2131493032, null);
        refreshLayout = view.findViewById(2131297654);
        recyclerView = view.findViewById(2131297503);
        if (getArguments() != null) {
            // The argument is read as an Object and unboxed to int.
            musicType = (int) getArguments().get("type");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        musicAdapter = new MusicListAdapter(musicList);
        recyclerView.setAdapter(musicAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and empties the shared list that the adapter was
                // built on, and tells the adapter, before the new request is sent.
                page = 1;
                musicList.clear();
                musicAdapter.notifyDataSetChanged();
                ServerApi.getMusic(musicType, page, new RingChildResponseListener(RingChildFragment.this));
            }
        });

        // 点击整项
        musicAdapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped track and the adapter's whole data list, cast to ArrayList, to
                // the player.
                PlayMusicActivity.start(
                        getActivity(),
                        musicAdapter.data.get(position),
                        (ArrayList<MusicBean>) musicAdapter.data
                );
            }
        };

        // 点击子项
        musicAdapter.onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the id of the tapped child view. Each branch reads the item at
                // position from musicAdapter.data.
                switch (view.getId()) {

                    case R.id.img_anim: // 更多
                        if (mainActivity != null) {

                            // The popup gets the item's current like state. Its option ids 0 to 4
                            // mean set ringtone, the code-9 operation, download, toggle like and
                            // play, the same actions as the child-view cases below.
                            new MoreMenuPopup(
                                    getContext(),
                                    mainActivity.frameLayout,
                                    musicAdapter.data.get(position).isLike(),
                                    new MoreMenuPopup.MoreMenuListener() {
                                        @Override
                                        public void onOptionSelected(int optionId) {
                                            switch (optionId) {
                                                case 0:
                                                    // 设置铃声
                                                    if (checkCallPhonePermission()) {
                                                        EventBus.getDefault().post(new EB_SetRing(musicAdapter.data.get(position).getId(),
                                                                musicAdapter.data.get(position).getAudioUrl()));
                                                    }
                                                    break;
                                                case 1:
                                                    // Sends a SetOperationBean with codes 9 and 2 to the
                                                    // host. The host must implement OperationHost, or
                                                    // the cast throws.
                                                    if (checkStoragePermissions()) {
                                                        ((OperationHost) getActivity()).onSetOperation(new SetOperationBean(musicAdapter.data.get(position).getId(),
                                                                musicAdapter.data.get(position).getAudioUrl(),
                                                                9, 2));
                                                    }
                                                    break;
                                                case 2:
                                                    // 下载
                                                    if (checkStoragePermissions()) {
                                                        // Saves the track first, then sends the operation
                                                        // with codes 5 and 2 to the host.
                                                        DataUtils.saveMusic(getActivity(), musicAdapter.data.get(position));
                                                        ((OperationHost) getActivity()).onSetOperation(new SetOperationBean(musicAdapter.data.get(position).getId(),
                                                                musicAdapter.data.get(position).getAudioUrl(),
                                                                5, 2));
                                                    }
                                                    break;
                                                case 3:
                                                    // 收藏
                                                    toggleLike(RingChildFragment.this, position);
                                                    break;
                                                case 4:
                                                    // 播放
                                                    PlayMusicActivity.start(
                                                            getActivity(),
                                                            musicAdapter.data.get(position),
                                                            (ArrayList<MusicBean>) musicAdapter.data
                                                    );
                                                    break;
                                            }
                                        }
                                    });
                        }
                        break;

                    // The like and play buttons act without any permission check.
                    case 2131297370: // 收藏
                        toggleLike(RingChildFragment.this, position);
                        break;

                    case 2131297374: // 播放
                        PlayMusicActivity.start(
                                getActivity(),
                                musicAdapter.data.get(position),
                                (ArrayList<MusicBean>) musicAdapter.data
                        );
                        break;

                    case R.id.ll_download: // 下载
                        if (checkStoragePermissions()) {
                            // Same steps as popup option 2: save the track, then send codes 5 and
                            // 2.
                            DataUtils.saveMusic(getActivity(), musicAdapter.data.get(position));
                            ((OperationHost) getActivity()).onSetOperation(new SetOperationBean(musicAdapter.data.get(position).getId(),
                                    musicAdapter.data.get(position).getAudioUrl(),
                                    5, 2));
                        }
                        break;

                    case 2131297398: // 设置铃声
                        if (checkCallPhonePermission()) {
                            EventBus.getDefault().post(new EB_SetRing(musicAdapter.data.get(position).getId(),
                                    musicAdapter.data.get(position).getAudioUrl()));
                        }
                        break;

                    // Same codes 9 and 2 as popup option 1.
                    case 2131297402:
                        if (checkStoragePermissions()) {
                            ((OperationHost) getActivity()).onSetOperation(new SetOperationBean(musicAdapter.data.get(position).getId(),
                                    musicAdapter.data.get(position).getAudioUrl(),
                                    9, 2));
                        }
                        break;

                    default:
                        break;
                }
                return false;
            }
        };

        // 加载更多
        musicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page advances only when a request is actually sent, so a trigger skipped while
                // loading does not skip a page. Example: on page 1 with loading false, the request
                // is for page 2.
                if (!loading) {
                    page++;
                    ServerApi.getMusic(musicType, page, new RingChildResponseListener(RingChildFragment.this));
                }
            }
        }, recyclerView);


        // Requests the current page each time the view is created. On first creation that page is
        // 1.
        ServerApi.getMusic(musicType, page, new RingChildResponseListener(RingChildFragment.this));

        return view;
    }

    /**
     * Sends the opposite of the item's current like flag with operation code 2. For example, an
     * item whose isLike() is true sends false. The listener gets the fragment and position so it
     * can handle the reply for that row.
     */
    public static void toggleLike(RingChildFragment fragment, int pos) {
        ServerApi.addOperation(fragment.musicAdapter.data.get(pos).getId(),
                !fragment.musicAdapter.data.get(pos).isLike(),
                2, new RingChildLikeListener(fragment, pos));
    }
}
