/*
 * Rationale hook for the call-show's first permission request: it passes the still-denied
 * permissions to the scope's reason dialog, with a confirm and a cancel button.
 */
package app.main.call.permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Explains the call-show's permissions before they are asked for.
 */
public class InitPermissionRationale implements ExplainReasonCallback {

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "来电秀需要以下权限才能正常使用", "确定", "取消");
    }
}
