package app.callback

import com.alrolix.ldmfls.MyApplication
import com.alrolix.ldmfls.activity.SplashActivity
import g.k.a.a.b_2

class OaidInitListener(val activity: SplashActivity) : b_2 {
    /**
     * Both outcomes continue to the login check, so a failed lookup never blocks the splash flow;
     * only success stores the session key.
     */
    override fun onOAIDGetComplete(result: String) {
        MyApplication.sessionKey = result
        SplashActivity.checkLoginAndProceed(activity)
    }

    override fun onOAIDGetError(error: Exception) {
        SplashActivity.checkLoginAndProceed(activity)
    }
}
