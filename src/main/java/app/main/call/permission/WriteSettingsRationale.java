/*
 * Rationale hook for the write-settings request: it hands the denied list to the scope's reason
 * dialog, with an open button and a cancel button.
 */
package app.main.call.permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Explains the write-settings permission before the settings screen opens.
 */
public class WriteSettingsRationale implements ExplainReasonCallback {

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "修改手机铃声需要修改系统设置权限", "去开启", "取消");
    }
}
