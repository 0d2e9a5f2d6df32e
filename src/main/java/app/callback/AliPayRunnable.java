/*
 * Runs one Alipay PayTask.payV2 call for an order on the thread it is started on and passes the
 * outcome back to the paying activity. PayAliObserver creates it and starts it on a new thread.
 * The result map travels to the activity's handler inside a Message whose what is 1.
 */
package app.callback;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.alrolix.ldmfls.bean.OrderAliBean;

import java.util.Map;

public class AliPayRunnable implements Runnable {
    public final PayAliObserver owner;
    public final OrderAliBean orderBean;
    public AliPayRunnable(PayAliObserver owner, OrderAliBean orderAliBean) {
        super();
        this.owner = owner;
        this.orderBean = orderAliBean;
    }

    @Override
    public void run() {
        PayTask payTask = new PayTask(owner.activity);
        // The second argument lets the SDK show its loading UI. The call returns only when the
        // payment flow ends.
        Map<String, String> result = payTask.payV2(orderBean.getOrder_info(), true);
        Log.i("msp", result.toString());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        owner.activity.handler.sendMessage(msg);
    }
}
