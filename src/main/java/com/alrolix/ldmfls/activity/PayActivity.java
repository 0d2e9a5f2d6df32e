/*
 * Runs a VIP purchase screen: it loads the price packages, lets the user pick a package and a
 * payment method, and starts an Alipay or WeChat payment for the chosen package. An Alipay result
 * reaches the Handler as message 1, and a WeChat result arrives as an EventBus event; either
 * success path calls queryOrder. queryOrder asks the server about orderId, writes the returned VIP
 * time into the shared login bean and closes the screen. EventBus registration in initData must
 * stay paired with the unregister call in onDestroy.
 */
package com.alrolix.ldmfls.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.PriceAdapter;
import com.alrolix.ldmfls.base.BaseActivity;
import com.alrolix.ldmfls.bean.EB_PayResult;
import com.alrolix.ldmfls.bean.LoginBean;
import com.alrolix.ldmfls.bean.PackageBean;
import com.alrolix.ldmfls.bean.PayResult;
import com.alrolix.ldmfls.bean.PayRulsetBean;
import com.alrolix.ldmfls.net.Repositories.AudioClipRepo;
import com.alrolix.ldmfls.net.Response;

import app.callback.PayAliObserver;
import app.callback.PayPackageObserver;
import app.callback.PayWxObserver;
import app.support.data.res.Resource;
import app.main.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIP 支付页面
 * 展示套餐列表，支持支付宝/微信支付，完成支付后通过订单查询刷新 VIP 时长。
 */
public class PayActivity extends BaseActivity {

    /**
     * Not used.
     */
    public static final int defaultIndex = 0;

    // 商品网格列表
    @BindView(R.id.gv_product)
    public GridView gv_product;

    // 支付方式选中指示器
    @BindView(R.id.img_choose_ali)
    public ImageView img_chooseAli;
    @BindView(R.id.img_choose_wx)
    public ImageView img_chooseWx;
    /**
     * Read by clickPay through priceAdapter.selectedPosition; while it is empty, paying is refused
     * with a toast.
     */
    public ArrayList<PackageBean.ConfigBean.PriceBean> priceList = new ArrayList<>();

    // 商品价格适配器
    public PriceAdapter priceAdapter;

    // 当前选中的支付方式 (0: 支付宝, 1: 微信)
    public int payType = 0;

    // 当前订单 ID
    public String orderId;

    /**
     * Handler，处理支付宝支付结果消息。
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message what 1 is handled, and its obj must be a Map<String, String> for the
            // PayResult constructor; other codes are ignored.
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    // 支付宝返回的支付结果信息
                    String result = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // resultStatus 为 "9000" 则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 向服务端查询该笔订单的支付结果
                        queryOrder();
                    } else {
                        ToastUtils.showToast(PayActivity.this,
                                 "支付失败");
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initData() {
        // 注册 EventBus 以接收微信支付结果
        EventBus.getDefault().register(this);
        setPageTitle("开通VIP");

        // 商品选中事件
        gv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long
                    id) {
                // The stored position picks which priceList entry clickPay sends as the product.
                priceAdapter.selectedPosition = position;
                priceAdapter.notifyDataSetChanged();// 刷新界面
            }
        });

        // 默认选中支付宝
        img_chooseAli.setSelected(true);

        // 获取套餐信息
        AudioClipRepo.getPackage(this, MyApplication.loginBean.getMemberId(),
                MyApplication.loginBean.getOpenId()).observe(this,
                new PayPackageObserver(this));
    }

    /**
     * 微信支付结果回调事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_PayResult result) {
        // Code 0 counts as success; any other code shows the failure toast.
        if (result.code == 0) {
            // 向服务端查询该笔订单的支付结果
            queryOrder();
        } else {
            ToastUtils.showToast(this, "支付失败");
        }
    }

    /**
     * 查询订单支付结果，更新本地用户 VIP 状态后关闭页面。
     */
    public final void queryOrder() {
        if (TextUtils.isEmpty(orderId)) return;
        AudioClipRepo.QueryOrder(this,
                MyApplication.loginBean.getMemberId(), orderId).observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                Resource responseResource = (Resource) object;
                // A missing resource payload or missing response data counts as an error and
                // leaves the user bean and the page unchanged.
                if (responseResource.data == null
                        || ((Response) responseResource.data).getData() == null) {
                    ToastUtils.showToast(PayActivity.this, "支付出错");
                    return;
                }

                //支付成功,更新缓存中user信息
                LoginBean copyBean = MyApplication.loginBean;
                PayRulsetBean rulsetBean = (PayRulsetBean) ((Response) responseResource.data).getData();
                // v_t arrives as a string and is parsed to a long; a non-numeric value throws
                // NumberFormatException.
                copyBean.setV_t(Long.parseLong(rulsetBean.getV_t()));
                MyApplication.loginBean = copyBean;

                //提示并关闭页面
                ToastUtils.showToast(PayActivity.this, "支付成功！");
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*
      支付按钮点击事件，根据选中的支付方式发起对应支付请求。
     */
    @OnClick({R.id.btn_ali, R.id.btn_wx, R.id.button_pay})
    public void clickPay(View view) {
        switch (view.getId()) {
            case R.id.btn_ali:
                payType = 0;
                // Selecting Alipay turns its indicator on and WeChat's off; the WeChat case below
                // does the reverse.
                img_chooseAli.setSelected(!false);
                img_chooseWx.setSelected((payType == 1));
                break;
            case R.id.btn_wx:
                payType = 1;
                img_chooseAli.setSelected(!true);
                img_chooseWx.setSelected((payType == 1));
                break;
            case R.id.button_pay:
                // Stops the payment when no packages have loaded.
                if (priceList == null || priceList.size() == 0) {
                    ToastUtils.showToast(this, "还未选择购买产品");
                    return;
                }
                if (payType == -1) {
                    ToastUtils.showToast(this, "请选择支付方式");
                } else if (payType == 0) {
                    // The selected package's id is turned into a string, for example
                    // selectedPosition 2 sends priceList.get(2).getId() as text.
                    String productId = priceList.get(priceAdapter.selectedPosition).getId() + "";
                    AudioClipRepo.Ali_Pay(this,
                            MyApplication.loginBean.getMemberId(), productId).observe(this,
                             new PayAliObserver(this));
                } else if (payType == 1) {
                    String productId = priceList.get(priceAdapter.selectedPosition).getId() + "";
                    AudioClipRepo.Wechat_pay(this,
                            MyApplication.loginBean.getMemberId(), productId).observe(this, new PayWxObserver(this));
                }
                break;
        }
    }


}
