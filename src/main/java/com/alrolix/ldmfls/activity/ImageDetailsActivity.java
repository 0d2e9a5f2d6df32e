/*
 * Shows a vertically paged list of full-screen images, opened at a chosen index, and handles a
 * flow for storage and overlay permissions. onCreate reads the "videos" list and the "position"
 * index from the intent extras. It then attaches a PagerSnapHelper to the bound RecyclerView and
 * sets an ImageAdapter, whose holders load each item's image URL with Glide and wire back, share,
 * delete and more click listeners. checkPermissions and onRequestPermissionsResult decide whether
 * to request storage access with code 0, open an overlay settings page, or create a
 * ResourceApplier once storage and overlay access are both held. MobclickAgent is told of each
 * pause and resume.
 */
package com.alrolix.ldmfls.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.video.BaseRecAdapter;
import com.alrolix.ldmfls.adapter.video.BaseRecViewHolder;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.umeng.analytics.MobclickAgent;

import app.wallpaper.ResourceApplier;
import app.main.core.util.ToastUtils;
import com.bumptech.glide.Glide;
import app.screen.core.util.ScreenUtils;
import app.callback.ImageDetailsScrollListener;
import app.callback.ImageDetailsBackClickListener;
import app.callback.ImageDetailsShareClickListener;
import app.callback.ImageDetailsDeleteClickListener;
import app.callback.ImageDetailsMoreClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ImageDetailsActivity extends AppCompatActivity {

    /**
     * Index of the image shown first. It comes from the "position" extra, is passed to
     * scrollToPosition at the end of onCreate, and stays 0 when the intent has no extras.
     */
    public int position;
    public LinearLayoutManager layoutManager;
    public PagerSnapHelper snapHelper;
    public ImageAdapter adapter;
    /**
     * Items behind the adapter: an empty list unless the intent has extras, in which case the
     * "videos" extra replaces it.
     */
    public List<MediaDetailsInfo> images;


    /**
     * Builds one ImageViewHolder page per item and binds one MediaDetailsInfo into each page;
     * activity refers to the enclosing activity.
     */
    public class ImageAdapter extends BaseRecAdapter {
        public final ImageDetailsActivity activity = ImageDetailsActivity.this;

        public ImageAdapter(List<MediaDetailsInfo> dataList) {
            super(dataList);
        }

        @Override
        public BaseRecViewHolder newHolder() {
            return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_details, null));
        }

        @Override
        public void bindItem(BaseRecViewHolder holder, Object data, int position) {
            // Both casts rely on newHolder returning ImageViewHolder and on the adapter being
            // given MediaDetailsInfo items.
            final ImageViewHolder viewHolder = (ImageViewHolder) holder;
            MediaDetailsInfo image = (MediaDetailsInfo) data;

            // MATCH_PARENT makes each item fill the list's height. Together with the
            // PagerSnapHelper, this makes every image a full-screen page.
            viewHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            Glide.with(context).load(image.getImgUrl()).into(viewHolder.thumbnail);

            // Listeners are set again on every bind, and setOnClickListener replaces the old one,
            // so a recycled holder acts on the image it now shows. The back listener gets only the
            // adapter, while the other three also get the bound image.
            viewHolder.clickArea.setOnClickListener(new ImageDetailsBackClickListener(this));
            viewHolder.shareLayout.setOnClickListener(new ImageDetailsShareClickListener(this, image));
            viewHolder.deleteLayout.setOnClickListener(new ImageDetailsDeleteClickListener(this, image));
            viewHolder.moreLayout.setOnClickListener(new ImageDetailsMoreClickListener(this, image));
        }
    }


    /**
     * Looks up each page's views by id once, when the holder is made, so bindItem can reach them
     * without searching again.
     */
    public class ImageViewHolder extends BaseRecViewHolder {
        public RelativeLayout clickArea;
        public ImageView thumbnail;
        public LinearLayout shareLayout;
        public LinearLayout deleteLayout;
        public LinearLayout moreLayout;

        public ImageViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            TextView itemVideoName = view.findViewById(R.id.tv_video_name);
            clickArea = view.findViewById(R.id.click_area);
            shareLayout = view.findViewById(R.id.share_layout);
            deleteLayout = view.findViewById(R.id.delete_layout);
            moreLayout = view.findViewById(R.id.other_layout_new);
        }
    }

    @BindView(R.id.rv_page2)
    public RecyclerView rvPage2;

    /**
     * 检查存储权限与悬浮窗权限
     */
    public final void checkPermissions() {
        Context applicationContext = getApplicationContext();
        boolean drawOverlays = ToastUtils.canDrawOverlays(applicationContext);
        // Both storage permissions must already be granted before overlay access is checked.
        // Otherwise both are requested together with code 0, and the answer arrives in
        // onRequestPermissionsResult.
        if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            if (!drawOverlays) {
                Toast.makeText(this, "请打开悬浮窗权限", Toast.LENGTH_LONG).show();
                ToastUtils.requestOverlayPermission(this, 1001);
            } else {
                // Creating the applier with this activity is the only step taken once storage and
                // overlay access are both held.
                ResourceApplier resourceApplier = new ResourceApplier(this);
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request made with code 0 is handled here.
        if (requestCode != 0) {
            return;
        }
        // Both results must be granted. An empty result array, which is what a cancelled dialog
        // gives, counts as denied.
        if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED
                || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // When the overlay permission is held and no device-specific overlay settings page
        // applies, the applier is created as checkPermissions does.
        if (Settings.canDrawOverlays(getApplicationContext()) && !ToastUtils.needsOverlaySettings()) {
            new ResourceApplier(this);
            return;
        }
        // From here the overlay access is missing or needs its own page, so the user is told to
        // enable it and sent to settings. The checks below run in order, and the first one that
        // applies picks the page.
        Toast.makeText(this, "请打开悬浮窗权限", Toast.LENGTH_LONG).show();
        Context context = getApplicationContext();
        if (ToastUtils.needsAppPermissionSettings()) {
            ScreenUtils.openAppPermissionSettings(context);
        } else if (ToastUtils.needsOverlaySettings()) {
            ScreenUtils.openOverlaySettings(context);
        } else if (ToastUtils.needsRomPermission()) {
            // If the device-specific request reports failure, the app's permission settings page
            // opens instead.
            if (!ScreenUtils.applyRomPermission(context)) {
                ScreenUtils.openAppPermissionSettings(context);
            }
        } else {

            // Reads Settings.ACTION_MANAGE_OVERLAY_PERMISSION by reflection and opens that page
            // for this package through a package: URI. Any exception, such as a missing field, is
            // swallowed, and then no page opens.
            try {
                Class settingClazz = Settings.class;
                Field field = settingClazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
                Intent intent = new Intent(field.get(null).toString());
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                ScreenUtils.startSettingsActivity(intent, context);
            } catch (Exception ignored) {
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //布局延伸到状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The action bar is hidden when one exists, so the list can fill the screen under the
        // transparent status bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_image_details);
        ButterKnife.bind(this);
        // Starts as an empty list for an intent that carries no extras.
        images = new ArrayList<>();
        if (getIntent().getExtras() != null) {
            images = (List<MediaDetailsInfo>) getIntent().getExtras().get("videos");
            position = (int) getIntent().getExtras().get("position");
        }
        // The snap helper settles each fling on a single item, so with full-height items the list
        // moves one image per page.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPage2);
        adapter = new ImageAdapter(images);
        layoutManager = new LinearLayoutManager(ImageDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
        rvPage2.setLayoutManager(layoutManager);
        rvPage2.setAdapter(adapter);
        rvPage2.addOnScrollListener(new ImageDetailsScrollListener(this));
        // Runs after the layout manager and adapter are set, so the list opens at the chosen
        // image, or at index 0 when there were no extras.
        rvPage2.scrollToPosition(position);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the call in onResume so the analytics agent sees each time this screen is
        // shown and left.
        MobclickAgent.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
