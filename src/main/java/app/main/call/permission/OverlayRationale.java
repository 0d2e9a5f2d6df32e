/*
 * Rationale hook for the overlay request: it hands the denied list to the scope's reason dialog,
 * with an open button and a cancel button.
 */
package app.main.call.permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Explains the overlay permission before the settings screen opens.
 */
public class OverlayRationale implements ExplainReasonCallback {

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "展示来电秀需要悬浮窗权限", "去开启", "取消");
    }
}
