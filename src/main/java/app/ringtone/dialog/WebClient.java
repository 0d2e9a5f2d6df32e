/*
 * Keeps each link clicked inside a WebView loading in that same WebView and prints each URL to
 * standard output; the dialog passed in is not kept.
 */
package app.ringtone.dialog;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebClient extends WebViewClient {
    public WebClient(PayWebDialog dialog) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);

        System.out.println("shouldOverrideUrlLoading=====" + url);

        return true;
    }
}
