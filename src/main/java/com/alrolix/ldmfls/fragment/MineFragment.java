/*
 * Shows the account page. onCreateView binds the views, registers for EventBus, then paints the
 * avatar, nickname, ID line and membership rows from MyApplication.currentUserInfo(). When no user
 * info is cached, refreshUserInfo asks HHADSDK.flushUserInfo to reload it and repaints through
 * updateUserInfo on success. An EB_UpdateUserInfo event takes the same path. Every bound clickable
 * view goes to clickMenu, which dispatches on the view ID to another activity, the login flow or
 * an in-place toggle. A feed ad is placed into frameLayout after the first paint.
 */
package com.alrolix.ldmfls.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.activity.ContactUsActivity;
import com.alrolix.ldmfls.activity.MyCollectActivity;
import com.alrolix.ldmfls.activity.SettingActivity;
import com.alrolix.ldmfls.activity.SuggestionActivity;
import com.alrolix.ldmfls.activity.WebViewActivity;
import com.alrolix.ldmfls.bean.EB_UpdateUserInfo;
import com.umeng.analytics.MobclickAgent;

import app.main.core.util.ToastUtils;
import app.listener.MineResultCallback;
import app.util.LoginNavigator;
import app.main.core.util.AdSwitchChecker;
import app.main.core.util.DataUtils;
import app.main.core.util.AdManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends Fragment {
    /**
     * Registered as a field initializer because androidx only allows registerForActivityResult
     * before the fragment is created. Its results go to MineResultCallback.INSTANCE, and clickMenu
     * hands it to LoginNavigator.start.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), MineResultCallback.INSTANCE);
    public Unbinder unbinder;
    /**
     * Time in milliseconds of the last accepted tap on the avatar, nickname or ID. clickMenu
     * ignores any tap that comes within 1500 ms of it. Only those three cases update it. Starting
     * at 0 lets the first tap always pass.
     */
    public long lastClickTime = 0;
    /**
     * ButterKnife.bind fills these fields in onCreateView and unbind sets them back to null, so
     * they are only usable between those two calls.
     */
    @BindView(2131296569)
    public FrameLayout frameLayout;
    @BindView(2131297522)
    public RelativeLayout rl_becomeVip;
    @BindView(2131299102)
    public TextView tv_versionName;
    @BindView(2131296664)
    public ImageView img_switch;
    @BindView(2131297368)
    public LinearLayout ll_collectRing;
    @BindView(2131296638)
    public ImageView img_head;
    @BindView(2131297820)
    public TextView tv_nickName;
    @BindView(2131297560)
    public RelativeLayout rl_wholeVip;
    @BindView(2131297799)
    public TextView tv_id;
    @BindView(2131296646)
    public ImageView img_maker;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(2131493026, null);
        // Must run before any field below is touched. The returned Unbinder is kept so onDestroy
        // can clear the bindings.
        unbinder = ButterKnife.bind(this, root);
        // Registration is balanced by unregister in onDestroy, so the fragment keeps receiving
        // events while its view is gone; a recreated view finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // With the HHADSDK global switch off, the become-VIP row is hidden at once; updateUserInfo
        // recomputes it later either way.
        if (!HHADSDK.getAllSwitch(getContext())) {
            rl_becomeVip.setVisibility(View.GONE);
        }

        tv_versionName.setText("V1.0.0");

        ll_collectRing.setVisibility(View.VISIBLE);
        // With cached info the page is painted now; otherwise nothing is painted until the SDK
        // flush succeeds.
        if (MyApplication.currentUserInfo() == null) {
            refreshUserInfo();
        } else {
            updateUserInfo();
        }

        //广告
        AdManager.getInstance().showFeedAd(requireActivity(), frameLayout, 2, "我的页面信息流", null);

        return root;
    }

    /**
     * The guard is needed because requireContext below throws when the fragment is not attached.
     * The error callback is empty, so a failed flush leaves the page as it is.
     */
    public final void refreshUserInfo() {
        if (!isAdded() || getContext() == null) {
            return;
        }
        HHADSDK
                .flushUserInfo(requireContext(), new RequestResultListener() {
                    @Override
                    public void success() {
                        // Runs when the SDK reports success, which can be after the fragment is
                        // destroyed and unbind has set the views to null; then nothing is painted.
                        if (isAdded()) {
                            updateUserInfo();
                        }
                    }

                    @Override
                    public void error(String msg) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_UpdateUserInfo eb_updateUserInfo) {
        refreshUserInfo();
    }

    /**
     * Reads MyApplication.currentUserInfo() afresh at each step and writes straight into the bound
     * fields, so it must only run while the views are bound. A user with a nickname gets the
     * nickname and a selected "ID:" plus uuid line. A user without one gets "游客" plus uuid, and
     * the ID line reads "待登录" or stays empty depending on the ad switch.
     */
    public final void updateUserInfo() {
        if (MyApplication.currentUserInfo() != null) {
            ToastUtils.loadImage(getContext(), MyApplication.currentUserInfo().getIconPath(), img_head);
            if (!TextUtils.isEmpty(MyApplication.currentUserInfo().getNikeName())) {
                tv_nickName.setText(MyApplication.currentUserInfo().getNikeName());
                tv_id.setSelected(true);
                tv_id.setText("ID:" + MyApplication.currentUserInfo().getUuid());
            } else {
                tv_nickName.setText("游客" + MyApplication.currentUserInfo().getUuid());
                tv_id.setSelected(false);
                if (HHADSDK.getAllSwitch(getContext())) {
                    tv_id.setText("待登录");
                } else {
                    tv_id.setText("");
                }
            }
            // Example: memberStatus "1" with formatMemberEnd returning "终生会员" shows rl_wholeVip
            // and img_maker. memberStatus "1" with any other end date shows img_maker only. Any
            // other status hides both.
            if ("1".equals(MyApplication.currentUserInfo().getMemberStatus())) {
                rl_wholeVip.setVisibility("终生会员".equals(DataUtils.formatMemberEnd(MyApplication.currentUserInfo().getMemberEnd())) ? View.VISIBLE : View.GONE);
                img_maker.setVisibility(View.VISIBLE);
            } else {
                rl_wholeVip.setVisibility(View.GONE);
                img_maker.setVisibility(View.GONE);
            }
            // This check does not depend on memberStatus. The become-VIP row shows only when the
            // switch is on and the member end does not format to "终生会员".
            rl_becomeVip.setVisibility(!HHADSDK.getAllSwitch(getContext()) || "终生会员".equals(DataUtils.formatMemberEnd(MyApplication.currentUserInfo().getMemberEnd())) ? View.GONE : View.VISIBLE);
        } else {
            // With no user at all, guest defaults are shown, and the become-VIP row is made
            // visible whatever the switch says.
            img_head.setImageResource(2131231800);
            // 没有用户信息时只显示游客
            tv_nickName.setText("游客");
            rl_becomeVip.setVisibility(View.VISIBLE);
            rl_wholeVip.setVisibility(View.GONE);
            tv_id.setText("待登录");
            img_maker.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page start to Umeng analytics under the name "MineFragment".
        MobclickAgent.onPageStart("MineFragment");

    }

    /**
     * Receives taps from the twelve views wired in MineFragment_ViewBinding. Taps inside the 1500
     * ms window are dropped, and so is every tap while no user info is cached.
     */
    @OnClick({2131297369, 2131297399, 2131297368, 2131296638, 2131297820, 2131297799, 2131297522, 2131297540, 2131297553, 2131297543, 2131297525, 2131297537})
    public void clickMenu(View view) {
        // 距上次点击头像区域不足 1.5 秒时不处理
        if (System.currentTimeMillis() - lastClickTime >= 1500L) {
            if (MyApplication.currentUserInfo() == null) {
                return;
            }
            switch (view.getId()) {
                case 2131297369:
                    MyCollectActivity.start(getActivity(), 0, false);
                    return;
                case 2131297799:
                case 2131297820:
                case 2131296638:
                    lastClickTime = System.currentTimeMillis();
                    // Example: a visitor with the switch on goes to the login flow, while a
                    // visitor with the switch off, or any non-visitor, opens SettingActivity.
                    if ((MyApplication.currentUserInfo() != null && !MyApplication.currentUserInfo().isVisitor()) || !HHADSDK.getAllSwitch(getContext())) {
                        Intent intent = new Intent(getActivity(), SettingActivity.class);
                        startActivity(new Intent(intent));
                        return;
                    } else {
                        LoginNavigator.start(getActivity(), activityLauncher);
                    }
                    break;
                case 2131297368:
                case 2131297399:
                    MyCollectActivity.start(getActivity(), 0, true);
                    return;
                case 2131297537:
                    // Only the selected state of img_switch flips; no other action follows.
                    img_switch.setSelected(!img_switch.isSelected());
                    return;
                case 2131297543:
                    startActivity(new Intent(getActivity(), SuggestionActivity.class));
                    return;
                case 2131297525:
                    startActivity(new Intent(getActivity(), ContactUsActivity.class));
                    return;
                case 2131297522:
                    // Users AdSwitchChecker reports as VIP only get a toast; everyone else is sent
                    // to the login flow with activityLauncher.
                    if (AdSwitchChecker.isVip(requireContext())) {
                        ToastUtils.showToast(getActivity(), "您已是会员！");
                    } else {
                        LoginNavigator.start(getActivity(), activityLauncher);
                    }
                    return;
                case 2131297540:
                   WebViewActivity.start(getActivity(),1);
                    return;
                case 2131297553:
                      WebViewActivity.start(getActivity(),0);
                    return;
                default:
                    return;
            }
        }
    }
}
