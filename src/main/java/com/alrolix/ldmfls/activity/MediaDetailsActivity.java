/*
 * Hosts a media details screen. start packs the media list, type, position, page and category into
 * intent extras. initData reads them back and passes the same values in a Bundle to a
 * MediaFragment placed in the frame layout. The activity listens on the event bus from initData
 * until onDestroy and shows titles sent with code 1. onSetOperation uses one lazily made
 * ResourceApplier to request a resource, downloading and applying it once permission is granted;
 * results come back through resultLauncher.
 */
package com.alrolix.ldmfls.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity;
import com.alrolix.ldmfls.bean.EventBean;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.fragment.MediaFragment;

import app.callback.MediaDetailsResultCallback;
import app.wallpaper.ResourceApplier;
import app.main.core.host.OperationHost;
import app.permission.PermissionCallback;
import app.main.core.util.AdManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaDetailsActivity extends BaseActivity implements OperationHost {

    /**
     * The list travels as a Serializable extra under the key list, which initData reads back with
     * a cast.
     */
    public static void start(Context from, int type, ArrayList<MediaDetailsInfo> list, int position, int page, int categoryId) {
        from.startActivity(new Intent(from, MediaDetailsActivity.class)
                .putExtra("type", type)
                .putExtra("list", list)
                .putExtra("position", position)
                .putExtra("page", page)
                .putExtra("categoryId", categoryId)
        );
    }


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    public int type;
    public int position;
    /**
     * -1 stays when no page extra is given, both here and through initData's default.
     */
    public int page = -1;
    public int categoryId;

    public MediaFragment mediaFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_details;
    }

    //功能操作结果返回监听
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new MediaDetailsResultCallback(MediaDetailsActivity.this));

    /**
     * Starts at 1 and becomes 13 once onSetOperation has run.
     */
    public int adPosition = 1;

    /**
     * Created on the first onSetOperation call and reused afterwards, so its permission callback
     * is attached only once.
     */
    public ResourceApplier operationHelper = null;

    @Override
    public void onSetOperation(SetOperationBean bean) {

        if (operationHelper == null) {
            operationHelper = new ResourceApplier(MediaDetailsActivity.this);
            operationHelper.callback = new PermissionCallback() {
                @Override
                public void onGranted() {
                    // Download and apply happen only after permission is granted; success does
                    // nothing here.
                    operationHelper.downloadAndApply();
                }

                @Override
                public void success() {

                }
            };

        }

        // The recorded adPosition matches the 13 passed to request below.
        adPosition = 13;
        operationHelper.request(bean.resourceId, bean.path, bean.operationType, bean.mediaType, 13, resultLauncher);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        if (getIntent().getExtras() != null) {
            // type and position are unboxed from the extras with no default, so both keys must be
            // present whenever extras exist. page and categoryId fall back to -1 and 0, and with
            // no extras at all every field keeps its initial value.
            type = (int) getIntent().getExtras().get("type");
            mediaList = (ArrayList<MediaDetailsInfo>) getIntent().getExtras().get("list");
            position = (int) getIntent().getExtras().get("position");
            page = getIntent().getExtras().getInt("page", -1);
            categoryId = getIntent().getExtras().getInt("categoryId");
        }

        // The fragment receives the same values as this activity, so both work from the same list
        // and position.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        mediaFragment = new MediaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("list", mediaList);
        bundle.putInt("position", position);
        bundle.putInt("page", page);
        bundle.putInt("categoryId", categoryId);
        mediaFragment.setArguments(bundle);
        transaction.add(R.id.frameLayout, mediaFragment, mediaFragment.getClass().getSimpleName()).commit();
        AdManager.getInstance().showInterstitial(this, 11, "\u58c1\u7eb8\u8be6\u60c5\u63d2\u5c4f", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscriber that initData registered.
        EventBus.getDefault().unregister(this);
    }

    //接收标题
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean eventBean) {

        // Skips events that arrive while the title view is not bound.
        if (tvTitle == null)
            return;

        // Only code 1 changes the title. A null or empty content sets an empty string rather than
        // leaving the old title.
        if (eventBean.getCode() == 1) {
            Log.e("MediaDetails", "------->" + eventBean.getContent());
            tvTitle.setText(TextUtils.isEmpty(eventBean.getContent()) ? "" : eventBean.getContent());
        }
    }

    @OnClick({R.id.back})
    public void onclickBack(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
