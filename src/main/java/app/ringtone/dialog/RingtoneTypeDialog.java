/*
 * Shows a bottom-anchored sheet listing four entries and hands the choice to the click listeners
 * wired here. RingtoneItemClickListener records taps in the SetRingMoreTipAdapter,
 * RingtoneOptionClickListener acts on that selection on confirm, and DismissClickListener closes
 * the sheet. All setup happens in the constructor. RingtoneTypeListener declares no methods, and
 * RingtoneOptionClickListener casts it to reach the activity.
 */
package app.ringtone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.SetRingMoreTipAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import app.screen.core.util.ScreenUtils;

public class RingtoneTypeDialog {

    public Context context;
    public Dialog dialog;
    public View view;
    public RingtoneTypeListener listener;
    /**
     * Order matters: RingtoneOptionClickListener maps positions 0 to 3 to fixed actions, so
     * reordering or inserting entries changes what each row sets.
     */
    public ArrayList<String> types = new ArrayList<>(Arrays.asList("来电铃声", "通知提示音", "闹钟铃声", "充电提示音"));
    public ImageView closeView;
    public TextView confirmView;

    public RingtoneTypeDialog(Context context, RingtoneTypeListener listener) {
        this.listener = listener;
        this.context = context;
        this.dialog = new Dialog(this.context, R.style.dialog_style);
        this.view = LayoutInflater.from(this.context).inflate(R.layout.dialog_share_type_list, null);
        Window window = this.dialog.getWindow();
        // A 10dp bottom padding keeps the sheet off the screen edge.
        window.getDecorView().setPadding(0, 0, 0, ScreenUtils.dp2px(MyApplication.appContext(), 10.0F));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // The width is the display width less 20dp worth of pixels.
        layoutParams.width = MyApplication.appContext().getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(MyApplication.appContext(), 20.0F);
        window.setAttributes(layoutParams);
        SetRingMoreTipAdapter adapter = new SetRingMoreTipAdapter(this.types, 1);
        RecyclerView recyclerView = this.view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);
        // Both listeners get the same adapter instance, which is how the tapped position reaches
        // the confirm handler.
        adapter.onItemClickListener = new RingtoneItemClickListener(this,  adapter);
        this.closeView = this.view.findViewById(R.id.close);
        this.confirmView = this.view.findViewById(R.id.confirm);
        this.confirmView.setOnClickListener(new RingtoneOptionClickListener(this,  adapter));
        this.closeView.setOnClickListener(new DismissClickListener(this));
        this.dialog.show();
        this.dialog.setContentView(this.view);
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(true);
    }

    public interface RingtoneTypeListener {

    }
}
