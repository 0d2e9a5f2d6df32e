/*
 * Shows a full-width dialog for adding one song to a ring list as soon as it is built, and asks
 * the server for ring lists to fill it. RingListLoadCallback appends each returned list to the
 * adapter. Row taps, the confirm view, the add view and the close button each get a listener that
 * holds this dialog. AddToRingListCallback reads this object's context, adapter and callback
 * fields, closes the dialog and, on success, calls onAdded.
 */
package app.ringtone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.adapter.RingListPopAdapter;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.bean.RingListDetails;
import com.alrolix.ldmfls.net.ServerApi;

import java.util.ArrayList;

public class RingListDialog
{
    public Dialog dialog;
    public View contentView;
    /**
     * Told through onAdded after a successful add; it may be null, and AddToRingListCallback then
     * skips it.
     */
    public RingListDialogListener callback;
    public Context context;
    public RingListPopAdapter adapter;
    /**
     * Backs the adapter and starts empty, so the dialog opens before the server replies.
     */
    public ArrayList<RingListDetails> ringList = new ArrayList<>();
    public TextView confirmView;
    public ImageView closeButton;
    public MusicBean music;

    public RingListDialog(Context context, MusicBean music, RingListDialogListener callback) {
        this.music = music;
        this.context = context;
        this.callback = callback;
        dialog = new Dialog(context,2131886630);
        contentView = LayoutInflater.from(context).inflate(2131492997, null);
        Window window = dialog.getWindow();
        // Zero decor padding together with MATCH_PARENT width makes the dialog span the screen
        // width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        FrameLayout addView = contentView.findViewById(2131296334);
        addView.setOnClickListener(new ShowDialogClickListener(this));
        adapter = new RingListPopAdapter(ringList);

        RecyclerView recyclerView = contentView.findViewById(2131297582);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(this.adapter);
        adapter.onItemClickListener = new RingListItemClickListener(this);
        this.closeButton = contentView.findViewById(2131296626);
        this.confirmView = contentView.findViewById(2131297868);
        confirmView.setOnClickListener(new AddToRingListClickListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
        // fills the list asynchronously from the server
        ServerApi.getRingList(new RingListLoadCallback(this));
        dialog.show();
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * AddToRingListCallback calls onAdded after a successful add, once the dialog is closed.
     */
    public interface RingListDialogListener {
        void onAdded();
    }

    /**
     * AddToRingListCallback calls this on both success and error; it does nothing when the dialog
     * field is null.
     */
    public void dismiss(){
        if (dialog != null){
            dialog.dismiss();
        }
    }
}
