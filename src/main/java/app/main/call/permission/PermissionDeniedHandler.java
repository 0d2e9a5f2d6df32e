package app.main.call.permission;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Permissions denied for good can only be granted in the app's settings, so the user is offered
 * the way there.
 */
public class PermissionDeniedHandler implements ForwardToSettingsCallback {

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启以下权限", "去设置", "取消");
    }
}
