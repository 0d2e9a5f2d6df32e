/*
 * Shows a screen-wide popup at the bottom of the anchor's window offering two ringtone options in
 * a list, and dims the host activity while it is open. The constructor wires list item clicks to
 * TipItemClickListener, the ok button to MediaSetClick, which applies the selected option, and the
 * cancel button to RingtoneMoreDismissClick. Every dismissal runs PopupDimReset to undo the dim.
 * The context must be an Activity, since both this constructor and PopupDimReset cast it to get
 * the window.
 */
package app.ringtone.dialog;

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

import app.screen.core.util.ScreenUtils;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.SetRingMoreTipAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class RingtoneMorePopup {
    public Context context;
    public PopupWindow popupWindow;
    public View anchorView;
    /**
     * Order matters: MediaSetClick treats position 0 as the first entry and any other position as
     * the second.
     */
    public ArrayList<String> ringtoneOptions;
    public MediaCallback callback;
    /**
     * Holds the selection state; MediaSetClick reads its selectedPosition when ok is pressed.
     */
    public SetRingMoreTipAdapter adapter;

    /**
     * 设置铃声的弹窗回调
     */
    public interface MediaCallback {

    }

    public RingtoneMorePopup(Context context, View anchorView, MediaCallback callback) {
        this.ringtoneOptions = new ArrayList<>(Arrays.asList("设为来电视频", "设为动态壁纸"));
        this.context = context;
        this.anchorView = anchorView;
        this.callback = callback;
        popupWindow = new PopupWindow(this.context);
        popupWindow.setWidth(ScreenUtils.getScreenWidth(this.context));
        View layout = LayoutInflater.from(this.context).inflate(2131493298, null);

        TextView textView = layout.findViewById(R.id.name);

        RecyclerView tipRV = layout.findViewById(R.id.tips);
        adapter = new SetRingMoreTipAdapter(ringtoneOptions, 2);
        tipRV.setLayoutManager(new LinearLayoutManager(this.context));
        tipRV.setAdapter(adapter);
        adapter.onItemClickListener = new TipItemClickListener(this);

        // Registered before the popup is shown, so any way it closes, by button, back press or
        // outside touch, restores full alpha.
        popupWindow.setOnDismissListener(new PopupDimReset(this));

        layout.findViewById(R.id.ok).setOnClickListener(new MediaSetClick(this));
        layout.findViewById(R.id.cancel).setOnClickListener(new RingtoneMoreDismissClick(this));
        popupWindow.setContentView(layout);
        popupWindow.setAnimationStyle(2131886628);
        // Focusable plus outside-touchable lets a back press or a touch outside the popup close
        // it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(this.context.getDrawable(2131099900));
        popupWindow.showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);

        Window window = ((Activity) this.context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Half alpha dims the activity behind the popup; PopupDimReset sets it back to 1.0.
        layoutParams.alpha = 0.5f;
        window.setAttributes(layoutParams);
    }

}
