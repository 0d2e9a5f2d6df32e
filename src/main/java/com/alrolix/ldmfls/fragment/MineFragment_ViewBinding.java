/*
 * Connects MineFragment to its inflated view. The constructor finds each required view by ID,
 * stores it in the fragment's field and attaches a DebouncingOnClickListener that forwards the tap
 * to clickMenu. Views that carry a click handler are also kept in view fields here, so unbind can
 * detach their listeners. unbind clears the fragment's fields and every listener and can succeed
 * only once; a second call throws. ButterKnife.bind in MineFragment.onCreateView creates this
 * class, and MineFragment.onDestroy calls unbind.
 */
package com.alrolix.ldmfls.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    public MineFragment target;

    /**
     * Each holds a view that received a click listener, so unbind can remove it. Five of these are
     * also stored in fragment fields and seven only carry the handler.
     */
    public View view2131297522;
    public View view2131297369;
    public View view2131297399;
    public View view2131297368;
    public View view2131296638;
    public View view2131297820;
    public View view2131297799;
    public View view2131297540;
    public View view2131297553;
    public View view2131297543;
    public View view2131297525;
    public View view2131297537;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131297522, "field 'rl_becomeVip' and method 'clickMenu'");
        target.rl_becomeVip = Utils.castView(view, 2131297522, "field 'rl_becomeVip'", RelativeLayout.class);
        view2131297522 = view;
        // ButterKnife shares one debounce across all its listeners, so a second tap on any bound
        // view before the main thread re-enables clicks is dropped. clickMenu applies its own 1500
        // ms gate on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMenu(p0);
            }
        });
        // Views without a click handler are found and cast in one call, and no view field is kept
        // for them.
        target.tv_versionName = Utils.findRequiredViewAsType(source, 2131299102, "field 'tv_versionName'", TextView.class);
        target.img_switch = Utils.findRequiredViewAsType(source, 2131296664, "field 'img_switch'", ImageView.class);
        view = Utils.findRequiredView(source, 2131297368, "field 'll_collectRing' and method 'clickMenu'");
        target.ll_collectRing = Utils.castView(view, 2131297368, "field 'll_collectRing'", LinearLayout.class);
        view2131297368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMenu(p0);
            }
        });
        target.frameLayout = Utils.findRequiredViewAsType(source, 2131296569, "field 'frameLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, 2131296638, "field 'img_head' and method 'clickMenu'");
        target.img_head = Utils.castView(view, 2131296638, "field 'img_head'", ImageView.class);
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMenu(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297820, "field 'tv_nickName' and method 'clickMenu'");
        target.tv_nickName = Utils.castView(view, 2131297820, "field 'tv_nickName'", TextView.class);
        view2131297820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMenu(p0);
            }
        });
        target.rl_wholeVip = Utils.findRequiredViewAsType(source, 2131297560, "field 'rl_wholeVip'", RelativeLayout.class);
        target.img_maker = Utils.findRequiredViewAsType(source, 2131296646, "field 'img_maker'", ImageView.class);
        view = Utils.findRequiredView(source, 2131297799, "field 'tv_id' and method 'clickMenu'");
        target.tv_id = Utils.castView(view, 2131297799, "field 'tv_id'", TextView.class);
        view2131297799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMenu(p0);
            }
        });
        // From here on the views only carry the click handler, so the description names just the
        // method and no fragment field is set.
        view = Utils.findRequiredView(source, 2131297369, "method 'clickMenu'");
        view2131297369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMenu(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297399, "method 'clickMenu'");
        view2131297399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMenu(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297540, "method 'clickMenu'");
        view2131297540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMenu(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297553, "method 'clickMenu'");
        view2131297553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMenu(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297543, "method 'clickMenu'");
        view2131297543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMenu(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297525, "method 'clickMenu'");
        view2131297525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMenu(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297537, "method 'clickMenu'");
        view2131297537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMenu(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is cleared before anything else, so a second call sees null and throws instead of
        // touching the fragment again.
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any MineFragment code that reads these fields gets null.
        target.rl_becomeVip = null;
        target.tv_versionName = null;
        target.img_switch = null;
        target.ll_collectRing = null;
        target.frameLayout = null;
        target.img_head = null;
        target.tv_nickName = null;
        target.rl_wholeVip = null;
        target.img_maker = null;
        target.tv_id = null;
        // Each of the twelve clickable views loses its listener, so a late tap cannot reach the
        // fragment, and the reference is dropped.
        view2131297522.setOnClickListener(null);
        view2131297522 = null;
        view2131297368.setOnClickListener(null);
        view2131297368 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131297820.setOnClickListener(null);
        view2131297820 = null;
        view2131297799.setOnClickListener(null);
        view2131297799 = null;
        view2131297369.setOnClickListener(null);
        view2131297369 = null;
        view2131297399.setOnClickListener(null);
        view2131297399 = null;
        view2131297540.setOnClickListener(null);
        view2131297540 = null;
        view2131297553.setOnClickListener(null);
        view2131297553 = null;
        view2131297543.setOnClickListener(null);
        view2131297543 = null;
        view2131297525.setOnClickListener(null);
        view2131297525 = null;
        view2131297537.setOnClickListener(null);
        view2131297537 = null;
    }
}
