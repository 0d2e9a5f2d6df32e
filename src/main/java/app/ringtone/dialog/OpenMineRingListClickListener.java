/*
 * Starts MineRingListActivity from the music-list popup's context when tapped; nothing here
 * dismisses the popup.
 */
package app.ringtone.dialog;

import android.content.Intent;
import android.view.View;

import com.alrolix.ldmfls.activity.MineRingListActivity;

public final class OpenMineRingListClickListener implements View.OnClickListener {
    public final MusicListPopup popup;

    public OpenMineRingListClickListener(MusicListPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        this.popup.context.startActivity(new Intent(this.popup.context, MineRingListActivity.class));
    }
}
