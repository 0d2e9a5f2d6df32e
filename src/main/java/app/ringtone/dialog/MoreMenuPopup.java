/*
 * Shows a full-width bottom menu over an activity as soon as it is constructed and dims the
 * activity to half opacity while the menu is open. Five option views share this object as their
 * click listener. onClick maps each view to an option number from 0 to 4, passes it to the
 * MoreMenuListener if one is set, and then dismisses the popup. Any dismissal goes through
 * MoreMenuDismissListener, which restores full opacity, so the context must be an Activity for
 * both casts.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alrolix.ldmfls.R;

import app.screen.core.util.ScreenUtils;

public class MoreMenuPopup implements View.OnClickListener {

    /**
     * Initial selected state of the toggle icon, taken from the caller.
     */
    public boolean selected = false;
    public PopupWindow popupWindow;
    public Context context;
    public View anchor;
    public MoreMenuListener callback;
    /**
     * Toggle icon whose selected state starts from the selected argument and flips on option 3.
     */
    public ImageView selectView;

    public MoreMenuPopup(Context context, View anchor, boolean selected, MoreMenuListener callback) {
        this.context = context;
        this.anchor = anchor;
        this.callback = callback;
        this.selected = selected;

        popupWindow = new PopupWindow(this.context);

        // The popup spans the full screen width reported by ScreenUtils.
        popupWindow.setWidth(ScreenUtils.getScreenWidth(this.context));

        View view = LayoutInflater.from(this.context).
                inflate(2131493297, null);

        this.selectView =
                view.findViewById(2131296627);

        this.selectView.setSelected(this.selected);

        // Registered before showing, so every later dismissal undoes the dim applied below.
        this.popupWindow.setOnDismissListener(new MoreMenuDismissListener(this));

        view.findViewById(2131297400).setOnClickListener(this);

        view.findViewById(2131297402).setOnClickListener(this);

        view.findViewById(R.id.ll_download).setOnClickListener(this);

        view.findViewById(2131297367).setOnClickListener(this);

        view.findViewById(2131297375).setOnClickListener(this);

        this.popupWindow.setContentView(view);

        this.popupWindow.setAnimationStyle(2131886628);

        // Focusable and outside-touchable together with the background drawable let a tap outside
        // close the popup, which also runs the dismiss listener.
        this.popupWindow.setFocusable(true);

        this.popupWindow.setOutsideTouchable(true);

        this.popupWindow.setBackgroundDrawable(this.context.getDrawable(2131099900));

        this.popupWindow.showAtLocation(this.anchor, Gravity.BOTTOM, 0, 0);

        // dim the activity behind the popup
        Window window = ((Activity) this.context).getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.alpha = 0.5F;

        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // report the chosen option to the listener, then close the menu
        switch (v.getId()) {
            case 2131297367:
                {
                    if (this.callback != null) {
                        this.callback.onOptionSelected(3);
                    }
                    // Only option 3 flips the icon, and it does so after the listener has been
                    // told.
                    this.selectView.setSelected(!this.selectView.isSelected());
                    break;
                }
            case 2131297375:
                {
                    if (this.callback != null) {
                        this.callback.onOptionSelected(4);
                    }
                    break;
                }
            case R.id.ll_download:
                {
                    if (this.callback != null) {
                        this.callback.onOptionSelected(2);
                    }
                    break;
                }
            case 2131297400:
                {
                    if (this.callback != null) {
                        this.callback.onOptionSelected(0);
                    }
                    break;
                }
            case 2131297402:
                {
                    if (this.callback != null) {
                        this.callback.onOptionSelected(1);
                    }
                    break;
                }
            default:
                break;
        }

        // Runs for every click, including ids not matched above, so any tap on an option closes
        // the menu.
        this.popupWindow.dismiss();
    }

    public interface MoreMenuListener {
        /**
         * Receives one of 0 to 4, according to which option view was tapped.
         */
        void onOptionSelected(int option);
    }
}
