/*
 * Observes the order-creation result for Alipay payment. It checks every level of the response
 * down to order_info, and any null shows a failure toast. It then caches the order number on
 * PayActivity and runs AliPayRunnable on a new thread, because payV2 blocks until the payment flow
 * ends.
 */
package app.callback;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alrolix.ldmfls.activity.PayActivity;
import com.alrolix.ldmfls.bean.OrderAliBean;
import com.alrolix.ldmfls.net.Response;

import app.main.core.util.ToastUtils;

public class PayAliObserver implements Observer {
    public final PayActivity activity;

    public PayAliObserver(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object obj) {
        app.support.data.res.Resource resource = (app.support.data.res.Resource) obj;
        if (resource == null || resource.data == null || ((Response) resource.data).getData() == null || ((OrderAliBean) ((Response) resource.data).getData()).getOrder_info() == null) {
            ToastUtils.showToast(activity, "获取订单信息失败");
            return;
        }
        OrderAliBean orderAliBean = (OrderAliBean) ((Response) resource.data).getData();
        // 缓存订单号
        activity.orderId = orderAliBean.getOrder_no();
        AliPayRunnable runnable = new AliPayRunnable(this, orderAliBean);
        Thread payThread = new Thread(runnable);
        payThread.start();
    }
}
