/*
 * Binds favorited songs into the same row layout as the main music list, without the duration or
 * the ad slot. Two public positions set by callers drive row state: moreMenuPosition opens the
 * ll_more action bar and playingPosition shows the playing animation. Nothing here calls a notify
 * method, so a caller that changes either field must refresh the affected rows itself.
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

public class MyCollectMusicListAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {
    public int moreMenuPosition = -1;//更多菜单位置
    public int playingPosition = -1;

    public MyCollectMusicListAdapter(List<MusicBean> mData) {
        super(R.layout.ld_listitem_musiclist, mData);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MusicBean music = (MusicBean) item;
        holder.setText(R.id.tv_name, music.getMuTitle());
        holder.setText(R.id.tv_auth, music.getSigner());
        holder.setText(R.id.tv_num, DataUtils.formatCount(music.getListenCount()));
        holder.setText(R.id.tv_desc, music.getMuDesc().trim());
        holder.addOnClickListener(R.id.ll_play);
        holder.addOnClickListener(R.id.ll_download);
        holder.addOnClickListener(R.id.ll_collect);
        holder.addOnClickListener(R.id.ll_share);
        holder.addOnClickListener(R.id.ll_ring);
        holder.addOnClickListener(R.id.img_anim);
        // Only the moreMenuPosition row opens its action bar; there is no separate selection as in
        // MusicListAdapter.
        holder.setVisible(R.id.ll_more, holder.getLayoutPosition() == moreMenuPosition);
        ImageView img_like = holder.getView(R.id.img_like);
        img_like.setSelected(music.isLike());
        holder.setText(R.id.tv_like, music.isLike() ? "取消收藏" : "收藏");
        // The cover is loaded with rounded corners of radius 3.
        ToastUtils.loadRoundImage(mContext, 3, music.getMuImg(), (ImageView) holder.getView(R.id.img_one));

        ImageView img_playing = holder.getView(R.id.img_playing);
        ImageView img_paused = holder.getView(R.id.img_paused);
        // Both branches set both icons because a recycled row keeps the visibility from the song
        // it last showed.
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
