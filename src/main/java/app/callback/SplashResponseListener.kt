/*
 * Handles the splash-screen server call by showing a toast on error, or by passing the result to
 * SplashLoginRunnable on the UI thread.
 */
package app.callback

import app.main.core.util.ToastUtils
import com.alrolix.ldmfls.activity.SplashActivity
import com.alrolix.ldmfls.net.interceptors.OnResponseListener

class SplashResponseListener(val activity: SplashActivity) : OnResponseListener {
    override fun onError(code: String?, message: String?, data: String?) {
        ToastUtils.showToast(activity, "请先检查网络")
    }

    override fun onSuccess(o: Any?) {
         // The callback may run off the main thread, so the follow-up work that touches the
         // activity is posted to it.
         activity.runOnUiThread(SplashLoginRunnable(o,activity))
    }
}
