/*
 * Binds PlayMusicActivity's annotated fields to views found under a source view and routes all
 * eleven clickable views to clickView through debouncing listeners. The constructor looks up each
 * view, casts it where it backs a field, stores each clickable view here and attaches its
 * listener. unbind reverses this: it clears the target's fields and detaches every stored
 * listener. A second call to unbind throws.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;

/**
 * 播放音乐的页面设置
 */
public class PlayMusicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings have already been cleared.
   */
  public PlayMusicActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  public View collectView;
  public View loopView;
  public View playView;

  /**
   * These views have no activity field; they are bound only for their click handler.
   */
  public View backView;
  public View moreView;
  /**
   * Holds the R.id.img_tone_ring view.
   */
  public View downloadView;
  public View setRingView;
  public View timerView;
  public View prevView;
  public View nextView;
  public View playlistView;

  @UiThread
  public PlayMusicActivity_ViewBinding(PlayMusicActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws when the id is absent, using the description string in its message.
    view = Utils.findRequiredView(source, R.id.img_collect, "field 'img_collect' and method 'clickView'");
    // castView checks the view's type before the assignment to the activity field.
    target.img_collect = Utils.castView(view, R.id.img_collect, "field 'img_collect'", AppCompatTextView.class);
    collectView = view;
    // ButterKnife's debouncing drops further clicks on any debounced view until the main thread's
    // queue re-enables them. A double tap therefore calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener captures the constructor's target. It keeps that reference until unbind
        // removes the listener.
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_loop, "field 'img_loop' and method 'clickView'");
    target.img_loop = Utils.castView(view, R.id.img_loop, "field 'img_loop'", ImageView.class);
    loopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    // Display-only fields are looked up and cast in one call, with no listener.
    target.img_read = Utils.findRequiredViewAsType(source, R.id.img_read, "field 'img_read'", ImageView.class);
    target.img_cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'img_cover'", ImageView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);

    view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'clickView'");
    target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_currentTime = Utils.findRequiredViewAsType(source, R.id.tv_currentTime, "field 'tv_currentTime'", TextView.class);
    target.tv_totalTime = Utils.findRequiredViewAsType(source, R.id.tv_totalTime, "field 'tv_totalTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);

    // The view is found here only to attach the click handler; the activity keeps no reference to
    // it.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_more, "method 'clickView'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    // Both ringtone buttons share clickView, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.img_tone_ring, "method 'clickView'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_set_ring, "method 'clickView'");
    setRingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_timer, "method 'clickView'");
    timerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_prev, "method 'clickView'");
    prevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_next, "method 'clickView'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_list, "method 'clickView'");
    playlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Reads the target into a local before clearing the field, so the fields below can still be
   * reset through it.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlayMusicActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor assigned on the activity.
    target.img_collect = null;
    target.img_loop = null;
    target.img_read = null;
    target.img_cover = null;
    target.card_view = null;
    target.img_play = null;
    target.tv_author = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_currentTime = null;
    target.tv_totalTime = null;
    target.seekBar = null;
    target.cl_content = null;
    target.tv_num = null;

    // Removing the listeners drops their captured reference to the activity, then the stored views
    // are released.
    collectView.setOnClickListener(null);
    collectView = null;
    loopView.setOnClickListener(null);
    loopView = null;
    playView.setOnClickListener(null);
    playView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    setRingView.setOnClickListener(null);
    setRingView = null;
    timerView.setOnClickListener(null);
    timerView = null;
    prevView.setOnClickListener(null);
    prevView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    playlistView.setOnClickListener(null);
    playlistView = null;
  }
}
