/*
 * Reports the result of an upload started from MainActivity with a toast: one text on success and
 * another on error. The response data, code and message are neither shown nor stored.
 */
package app.main;

import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.ToastUtils;

public class UploadResponseListener implements OnResponseListener {
    public final MainActivity activity;

    public UploadResponseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        ToastUtils.showToast(this.activity, "上传成功！");
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(this.activity, "上传失败！");
    }
}
