/*
 * A RequestResultListener that ignores the settings activity it is given and does nothing on
 * success or error.
 */
package app.callback;

import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.alrolix.ldmfls.activity.SettingActivity;

public class SettingNoopRequestListener implements RequestResultListener {
    public SettingNoopRequestListener(SettingActivity settingActivity) {
    }

    @Override
    public void success() {
    }

    @Override
    public void error(String msg) {
    }
}
