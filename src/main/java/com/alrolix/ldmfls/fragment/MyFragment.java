/*
 * Builds the profile tab: user name, avatar, membership state, download count, a menu grid, the
 * user's ring lists and a feed ad. onCreateView binds the views with ButterKnife, registers with
 * EventBus, sets up both lists and fills the header from MyApplication.currentUserInfo(). onResume
 * shows the cached user again, asks the server for fresh user info and reloads the ring lists; the
 * listener objects that handle these responses are given this fragment. An EB_UpdateUserInfo event
 * repaints the header. Taps on the bound views all go through clickView, which opens the matching
 * screen or the create-ring-list dialog.
 */
package com.alrolix.ldmfls.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hhjz.adlib.login.LoginLauncher;
import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.AboutUsActivity;
import com.alrolix.ldmfls.activity.ContactUsActivity;
import com.alrolix.ldmfls.activity.LoginByWxActivity;
import com.alrolix.ldmfls.activity.MyCollectActivity;
import com.alrolix.ldmfls.activity.MyUploadActivity;
import com.alrolix.ldmfls.activity.RepairPermissionActivity;
import com.alrolix.ldmfls.activity.RingListDetailsActivity;
import com.alrolix.ldmfls.activity.SettingActivity;
import com.alrolix.ldmfls.activity.SuggestionActivity;
import com.alrolix.ldmfls.activity.WebViewActivity;
import com.alrolix.ldmfls.adapter.MineMenuAdapter;
import com.alrolix.ldmfls.adapter.MineRingListAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.EB_UpdateUserInfo;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.bean.RingListDetails;
import com.alrolix.ldmfls.net.ServerApi;

import app.main.core.util.ToastUtils;
import app.ringtone.dialog.CreateRingListDialog;
import app.listener.MyResultCallback;
import app.listener.MyRingListResponseListener;
import app.listener.UserInfoResponseListener;
import app.main.core.util.AdManager;
import app.main.core.util.AdSwitchChecker;
import app.main.core.util.DataUtils;
import app.util.LoginNavigator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends Fragment {
    /**
     * Backing list handed to the ring-list adapter. The ring-list request is made again on each
     * resume and after a list is created.
     */
    public List<RingListDetails> ringLists = new ArrayList<>();
    public Unbinder unbinder;

    @BindView(R.id.rl_becomeVip)
    public ImageView rl_becomeVip;
    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.tv_nickName)
    public TextView tv_nickName;
    @BindView(R.id.tv_collectCount)
    public TextView tv_collectCount;
    @BindView(R.id.tv_downloadCount)
    public TextView tv_downloadCount;
    @BindView(R.id.tvVipStatus)
    public TextView tvVipStatus;
    @BindView(R.id.tv_near)
    public TextView tv_near;

    @BindView(R.id.flAdWidgetContainer)
    public FrameLayout frameLayout;

    @BindView(R.id.rv_RingList)
    public RecyclerView rvRingList;

    @BindView(R.id.layout_empty)
    public LinearLayout mEmptyView;

    @BindView(R.id.add_button)
    public TextView addTv;

    @BindView(R.id.tv_1)
    public TextView tv1;

    /**
     * Created in a field initializer because registerForActivityResult must run before the
     * fragment is created. The launcher is shared by the login and membership flows, and
     * MyResultCallback.INSTANCE receives their result.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            MyResultCallback.INSTANCE);

    public MineRingListAdapter adapter;

    /**
     * Type value passed to MyCollectActivity from every collection entry point in this fragment.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * 更新下载数字
     */
    public void updateDownloadCount() {
        // Adds up the sizes of the stored media history and music history, counting a null list as
        // zero. Example: 4 media and 3 music entries put "7" in both tv_downloadCount and tv_near.
        ArrayList<MediaDetailsInfo> localMedia = DataUtils.getHistoryMediaList(getActivity());
        ArrayList<MusicBean> localMusic = DataUtils.getHistoryMusicList(getActivity());

        int count = (localMedia != null ? localMedia.size() : 0) + (localMusic != null ? localMusic.size() : 0);
        tv_downloadCount.setText(count + "");
        tv_near.setText(count + "");
    }

    @SuppressLint({"SetTextI18n"})
    public final void updateUserInfo() {
        // Three cases: no user info, a visitor, or a signed-in account. The membership line below
        // runs only when user info exists.
        if (MyApplication.currentUserInfo() != null) {
            if (!MyApplication.currentUserInfo().isVisitor()) {
                // The name shown is, in order of priority, the test-account label, then the
                // nickname, then the phone number. When all of them are missing, the previous text
                // stays.
                if (MyApplication.currentUserInfo().isTestUser()) {
                    tv_nickName.setText("测试账号");
                } else if (!TextUtils.isEmpty(MyApplication.currentUserInfo().getNikeName())) {
                    tv_nickName.setText(MyApplication.currentUserInfo().getNikeName());
                } else if (!TextUtils.isEmpty(MyApplication.currentUserInfo().getPhoneNum())) {
                    tv_nickName.setText(MyApplication.currentUserInfo().getPhoneNum());
                }
                //头像
                ToastUtils.loadImage(getContext(), MyApplication.currentUserInfo().getIconPath(), img_head);

                // The become-VIP entry is hidden only when formatMemberEnd returns the same text
                // that tvVipStatus shows for test users. Any other member end keeps the entry
                // visible.
                rl_becomeVip.setVisibility("终生会员".equals(DataUtils.formatMemberEnd(MyApplication.currentUserInfo().getMemberEnd())) ? View.GONE : View.VISIBLE);
            } else {
                img_head.setImageResource(R.drawable.ic_mine_logo_dark);
                // A visitor sees the visitor label followed by their uuid, or the label alone when
                // the uuid is empty.
                tv_nickName.setText(new StringBuilder().append("游客")
                        .append(TextUtils.isEmpty(MyApplication.currentUserInfo().getUuid()) ? "" : MyApplication.currentUserInfo().getUuid()).toString());
                rl_becomeVip.setVisibility(View.VISIBLE);
            }

            // Test users get the fixed label whether or not isVip holds. Other VIPs see their
            // member end as yyyy-MM-dd; Date reads that value as milliseconds since the epoch.
            if (MyApplication.currentUserInfo().isVip()) {
                if (MyApplication.currentUserInfo().isTestUser()) {
                    tvVipStatus.setText("终生会员");
                } else {
                    tvVipStatus.setText(new StringBuilder().append("会员有效期至：")
                            .append(new SimpleDateFormat("yyyy-MM-dd").format(new Date(MyApplication.currentUserInfo().getMemberEnd()))).toString());
                }
            } else {
                if (MyApplication.currentUserInfo().isTestUser()) {
                    tvVipStatus.setText("终生会员");
                } else {
                    tvVipStatus.setText("暂未开通会员");
                }
            }
        } else {
            // With no user info at all, the header falls back to the visitor look, while
            // tvVipStatus keeps whatever text it had.
            img_head.setImageResource(R.drawable.ic_mine_logo_dark);
            tv_nickName.setText("游客");
            rl_becomeVip.setVisibility(View.VISIBLE);
        }

    }

    /**
     * ll_mineUpload and ll_myUpload are not listed here. onCreateView attaches clickView to them
     * by hand, and that is how their cases below are reached.
     */
    @OnClick({R.id.rl_becomeVip, R.id.iv_set, R.id.ll_collectList, R.id.ll_collectRecent, R.id.ll_collectwallpaper, R.id.tv_loginRegister, R.id.tv_addRingList, R.id.add_button})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_set:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_collectList://我的收藏
                MyCollectActivity.start(getActivity(), DEFAULT_TYPE, false);
                break;
            case R.id.ll_collectwallpaper:
                // Opens the same screen with the same arguments as the recent entry below. Only
                // the collection list passes false.
                MyCollectActivity.start(getActivity(), DEFAULT_TYPE, true);
                break;
            case R.id.ll_collectRecent:
                MyCollectActivity.start(getActivity(), DEFAULT_TYPE, true);
                break;
            case R.id.rl_becomeVip://成为会员
                // Membership is checked with AdSwitchChecker rather than the cached user info.
                // Non-members go through LoginNavigator with the shared launcher.
                if (AdSwitchChecker.isVip(getContext())) {
                    ToastUtils.showToast(getActivity(), "您已是会员！");
                } else {
                    LoginNavigator.start(getActivity(), resultLauncher);
                }
                break;
            case R.id.tv_loginRegister://登录注册
                // A signed-in non-visitor gets no action here. Only a missing user or a visitor is
                // sent to the WeChat login screen.
                if (MyApplication.currentUserInfo() == null || MyApplication.currentUserInfo().isVisitor()) {
                    LoginLauncher launcher = new LoginLauncher(getActivity());
                    launcher.launcherLoginByWx(resultLauncher, LoginByWxActivity.class);
                }
                break;
            case R.id.ll_mineUpload://上传: MainActivity's onActivityResult uploads the picked file
                // The picker is started on the activity, not on the fragment, with request code
                // 1000, so the result goes to the activity.
                getActivity().startActivityForResult(new Intent(Intent.ACTION_PICK).setType("*/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*", "image/*"}), 1000);
                break;
            case R.id.ll_myUpload://我的上传
                startActivity(new Intent(getActivity(), MyUploadActivity.class));
                break;
            case R.id.tv_addRingList:
            case R.id.add_button:
                //添加铃声单
                new CreateRingListDialog(getActivity(), new CreateRingListDialog.Listener() {
                    @Override
                    public void onCreated() {
                        //重新请求
                        adapter.data.clear();
                        adapter.notifyDataSetChanged();
                        ServerApi.getRingList(new MyRingListResponseListener(MyFragment.this));
                    }

                    @Override
                    public void onClear() {
                    }
                });
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.main_fragment_my_layout, null);
        // Must run before any @BindView field is used below; until then rvRingList and the other
        // fields are null.
        unbinder = ButterKnife.bind(this, view);
        // This registration is paired with the unregister in onDestroy. If onCreateView runs twice
        // without onDestroy in between, the fragment is registered already and stays so.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rvRingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MineRingListAdapter(ringLists);
        rvRingList.setAdapter(adapter);
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转至多铃声播放列表(携带当前铃声单数据)
                RingListDetailsActivity.start(getActivity(), MyFragment.this.adapter.data.get(position));
            }
        };
        RecyclerView rvMenu = view.findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        MineMenuAdapter menuAdapter = new MineMenuAdapter();
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows as titled: 我的收藏, 权限修复, 用户协议, 意见建议, 联系我们, 关于我们
                switch (position) {
                    case 0:
                        MyCollectActivity.start(getActivity(), DEFAULT_TYPE, false);
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), RepairPermissionActivity.class));
                        break;
                    case 2:
                        WebViewActivity.start(getActivity(), 0);
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), SuggestionActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), ContactUsActivity.class));
                        break;
                    default:
                        startActivity(new Intent(getActivity(), AboutUsActivity.class));
                        break;
                }
            }
        };
        view.findViewById(R.id.ll_mineUpload).setOnClickListener(this::clickView);
        view.findViewById(R.id.ll_myUpload).setOnClickListener(this::clickView);
        // Fills the header and the download count from local data right away. The server copy of
        // the user is requested later, in onResume.
        updateUserInfo();
        updateDownloadCount();

        // Fills the bound ad container with a feed ad from AdManager.
        AdManager.getInstance().showFeedAd(getContext(), frameLayout, 2, "我的列表信息流", null);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every bound field and click listener. A second call throws IllegalStateException.
        unbinder.unbind();
        // Pairs with the registration in onCreateView, so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so updateUserInfo can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_UpdateUserInfo updateUserInfo) {
        updateUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the cached user first. UserInfoResponseListener then handles the copy fetched with
        // the stored user id.
        updateUserInfo();
        ServerApi.getUserInfo(DataUtils.getUserId(getActivity()), new UserInfoResponseListener(this));
        // The ring lists are cleared and fetched again on every resume, so changes made in other
        // screens show up here.
        adapter.data.clear();
        adapter.notifyDataSetChanged();
        ServerApi.getRingList(new MyRingListResponseListener(this));
    }
}
