/*
 * Observes the order-creation result for WeChat payment. It turns the server's order_info into a
 * PayReq and sends it through the WeChat API object from HHADSDK. Any null along the resource,
 * response, data or order_info chain shows a failure toast instead.
 */
package app.callback;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.hhjz.adlib.HHADSDK;
import com.alrolix.ldmfls.activity.PayActivity;
import com.alrolix.ldmfls.bean.OrderInofBean;
import com.alrolix.ldmfls.net.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.main.core.util.ToastUtils;

public class PayWxObserver implements Observer {
    public final PayActivity activity;

    public PayWxObserver(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object obj) {
        app.support.data.res.Resource resource = (app.support.data.res.Resource) obj;
        if (resource == null || resource.data == null || ((Response) resource.data).getData() == null || ((OrderInofBean) ((Response) resource.data).getData()).getOrder_info() == null) {
            ToastUtils.showToast(activity, "获取订单信息失败");
            return;
        }
        OrderInofBean.OrderInfoBean orderInfoBean = ((OrderInofBean) ((Response) resource.data).getData()).getOrder_info();
        // Each PayReq field is copied from the matching server field unchanged. The signature
        // covers these values, so they must not be altered here.
        PayReq payReq = new PayReq();
        payReq.appId = orderInfoBean.getAppid();
        payReq.partnerId = orderInfoBean.getPartnerid();
        payReq.prepayId = orderInfoBean.getPrepayid();
        payReq.nonceStr = orderInfoBean.getNoncestr();
        payReq.timeStamp = orderInfoBean.getTimestamp();
        payReq.packageValue = orderInfoBean.getPackageX();
        payReq.sign = orderInfoBean.getSign();
        // extData is a fixed string and is not taken from the order.
        payReq.extData = "app data";
        // sendReq only hands the request to WeChat, and the payment result arrives elsewhere.
        HHADSDK.getWxApi(activity).sendReq(payReq);
        // 缓存订单号
        activity.orderId = ((OrderInofBean) ((Response) resource.data).getData()).getOrder_no();
    }
}
