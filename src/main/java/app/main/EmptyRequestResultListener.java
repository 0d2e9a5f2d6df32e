/*
 * A RequestResultListener that ignores its MainActivity argument and does nothing on success or
 * error, for requests whose outcome is not acted on.
 */
package app.main;

import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.alrolix.ldmfls.MainActivity;

public class EmptyRequestResultListener implements RequestResultListener {
    public EmptyRequestResultListener(MainActivity mainActivity) {
    }

    @Override // com.hhjz.adlib.adUtils.interceptors.RequestResultListener
    public void success() {
    }

    @Override // com.hhjz.adlib.adUtils.interceptors.RequestResultListener
    public void error(String msg) {
    }
}
