/*
 * Connects MainActivity's layout to its fields and click handlers, and undoes that on unbind. The
 * constructor finds every listed view by id in the source view and throws if a required view is
 * missing or has the wrong type. It stores some views in target fields and gives others debouncing
 * click listeners that forward to target methods. Views that get listeners are also kept in this
 * object's fields so unbind can detach them. unbind may run only once: it clears the target's
 * fields and the listeners, and a second call throws.
 */
package com.alrolix.ldmfls;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  public MainActivity target;

  /**
   * This field and the eight view fields below it are used only so unbind can remove their click
   * listeners.
   */
  public View gameView;

  public View nextView;

  public View playView;

  public View downloadView;

  public View diyView;

  public View homeView;

  public View uploadView;

  public View ringView;

  public View mineView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // A single holder reused for each view that receives a click listener.
    View view;
    // Views below without an assignment are only checked to exist and have the right type.
    Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The description string goes into the exception message if the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_game, "field 'll_game' and method 'clickGame'");
    // The result is discarded: the call only checks that ll_game is a ConstraintLayout.
    Utils.castView(view, R.id.ll_game, "field 'll_game'", ConstraintLayout.class);
    gameView = view;
    // DebouncingOnClickListener filters out repeated rapid clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGame(v);
      }
    });
    target.rl_controlContent = Utils.findRequiredViewAsType(source, R.id.rl_controlContent, "field 'rl_controlContent'", RelativeLayout.class);
    target.rl_musicControl = Utils.findRequiredViewAsType(source, R.id.rl_musicControl, "field 'rl_musicControl'", RelativeLayout.class);
    target.img_cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'img_cover'", ImageView.class);
    target.tv_musicName = Utils.findRequiredViewAsType(source, R.id.tv_musicName, "field 'tv_musicName'", TextView.class);
    // img_next, img_play and img_download all forward to clickControl, so that method receives the
    // clicked view as its only way to tell them apart.
    view = Utils.findRequiredView(source, R.id.img_next, "field 'img_next' and method 'clickControl'");
    Utils.castView(view, R.id.img_next, "field 'img_next'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickControl(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'clickControl'");
    // Of the three control buttons, only img_play is also stored on the target.
    target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickControl(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_download, "field 'img_download' and method 'clickControl'");
    Utils.castView(view, R.id.img_download, "field 'img_download'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickControl(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diy, "field 'll_diy' and method 'clickDiy'");
    Utils.castView(view, R.id.ll_diy, "field 'll_diy'", ConstraintLayout.class);
    diyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDiy(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.img_diy, "field 'img_diy'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_diy, "field 'tv_diy'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    // ll_home, ll_upload, ll_ring and ll_mine are looked up only to attach clicks, with no type
    // check and no target field.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'clickHome'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHome(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload, "method 'clickUpload'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUpload(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ring, "method 'clickRing'");
    ringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRing(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'clickMine'");
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMine(v);
      }
    });
    // Three ImageViews are collected into one list in the listed order. Each lookup throws if its
    // view is absent, so the list holds all three.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, 2131296660, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, 2131296670, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, 2131296648, "field 'imageViews'", ImageView.class));
    // Three TextViews are collected the same way, with each lookup required.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, 2131297853, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, 2131299099, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, 2131297814, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null, so any target code that runs after unbind must
    // not use them.
    target.rl_controlContent = null;
    target.rl_musicControl = null;
    target.img_cover = null;
    target.tv_musicName = null;
    target.img_play = null;
    target.frameLayout = null;
    target.imageViews = null;
    target.textViews = null;

    // The anonymous listeners capture target, so detaching them removes those references from the
    // views.
    gameView.setOnClickListener(null);
    gameView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    playView.setOnClickListener(null);
    playView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    diyView.setOnClickListener(null);
    diyView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    ringView.setOnClickListener(null);
    ringView = null;
    mineView.setOnClickListener(null);
    mineView = null;
  }
}
