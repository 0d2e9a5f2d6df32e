/*
 * Shows a full-screen dialog whose WebView loads a payment page for the given phone number, and
 * lets that page report back through a JavaScript bridge registered as "android". The page calls
 * notifyPayResult with a result code to toast the outcome, dismiss the dialog and post an
 * EB_UpdateUserInfo event, or closePage to just close. When callback is set it is cast to
 * LoginMobileAfterActivity.PayResultListener and that listener's activity is finished, so any
 * callback assigned must be of that type. With no current user the constructor returns early and
 * nothing is shown.
 */
package app.ringtone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.main.core.util.ToastUtils;
import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.activity.LoginMobileAfterActivity;
import com.alrolix.ldmfls.bean.EB_UpdateUserInfo;
import com.alrolix.ldmfls.R;

import org.greenrobot.eventbus.EventBus;

public class PayWebDialog {
    public Dialog dialog;
    public View contentView;
    public String url;
    public Context context;
    /**
     * Not assigned anywhere in this class; it stays null unless a caller sets it after
     * construction, and the bridge then skips finishing the activity.
     */
    public PayResultCallback callback;

    /**
     * 网页支付交互回调
     */
    public interface PayResultCallback {

    }

    /**
     * @param context 上下文
     * @param telNum  手机号
     */
    public PayWebDialog(final Context context, String telNum) {
        // Returning here leaves url, context and dialog null, so the bridge methods find no dialog
        // to dismiss.
        if (MyApplication.currentUserInfo() == null) {
            return;
        }
        // The phone number and this app's package name reach the page as query parameters.
        this.url = "https://www.pay-portal.example/h5/test.html?telNum=" + telNum + "&packageName=com.alrolix.ldmfls";
        this.context = context;
        dialog = new Dialog(context, 2131886630);

        contentView = LayoutInflater.from(context).inflate(2131493000, null);
        WebView webView = contentView.findViewById(R.id.webView);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both width and height match the parent, so the dialog fills the screen.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //支持缩放和宽视口
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);//启用DOM存储
        webView.getSettings().setBlockNetworkImage(false);//允许加载网络图片
        // Compatibility mode lets an https page load some http resources instead of blocking all
        // of them.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Page scripts can call only the @JavascriptInterface methods of JsBridge, as
        // android.closePage() and android.notifyPayResult(code).
        webView.addJavascriptInterface(new JsBridge(), "android");//js调用java方法
        webView.setWebViewClient(new WebClient(this));

        webView.loadUrl(this.url);
    }

    /**
     * An inner class, so its methods read this dialog's dialog, callback and context fields
     * directly; WebView calls these methods on its own background thread rather than the main
     * thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void closePage() {
            System.out.println("webview调用 closePage");
            if (dialog != null) {
                dialog.dismiss();
            }
            if (callback != null) {
                LoginMobileAfterActivity.PayResultListener cb = (LoginMobileAfterActivity.PayResultListener) callback;
                cb.owner.finish();
            }
        }

        @JavascriptInterface
        public void notifyPayResult(int code) {
            System.out.println("webview调用 notifyPayResult");
            String msg = null;
            // Codes 0, 1 and 2 each choose a message and finish the callback's activity; code 0
            // also posts an EB_UpdateUserInfo event inside its case. Any other code leaves msg
            // null.
            switch (code) {
                case 0:
                    msg = "开通成功！";
                    if (callback != null) {
                        LoginMobileAfterActivity.PayResultListener cb = (LoginMobileAfterActivity.PayResultListener) callback;
                        EventBus.getDefault().post(new EB_UpdateUserInfo(true));
                        cb.owner.finish();
                    }
                    break;
                case 1:
                    msg = "开通失败！";
                    if (callback != null) {
                        LoginMobileAfterActivity.PayResultListener cb = (LoginMobileAfterActivity.PayResultListener) callback;
                        cb.owner.finish();
                    }
                    break;
                case 2:
                    msg = "用户已开通";
                    if (callback != null) {
                        LoginMobileAfterActivity.PayResultListener cb = (LoginMobileAfterActivity.PayResultListener) callback;
                        cb.owner.finish();
                    }
                    break;
            }
            // For an unknown code msg is null, and appending "" turns it into the text null, which
            // is what gets toasted.
            ToastUtils.showToast(context, msg + "");
            if (dialog != null) {
                dialog.dismiss();
            }
            // Posted after every code, known or not, once the dialog is dismissed.
            EventBus.getDefault().post(new EB_UpdateUserInfo(true));
        }
    }

}
