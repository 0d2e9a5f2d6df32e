/*
 * Receives the result of an OAID lookup for the splash screen, stores a successful result as the
 * session key, and continues the login check either way.
 */
package app.callback

import com.alrolix.ldmfls.MyApplication
import com.alrolix.ldmfls.activity.SplashActivity
import com.github.gzuliyujiang.oaid.IGetter

class OaidInitListener(val activity: SplashActivity) : IGetter {
    override fun onOAIDGetComplete(result: String) {
        MyApplication.sessionKey = result
        SplashActivity.checkLoginAndProceed(activity)
    }

    override fun onOAIDGetError(error: Exception) {
        SplashActivity.checkLoginAndProceed(activity)
    }
}
