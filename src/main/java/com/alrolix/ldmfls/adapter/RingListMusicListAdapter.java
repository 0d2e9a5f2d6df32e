/*
 * Binds a MusicBean into a ringtone-list song row with title, singer, listen count, formatted
 * duration and a rounded cover. It registers child clicks for the play, collect, download, share,
 * ring-setting and animation views. Only the first row opens its ll_more action bar and shows its
 * like state.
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

public class RingListMusicListAdapter extends BaseQuickAdapter {
    /**
     * Passes layout id 0 and no list to the base adapter; being protected, it can be called only
     * from subclasses or this package.
     */
    protected RingListMusicListAdapter() {
        super( 0, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MusicBean music = (MusicBean) item;
        holder.setText(R.id.tv_name, music.getMuTitle());
        holder.setText(R.id.tv_auth, music.getSigner());
        holder.setText(R.id.tv_num, DataUtils.formatCount(music.getListenCount()));
        holder.setText(R.id.tv_time, DataUtils.formatDuration(music.getDuration()));
        holder.addOnClickListener(R.id.img_anim);
        holder.addOnClickListener(R.id.ll_collect);
        holder.addOnClickListener(R.id.ll_download);
        holder.addOnClickListener(R.id.ll_share);
        holder.addOnClickListener(R.id.ll_ring_set);
        holder.addOnClickListener(R.id.ll_play);
        ToastUtils.loadRoundImage(mContext, 3, music.getMuImg(), (ImageView) holder.getView(R.id.img_one));

        if (holder.getLayoutPosition() == 0) {
            holder.getView(R.id.ll_more).setVisibility(View.VISIBLE);
            ImageView imgLike = holder.getView(R.id.img_like);
            imgLike.setSelected(music.isLike());
        } else {
            holder.getView(R.id.ll_more).setVisibility(View.GONE);
        }

    }


}
