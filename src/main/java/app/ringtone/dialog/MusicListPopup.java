/*
 * Shows a full-width bottom popup that lists saved music loaded through DataUtils and dims the
 * activity behind it, then highlights and scrolls to the given song. Row taps play the song
 * through MusicItemClickListener, and a row's add button opens RingListDialog. Three text views
 * open the create-list dialog, the ring-list dialog for the current song or MineRingListActivity.
 * Each helper listener holds this popup and reads its public fields; PopupDismissListener restores
 * opacity on close, so the context must be an Activity.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.adapter.PopMusicListAdapter;
import com.alrolix.ldmfls.bean.MusicBean;

import app.screen.core.util.ScreenUtils;
import app.main.core.util.DataUtils;

public class MusicListPopup
{
    /**
     * Must be a PlayMusicActivity.MusicListListener for row taps to play music; when it is null,
     * row taps do nothing.
     */
    public MusicListPopupListener callback;
    public Context context;
    public PopupWindow popupWindow;
    public RecyclerView recyclerView;
    /**
     * Song used by the add-to-list action; selectMusic replaces it.
     */
    public MusicBean music;
    public View anchor;
    public PopMusicListAdapter adapter;

    public MusicListPopup(Context context, View anchor, MusicBean music, MusicListPopupListener callback) {
        this.context = context;
        this.callback = callback;
        this.anchor = anchor;
        this.music = music;
        popupWindow = new PopupWindow(this.context);
        popupWindow.setWidth(ScreenUtils.getScreenWidth(this.context));
        View contentView = LayoutInflater.from(this.context).inflate(2131493296, null);
        TextView createListView = contentView.findViewById(2131297774);
        TextView addToListView = contentView.findViewById(2131297800);
        TextView mineListView = contentView.findViewById(2131297817);
        ImageView closeView = contentView.findViewById(2131296455);
        this.recyclerView = contentView.findViewById(2131297581);

        // The list is loaded once, when the popup is built.
        adapter = new PopMusicListAdapter(DataUtils.loadMusicList(this.context));

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.setAdapter(this.adapter);
        closeView.setOnClickListener(new PopupCloseListener(this));

        this.adapter.onItemChildClickListener = new ItemChildClickListener(this);
        this.adapter.onItemClickListener = new
                MusicItemClickListener(this);

        createListView.setOnClickListener(new OpenInputClickListener(this));
        addToListView.setOnClickListener(new OpenRingListClickListener(this));
        mineListView.setOnClickListener(new OpenMineRingListClickListener(this));
        // Set before showing, so any dismissal, whether through the close icon or an outside tap,
        // restores the window's opacity.
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(2131886628);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(this.context.getDrawable(2131099900));
        // The popup sits at the bottom of the anchor's window.
        popupWindow.showAtLocation(this.anchor, Gravity.BOTTOM, 0, 0);
        // dim the activity behind the popup
        Window window = ((Activity) this.context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5F;
        window.setAttributes(lp);
        // Runs after the adapter is filled and the popup is shown, so the lookup and scroll act on
        // rows already present.
        this.selectMusic(this.music);
    }

    /**
     * Stores the song and, when both the song and the list are non-null, marks the first row with
     * the same id as playing. It then scrolls so that the playing row sits two rows below the top.
     * A song that is not in the list leaves the previous playing position in place.
     */
    public void selectMusic(MusicBean music) {
        this.music = music;
        if (music != null && this.adapter.data != null) {
            for (int i = 0; i < this.adapter.data.size(); ++i) {
                // music.getId() must be non-null, since equals is called on it.
                if (music.getId().equals(this.adapter.data.get(i).getId())) {
                    adapter.setPlayingPosition(i);
                    break;
                }
            }
        }

        // keep two items above the selected one visible
        int index = this.adapter.playingPosition - 2;
        // For example, playingPosition 5 scrolls to row 3, while positions 0 and 1 give a negative
        // index and no scroll happens.
        if (index >= 0) {
            this.recyclerView.scrollToPosition(index);
        }

    }

    public interface MusicListPopupListener {
    }
}
