package com.alrolix.ldmfls.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

import cn.jzvd.JzvdStd;

/**
 * The app's video player: a JzvdStd whose cover picture can be given by URL.
 */
public class MyVideoPlayer extends JzvdStd {

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCoverImageUrl(String url) {
        Glide.with(getContext()).load(url).into(posterImageView);
    }
}
