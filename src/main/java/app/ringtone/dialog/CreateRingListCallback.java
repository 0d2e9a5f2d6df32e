/*
 * Receives the result of the create-ring-list request sent by CreateRingListClick and reports it
 * through the dialog that started it. On success it toasts, calls the dialog's Listener.onCreated
 * and then dismisses the dialog; on error it logs the code, message and data, then toasts the
 * server message, or a fixed fallback text when that message is empty.
 */
package app.ringtone.dialog;

import android.text.TextUtils;
import android.util.Log;

import app.main.core.util.ToastUtils;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

public class CreateRingListCallback implements OnResponseListener {
    public final CreateRingListDialog dialog;

    public CreateRingListCallback(CreateRingListDialog holder) {
        this.dialog = holder;
        
    }

    @Override
    public void onError(String code, String message, String data) {
        Log.e("pys520", "错误-》" + code + "   " + message + "   " + data);
        // The second argument is the server's message; the dialog stays open for another try.
        ToastUtils.showToast(dialog.context, TextUtils.isEmpty(message) ? "出现错误请稍后重试" : message);
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showToast(dialog.context, "新建铃单成功！");
        if (dialog.callback != null) {
            dialog.callback.onCreated();
        }
        if (dialog.dialog != null) {
            dialog.dialog.dismiss();
        }
        
    }
}
