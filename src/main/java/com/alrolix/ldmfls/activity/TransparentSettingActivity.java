/*
 * Lets the user adjust transparency and volume with two seek bars, broadcasting each change at
 * once as an intent with its own action and extra. The "mediaType" extra decides whether the
 * volume row is shown. The confirm button only closes the screen, while back also stops
 * FloatWindowService.
 */
package com.alrolix.ldmfls.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolix.ldmfls.base.BaseActivity;
import com.alrolix.ldmfls.service.FloatWindowService;

import app.main.core.util.ToastUtils;

public class TransparentSettingActivity extends BaseActivity {
    @BindView(2131297587)
    public SeekBar sb_transparent;
    @BindView(2131297588)
    public SeekBar sb_volume;
    @BindView(2131297557)
    public RelativeLayout rl_volume;
    /**
     * Starting value for the transparency bar, whose range is 0 to 90.
     */
    public int transparency = 50;
    public int volume = 0;
    /**
     * 0 shows the volume row; any other value hides it.
     */
    public int mediaType = 0;

    @Override
    public int getLayoutId() {
        return 2131492930;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView() {
        setPageTitle("透明全局壁纸设置");
        if (getIntent().getExtras() != null) {
            mediaType = getIntent().getExtras().getInt("mediaType", 0);
        }

        rl_volume.setVisibility(mediaType == 0 ? View.VISIBLE : View.GONE);

        // Progress is clamped to max, so the ranges are set before the start values.
        sb_transparent.setMax(90);
        sb_volume.setMax(100);

        sb_transparent.setProgress(transparency);
        sb_volume.setProgress(volume);

        // The listeners are attached after setProgress, so the start values 50 and 0 are not
        // broadcast.
        sb_transparent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                transparency = progress;
                Intent intent = new Intent();
                intent.setAction("VIDEO_CONTROL_TRANSPARENT");
                intent.putExtra("transparent", transparency);
                sendBroadcast(intent);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sb_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                volume = progress;
                Intent intent = new Intent();
                intent.setAction("VIDEO_CONTROL_VOLUME");
                intent.putExtra("volume", volume);
                sendBroadcast(intent);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @OnClick(2131297862)
    public void clickSetting(View view) {
        // Nothing is saved or sent here, because the values already went out as broadcasts while
        // sliding.
        ToastUtils.showToast(this, "设置成功！");
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, which finishes the activity. The service is stopped on back but not on
        // confirm.
        stopService(new Intent(getApplicationContext(), FloatWindowService.class));
    }
}
