/*
 * Wires SettingActivity to its layout. The constructor looks up each required view by id, stores
 * the views the activity declares as fields on the target, and gives every menu row a
 * DebouncingOnClickListener that forwards to clickMenu. Clickable views are also kept in fields of
 * this class so unbind can remove their listeners. unbind clears the target's fields before
 * calling the base class. The constructor must run on the UI thread once the layout exists, and
 * unbind may be called only once.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  public SettingActivity target;

  /**
   * One field per view with a listener, and these are what unbind detaches. A new clickable row
   * therefore needs a field here, a line in the constructor and a line in unbind.
   */
  public View contactView;

  public View loginOutView;

  public View unregisterView;

  public View switchRowView;

  public View aboutUsView;

  public View userAgreementView;

  public View privacyView;

  public View autoPlaySwitchView;

  public View timeCountDownSwitchView;

  public View chargeVoiceSwitchView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    // The base binding runs first, so the shared views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is absent from the
    // layout, so a missing row stops binding rather than leaving a null.
    view = Utils.findRequiredView(source, 2131297766, "field 'tv_contact' and method 'clickMenu'");
    // The cast result is not stored; this line only checks that the view is a TextView.
    Utils.castView(view, 2131297766, "field 'tv_contact'", TextView.class);
    contactView = view;
    // Butterknife's DebouncingOnClickListener drops a click that follows another too closely, on
    // top of the 1500 ms check in clickMenu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that are
    // stored but get no listener.
    target.img_switch = Utils.findRequiredViewAsType(source, 2131296664, "field 'img_switch'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297808, "field 'tv_loginOut' and method 'clickMenu'");
    target.tv_loginOut = Utils.castView(view, 2131297808, "field 'tv_loginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297549, "field 'rl_unregister' and method 'clickMenu'");
    target.rl_unregister = Utils.castView(view, 2131297549, "field 'rl_unregister'", TextView.class);
    unregisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    target.img_autoSwitch = Utils.findRequiredViewAsType(source, 2131296609, "field 'img_autoSwitch'", ImageView.class);
    target.img_timeCountDownSwitch = Utils.findRequiredViewAsType(source, 2131296668, "field 'img_timeCountDownSwitch'", ImageView.class);
    target.img_chargeVoiceSwitch = Utils.findRequiredViewAsType(source, 2131296616, "field 'img_chargeVoiceSwitch'", ImageView.class);
    target.rl_teenager = Utils.findRequiredViewAsType(source, 2131297545, "field 'rl_teenager'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131297544, "field 'rl_switch' and method 'clickMenu'");
    // rl_switch is declared as a plain View, so no cast is needed.
    target.rl_switch = view;
    switchRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    // These rows have no field on the activity; their id is used only by the switch in clickMenu
    // to decide what to do.
    view = Utils.findRequiredView(source, 2131297517, "method 'clickMenu'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297540, "method 'clickMenu'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297553, "method 'clickMenu'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297519, "method 'clickMenu'");
    autoPlaySwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297546, "method 'clickMenu'");
    timeCountDownSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297523, "method 'clickMenu'");
    chargeVoiceSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.img_switch = null;
    target.tv_loginOut = null;
    target.rl_unregister = null;
    target.img_autoSwitch = null;
    target.img_timeCountDownSwitch = null;
    target.img_chargeVoiceSwitch = null;
    target.rl_teenager = null;
    target.rl_switch = null;

    // Each listener is removed before its field is cleared, because the listeners reference target
    // and would otherwise keep the activity reachable from the views.
    contactView.setOnClickListener(null);
    contactView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    unregisterView.setOnClickListener(null);
    unregisterView = null;
    switchRowView.setOnClickListener(null);
    switchRowView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    autoPlaySwitchView.setOnClickListener(null);
    autoPlaySwitchView = null;
    timeCountDownSwitchView.setOnClickListener(null);
    timeCountDownSwitchView = null;
    chargeVoiceSwitchView.setOnClickListener(null);
    chargeVoiceSwitchView = null;

    // The base class unbinds last, after this class's own state is gone.
    super.unbind();
  }
}
