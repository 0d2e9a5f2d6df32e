package app.main.core.host;

import com.alrolix.ldmfls.bean.SetOperationBean;

/**
 * An activity that runs the set / download operations its fragments and dialogs ask for.
 */
public interface OperationHost {
    void onSetOperation(SetOperationBean operationBean);
}
