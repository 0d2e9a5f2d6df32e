package app.permission;

/**
 * What ResourceApplier calls back: success() once a reward ad has run, onGranted() when the
 * operation may go on (the host then checks its permissions and runs it).
 */
public interface PermissionCallback {
    void success();

    void onGranted();
}
