/*
 * Binds songs in the pop-up list with a 1-based row number, duration, cover, a playing icon and an
 * add button. setPlayingPosition moves the playing icon and redraws only the old and new rows. A
 * song's isAdd flag swaps the add button for a done mark and disables the cl row, whose click is
 * registered for every row.
 */
package com.alrolix.ldmfls.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.MusicBean;

import app.main.core.util.ToastUtils;
import app.main.core.util.DataUtils;

import java.util.List;

public class PopMusicListAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {
    public int playingPosition = -1;

    public PopMusicListAdapter(List<MusicBean> mData) {
        super(R.layout.ld_listitem_pop_musiclist, mData);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MusicBean music = (MusicBean) item;
        holder.setText(R.id.tv_name, music.getMuTitle());
        holder.setText(R.id.tv_auth, music.getSigner());
        // Numbers start at 1, so layout position 0 shows "1".
        holder.setText(R.id.item_num, "" + (holder.getLayoutPosition() + 1));
        // The duration is printed as given with an s suffix; unlike the main music list, there is
        // no numeric check.
        holder.setText(R.id.tv_time, music.getDuration() + "s");

        ImageView img_playing = holder.getView(R.id.img_anim);
        ImageView img_paused = holder.getView(R.id.img_stopped);
        View vvCut = holder.getView(R.id.view_divider);
        if (playingPosition == holder.getLayoutPosition()) {
            img_playing.setVisibility(View.VISIBLE);
            img_paused.setVisibility(View.GONE);
            ToastUtils.loadResource(mContext, DataUtils.getResId("ring_play"), img_playing);
        } else {
            img_playing.setVisibility(View.GONE);
            img_paused.setVisibility(View.VISIBLE);
        }

        // Added songs disable cl so touching it no longer fires its click; the else branch
        // re-enables it because a recycled row may come from an added song.
        if (music.isAdd()) {
            vvCut.setVisibility(View.GONE);
            holder.getView(R.id.img_add).setVisibility(View.GONE);
            holder.getView(R.id.img_add_complete).setVisibility(View.VISIBLE);
            holder.getView(R.id.cl).setClickable(false);
            holder.getView(R.id.cl).setEnabled(false);
        } else {
            vvCut.setVisibility(View.VISIBLE);
            holder.getView(R.id.img_add).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_add_complete).setVisibility(View.GONE);
            holder.getView(R.id.cl).setClickable(true);
            holder.getView(R.id.cl).setEnabled(true);
        }
        ToastUtils.loadImage(mContext, music.getMuImg(), (ImageView) holder.getView(R.id.img_one));
        holder.addOnClickListener(R.id.cl);
    }

    /**
     * Only the changed rows are redrawn. Example: playing 3, setPlayingPosition(7) redraws rows 3
     * and 7; from -1, setPlayingPosition(4) redraws only row 4; passing the current position does
     * nothing.
     */
    public void setPlayingPosition(int playingPosition) {
        if (this.playingPosition != playingPosition) {
            if (this.playingPosition != -1) {
                int oldPosition = this.playingPosition;
                this.playingPosition = playingPosition;
                notifyItemChanged(oldPosition);
                notifyItemChanged(this.playingPosition);
            } else {
                this.playingPosition = playingPosition;
                notifyItemChanged(this.playingPosition);
            }

        }
    }
}
