/*
 * Applies a login result on the splash screen and moves on to the next page. The result must be a
 * LoginNewBean.
 */
package app.callback;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.activity.SplashActivity;
import com.alrolix.ldmfls.bean.LoginNewBean;
import com.alrolix.ldmfls.net.LoginNet;
import com.alrolix.ldmfls.net.Net;

import app.main.core.util.DataUtils;

public final class SplashLoginRunnable implements Runnable {
    public final Object loginResult;
    public final SplashActivity activity;

    public SplashLoginRunnable(Object loginResult, SplashActivity activity) {
        this.loginResult = loginResult;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null result does nothing, so the splash screen does not advance through this path.
        if (loginResult != null) {
            LoginNewBean loginNewBean = (LoginNewBean) loginResult;
            // Both network clients' cached state is cleared before the new authorization is saved.
            Net.get().clear();
            LoginNet.get().clear();
            // The application context is used, not the activity, so the saved authorization is not
            // tied to the splash screen.
            DataUtils.saveAuthorization(MyApplication.Companion.requireAppContext(), loginNewBean.getAuthorization());
            MyApplication.Companion.setUserId(loginNewBean.getUserId());
            activity.goNextPage();
        }
    }
}
