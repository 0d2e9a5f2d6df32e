/*
 * Binds MediaDetailsInfo items to pages that hold a video player. Each player gets its cover and
 * source, and only the item at layout position 0 starts playing. The nickname and title get "@"
 * and "#" prefixes, and the like icon shows isLike. The three action views are registered for
 * child clicks. The protected constructor passes layout 0 and null data to the base adapter.
 */
package com.alrolix.ldmfls.adapter;

import android.text.TextUtils;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.widget.MyVideoPlayer;

import cn.jzvd.Jzvd;

public class MediaPageAdapter extends BaseQuickAdapter {
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        MediaDetailsInfo mediaDetailsInfo= (MediaDetailsInfo) o;
        ((MyVideoPlayer) baseViewHolder.getView(R.id.player)).setCoverImageUrl(mediaDetailsInfo.getVisitUrl());
        ((MyVideoPlayer) baseViewHolder.getView(R.id.player)).setUp(mediaDetailsInfo.getMovUrl(), mediaDetailsInfo.getTitle(), Jzvd.SCREEN_NORMAL);
        // Only the holder at layout position 0 starts on bind. A holder bound anywhere else is
        // only set up.
        if (baseViewHolder.getLayoutPosition() == 0) {
            ((MyVideoPlayer) baseViewHolder.getView(R.id.player)).startVideo();
        }
        

            // Empty author names and titles clear the recycled holder's previous text.
            if (!TextUtils.isEmpty(mediaDetailsInfo.getAuthorName())) {
                // An author name xyz shows as "@xyz". The prefix makes name non-empty, so the
                // check below always passes.
                String name = new StringBuilder("@").append(mediaDetailsInfo.getAuthorName()).toString();
                if (!TextUtils.isEmpty(name))
                    baseViewHolder.setText(R.id.nickname,name);
            } else {
                baseViewHolder.setText(R.id.nickname,"");
            }

            if (!TextUtils.isEmpty(mediaDetailsInfo.getTitle())) {
                // A title sea shows as "#sea", built the same way as the nickname.
                String title = new StringBuilder("#").append( mediaDetailsInfo.getTitle()).toString();
                if (!TextUtils.isEmpty(title))
                    baseViewHolder.setText(R.id.title,title);
            } else {
                baseViewHolder.setText(R.id.title,"");
            }

            baseViewHolder.getView(R.id.iv_history_like).setSelected(mediaDetailsInfo.isLike());
            // These three action views are registered through the base adapter's
            // addOnClickListener instead of being handled here.
            baseViewHolder.addOnClickListener(R.id.ll_set_video);
            baseViewHolder.addOnClickListener(R.id.tv_set_wallpaper);
        baseViewHolder.addOnClickListener(R.id.ll_download);
            
            
        
        
    }

    protected MediaPageAdapter() {
        super(0, null);
    }
}
