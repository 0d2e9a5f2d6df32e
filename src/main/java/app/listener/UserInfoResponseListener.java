/*
 * Shows the user's collect count in MyFragment when the user info request succeeds. Errors are
 * ignored.
 */
package app.listener;

import com.alrolix.ldmfls.bean.UserInfo;
import com.alrolix.ldmfls.fragment.MyFragment;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

public class UserInfoResponseListener implements OnResponseListener {
    public final MyFragment fragment;

    public UserInfoResponseListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        UserInfo userInfo = (UserInfo) data;
        if (userInfo != null) {
            // Prefixing "" turns the count into a string, so setText receives text, not a resource
            // id. A null userInfo leaves the old text.
            this.fragment.tv_collectCount.setText("" + userInfo.getCollectCount());
        }
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
    }
}
