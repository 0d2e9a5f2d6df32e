/*
 * Shows a bottom popup of sleep-timer choices over a dimmed activity window, built entirely in the
 * constructor. labels and durations are parallel lists, so the row position picked through
 * SleepTimerItemClickListener indexes both. Confirm is handled by PlayTimerConfirmClick and cancel
 * by PopupDismissClick, while SetPopupDimReset runs on dismiss. SleepTimerListener declares no
 * methods.
 */
package app.ringtone.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.SetRingMoreTipAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import app.screen.core.util.ScreenUtils;

public class SleepTimerDialog {

    public Context context;
    public ArrayList<String> labels = new ArrayList<String>(Arrays.asList("关闭", "30分钟", "45分钟", "1小时"));
    /**
     * Durations are in milliseconds and line up with labels by index: 0, then 30 × 60 × 1000 =
     * 1,800,000, then 2,700,000 and 3,600,000.
     */
    public ArrayList<Long> durations = new ArrayList<Long>(Arrays.asList(0L, 30L * 60L * 1000L, 45L * 60L * 1000L, 60L * 60L * 1000L));
    public PopupWindow popup;
    public View anchorView;
    public TextView titleView;
    public SetRingMoreTipAdapter adapter;
    public SleepTimerListener listener;

    public SleepTimerDialog(Context context, View anchorView, SleepTimerListener listener) {
        this.context = context;
        this.anchorView = anchorView;
        this.listener = listener;
        this.popup = new PopupWindow(this.context);
        this.popup.setWidth(ScreenUtils.getScreenWidth(this.context));
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(this.context).inflate(R.layout.common_layout_set_ring_more_select_tip, null);
        this.titleView = inflate.findViewById(R.id.title);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        this.adapter = new SetRingMoreTipAdapter(this.labels, 2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(this.adapter);
        this.adapter.onItemClickListener = new SleepTimerItemClickListener(this);
        // It is registered before showing, so every close path runs it, not only the cancel
        // button.
        this.popup.setOnDismissListener(new SetPopupDimReset(this));
        inflate.findViewById(R.id.confirm).setOnClickListener(new PlayTimerConfirmClick(this));
        inflate.findViewById(R.id.cancel).setOnClickListener(new PopupDismissClick(this));
        this.popup.setContentView(inflate);
        this.popup.setAnimationStyle(R.style.style_popup_anim);
        // Focusable plus outside-touchable lets an outside tap or the back key close the popup,
        // which fires the dismiss listener set above.
        this.popup.setFocusable(true);
        this.popup.setOutsideTouchable(true);
        this.popup.setBackgroundDrawable(this.context.getDrawable(R.color.popup_background));
        this.popup.showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);
        // Dim the activity behind the popup
        Window window = ((Activity)this.context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
    }

    public interface SleepTimerListener {

    }

}
