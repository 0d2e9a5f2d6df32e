/*
 * Binds each MusicBean to a song row with title, singer, formatted listen count, description, an
 * optional duration, like state, cover and a play/paused icon. Three public positions drive row
 * state in convert: selectedPosition and moreMenuPosition open the ll_more action bar, and
 * playingPosition shows the playing animation. setPlayingPosition redraws every row, while
 * toggleSelection redraws only the rows it touches. A caller that writes a field directly must
 * notify the adapter before rows change. Layout position 1 also hosts a feed ad.
 */
package com.alrolix.ldmfls.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.MusicBean;

import app.main.core.util.ToastUtils;
import app.main.core.util.AdManager;
import app.main.core.util.DataUtils;

import java.util.List;

public class MusicListAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {
    /**
     * Layout position of the row whose action bar is open, or -1 for none; toggleSelection is the
     * only method here that changes it.
     */
    public int selectedPosition = -1;
    /**
     * No method here sets it, so a caller that writes it must notify the adapter for the row to
     * redraw.
     */
    public int moreMenuPosition = -1;//更多菜单位置
    public int playingPosition = -1;


    public MusicListAdapter(List<MusicBean> mData) {
        super(R.layout.ld_listitem_musiclist, mData);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MusicBean music = (MusicBean) item;
        holder.setText(R.id.tv_name, music.getMuTitle());
        holder.setText(R.id.tv_auth, music.getSigner());
        holder.setText(R.id.tv_num, DataUtils.formatCount(music.getListenCount()));
        holder.setText(R.id.tv_desc, music.getMuDesc().trim());

        TextView tv_time = holder.getView(R.id.tv_time);
        View vv_cut = holder.getView(R.id.view_cut);
        // Duration shows only when it is all digits and above zero: "30" shows as 30s, while "0",
        // "3.5" or null hide both the time and its separator.
        if (music.getDuration() != null && music.getDuration().matches("^\\d+$") && Integer.parseInt(music.getDuration()) > 0) {
            tv_time.setVisibility(View.VISIBLE);
            vv_cut.setVisibility(View.VISIBLE);
            tv_time.setText(music.getDuration() + "s");
        } else {
            tv_time.setVisibility(View.GONE);
            vv_cut.setVisibility(View.GONE);
        }

        holder.addOnClickListener(R.id.ll_play);
        holder.addOnClickListener(R.id.ll_download);
        holder.addOnClickListener(R.id.ll_collect);
        holder.addOnClickListener(R.id.ll_share);
        holder.addOnClickListener(R.id.ll_ring);
        holder.addOnClickListener(R.id.img_anim);
        // ll_more is set here from selectedPosition and set again below, where it shows for the
        // selected row and for the moreMenuPosition row.
        holder.setVisible(R.id.ll_more, holder.getLayoutPosition() == selectedPosition);

        ImageView img_like = holder.getView(R.id.img_like);
        img_like.setSelected(music.isLike());
        holder.setText(R.id.tv_like, music.isLike() ? "取消收藏" : "收藏");

        FrameLayout flBanner = holder.getView(R.id.ad_banner_container);
        // Only layout position 1 shows the feed ad; every other row hides the container so a
        // recycled view does not keep showing it.
        if (holder.getLayoutPosition() == 1) {
            flBanner.setVisibility(View.VISIBLE);
            AdManager.getInstance().showFeedAd(mContext, flBanner, 3, "音乐列表信息流", null);
        } else {
            flBanner.setVisibility(View.GONE);
        }
        ToastUtils.loadImage(mContext, music.getMuImg(), (ImageView) holder.getView(R.id.img_one));


        LinearLayout llMore = holder.getView(R.id.ll_more);
        if (holder.getLayoutPosition() == moreMenuPosition || holder.getLayoutPosition() == selectedPosition) {
            llMore.setVisibility(View.VISIBLE);
        } else {
            llMore.setVisibility(View.GONE);
        }

        ImageView img_playing = holder.getView(R.id.img_playing);
        ImageView img_paused = holder.getView(R.id.img_paused);
        if (holder.getLayoutPosition() == playingPosition) {
            img_playing.setVisibility(View.VISIBLE);
            img_paused.setVisibility(View.GONE);
            ToastUtils.loadResource(mContext, DataUtils.getResId("ring_play"), img_playing);
        } else {
            img_playing.setVisibility(View.GONE);
            img_paused.setVisibility(View.VISIBLE);
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPlayingPosition(int playingPosition) {
        // The same position returns with no redraw; any change calls notifyDataSetChanged so the
        // old and new rows swap icons, which redraws every row, the ad row included.
        if (this.playingPosition == playingPosition) return;
        this.playingPosition = playingPosition;
        notifyDataSetChanged();
    }

    /**
     * Tapping the selected row again clears it to -1 and redraws that row; tapping another row
     * moves the selection. Example: with 2 selected, toggleSelection(5) sets 5 and redraws rows 2
     * and 5; with none selected, only row 5 is redrawn.
     */
    public void toggleSelection(int position) {
        if (selectedPosition == position) {
            selectedPosition = -1;
            notifyItemChanged(position);
        } else {
            if (selectedPosition != -1) {
                int oldPosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(oldPosition);
                notifyItemChanged(selectedPosition);
            } else {
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
            }

            Thread audioThread = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            audioThread.start();
        }
    }

}
