/*
 * Binds MusicBean entries into recommendation tiles sized from the screen width, where the first
 * tile is full height and every later tile is half height. playingPosition, written directly by
 * callers, marks the tile that shows the playing animation instead of the play image; the adapter
 * never notifies itself when it changes.
 */
package com.alrolix.ldmfls.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.MusicBean;

import app.screen.core.util.ScreenUtils;
import app.main.core.util.ToastUtils;
import app.main.core.util.DataUtils;

import java.util.List;

public class MusicRecommendAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {
    public int playingPosition = -1;
    public MusicRecommendAdapter(List<MusicBean> mData) {
        super(R.layout.ld_listitem_rec_ringlist, mData);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MusicBean music = (MusicBean) item;
        holder.setText(R.id.tv_name, music.getMuTitle());
        holder.setText(R.id.tv_num, DataUtils.formatCount(music.getListenCount()));
        ToastUtils.loadImage(mContext, music.getMuImg(), (ImageView) holder.getView(R.id.img_one));

        // Column width is the screen width minus 46dp, halved, and height follows a 228:164 ratio.
        // Example: a 1080px screen at density 3 gives (1080 - 138) / 2 = 471, so tile 0 is 471 *
        // 228 / 164 = 654px tall and the others 327px, all with integer division.
        int width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 46)) / 2;//单列宽度
        int phHeight = width * 228 / 164;//占位高度
        int onlySelfHeight = width * 228 / 164;//只有自己的高度
        ConstraintLayout strLayContainer = holder.getView(R.id.str_lay_container);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) strLayContainer.getLayoutParams();

        // img_play serves as both the position-chosen background picture and the paused view
        // toggled below.
        if (holder.getLayoutPosition() == 0) {
            params.height = phHeight;
            ((ImageView) holder.getView(R.id.img_play)).setImageResource(R.drawable.ld_rr_mybg);
        } else {
            params.height = onlySelfHeight / 2;
            ((ImageView) holder.getView(R.id.img_play)).setImageResource(R.drawable.ld_rr_otherbg);
        }

        ImageView img_playing = holder.getView(R.id.img_rec_playing);
        ImageView img_paused = holder.getView(R.id.img_play);
        if (holder.getLayoutPosition() == playingPosition) {
            img_playing.setVisibility(View.VISIBLE);
            img_paused.setVisibility(View.GONE);
            ToastUtils.loadResource(mContext, DataUtils.getResId("ring_play"), img_playing);
        } else {
            img_playing.setVisibility(View.GONE);
            img_paused.setVisibility(View.VISIBLE);
        }
    }
}
