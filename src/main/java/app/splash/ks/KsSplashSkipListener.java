/*
 * Holds a KsCustomerSplash$2 and acts on its enclosing splash object through this$0. It logs under
 * the ProMore_Ks_Splash tag before calling that object's skip and dismiss callbacks.
 */
package app.splash.ks;

import android.util.Log;
import android.view.View;

import com.promore.custom.ks.KsCustomerSplash$2;

public final class KsSplashSkipListener implements View.OnClickListener {
    public final KsCustomerSplash$2 splash;

    public KsSplashSkipListener(KsCustomerSplash$2 splash) {
        this.splash = splash;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Skip: report skip and dismiss, then cancel the pending countdown message
        Log.d("ProMore_Ks_Splash", "callSplashAdSkip: ");
        splash.this$0.callSplashAdSkip();
        splash.this$0.callSplashAdDismiss();
        // Only messages with what 1 are removed; any others on mHandler stay queued.
        splash.this$0.mHandler.removeMessages(1);
    }
}
