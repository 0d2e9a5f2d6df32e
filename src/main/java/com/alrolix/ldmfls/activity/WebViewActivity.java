/*
 * Shows a web page chosen by the "type" extra: 0 and 1 load agreement pages with titles, 2 and 3
 * load other fixed URLs, and any other value loads the "url" extra. Page script can call JsBridge,
 * exposed as "android", to close the activity, report a payment result or open a download dialog.
 * A link loads only when its host matches the current page's host.
 */
package com.alrolix.ldmfls.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alrolix.ldmfls.base.BaseActivity;
import com.alrolix.ldmfls.bean.EB_UpdateUserInfo;
import com.alrolix.ldmfls.R;

import app.main.core.util.ToastUtils;
import app.ringtone.dialog.DownloadDialog;
import app.main.common.config.AgreementUrls;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity {

    /**
     * Passes only "type", so a caller who needs the default branch must add "url" itself.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("type", type));
    }

    public static final int DEFAULT_TYPE = 0;
    @BindView(R.id.webView)
    public WebView webView;
    public int pageType = DEFAULT_TYPE;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // An https page never loads http subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Only the @JavascriptInterface methods of JsBridge are callable, under the name "android"
        // in page script.
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only links within the shown page's own site load here, where the bridge answers.
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    view.loadUrl(url);
                }
                // Returning true for every link means the WebView never navigates on its own; a
                // link to another host is dropped, not opened elsewhere.
                return true;
            }
        });

        if (getIntent().getExtras() != null) {
            // getInt gives 0 when extras exist without "type", so the user agreement loads.
            // Without any extras nothing loads.
            pageType = getIntent().getExtras().getInt("type");
            switch (pageType){
                case 0:
                    setPageTitle("用户协议");
                    webView.loadUrl(AgreementUrls.getUserAgreementUrl(this));
                    break;
                case 1:
                    setPageTitle("隐私政策");
                    webView.loadUrl(AgreementUrls.getPrivacyPolicyUrl(this));
                    break;
                case 2:
                    webView.loadUrl(AgreementUrls.getTypeTwoUrl(this));
                    break;
                case 3:
                    webView.loadUrl(AgreementUrls.getTypeThreeUrl(this));
                    break;
                default:
                    // getString gives null when "url" is missing.
                    String url = getIntent().getExtras().getString("url");
                    webView.loadUrl(url);
                    break;
            }

        }
    }

    public class JsBridge {
        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void closePage() {
            finish();
        }
        @JavascriptInterface
        public void notifyPayResult(int successCode) {
            // A code of 0 is shown as success and any other value as failure.
            // EB_UpdateUserInfo(true) is posted in either case.
            ToastUtils.showToast(WebViewActivity.this,"支付" + (successCode==0 ?"成功！":"失败！"));
            System.out.println("webview notifyPayResult successCode:"+successCode);
            EventBus.getDefault().post(new EB_UpdateUserInfo(true));
        }

        @JavascriptInterface
        public void downloadUrl(String url) {
            // Bridge calls arrive off the UI thread, so the dialog is built on the UI thread.
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new DownloadDialog(WebViewActivity.this, url, new DownloadDialog.DownloadListener() {
                        @Override
                        public void onDownloaded(String file) {
                            //下载完成通知界面

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showToast(WebViewActivity.this, "下载完成！");
                                }
                            });
                        }
                        @Override
                        public void error(String message) {
                            //下载出错
                        }
                    });
                }
            });
        }
    }

}
