/*
 * Enables JavaScript in the bound web view and loads the trimmed text of et_content on each tap of
 * tv_sure.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity;

/**
 * Test page: opens the address typed in et_content in the web view.
 */
public class WebViewTestActivity extends BaseActivity {
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_sure)
    public TextView tv_sure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view_test;
    }

    @Override
    public void initData() {
        setPageTitle("网页测试");
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is only trimmed; an empty entry is passed to loadUrl as it is.
                webView.loadUrl(et_content.getText().toString().trim());
            }
        });
    }
}
