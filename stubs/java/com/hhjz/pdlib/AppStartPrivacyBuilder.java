// Stands in for the privacy SDK's start-up consent prompt (com.hhjz.pdlib): a plain dialog whose agree and disagree buttons call the AgreeListener.
package com.hhjz.pdlib;

import android.app.Activity;
import android.app.AlertDialog;

public class AppStartPrivacyBuilder {
    public interface AgreeListener {
        void agree();

        void disagree();
    }

    private final Activity activity;
    private final AgreeListener listener;

    public AppStartPrivacyBuilder(Activity activity, AgreeListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Shows the prompt; it can only be closed by one of its two buttons.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意用户协议与隐私政策后使用本应用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> listener.agree())
                .setNegativeButton("不同意", (dialog, which) -> listener.disagree())
                .show();
    }
}
