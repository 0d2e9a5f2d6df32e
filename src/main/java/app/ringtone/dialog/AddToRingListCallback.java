/*
 * Handles the server reply to adding a song to a ring list. On error it logs, shows a toast and
 * closes the dialog. On success it names the chosen ring list in a toast, closes the dialog and
 * then tells the dialog's listener.
 */
package app.ringtone.dialog;

import android.text.TextUtils;
import android.util.Log;

import com.alrolix.ldmfls.adapter.RingListPopAdapter;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.ToastUtils;

public class AddToRingListCallback implements OnResponseListener {
    public final RingListDialog dialog;

    public AddToRingListCallback(RingListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(String code, String message, String data) {
        Log.e("pys520", "onError:" + code + "  " + message + "  " + data);
        // The server's message is shown when present; otherwise a generic retry message
        // is shown.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this.dialog.context, message);
        } else {
            ToastUtils.showToast(this.dialog.context, "出现错误请稍后重试");
        }
        this.dialog.dismiss();
    }

    @Override
    public void onSuccess(Object data) {
        RingListPopAdapter adapter = this.dialog.adapter;
        // The toast reads the ring list at the adapter's selected position, so that position must
        // be a valid index into the adapter's data when the reply arrives.
        ToastUtils.showToast(this.dialog.context, "已添加到" +
                adapter.data.get(adapter.selectedPosition).getRingtoneName());
        this.dialog.dismiss();

        // The listener runs after the dismiss, and a null listener is skipped.
        if (this.dialog.callback != null)
            this.dialog.callback.onAdded();
    }
}
