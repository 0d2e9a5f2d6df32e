/*
 * Holds a CsjCustomerSplash$2 and acts on its enclosing splash object through this$0. It logs
 * under the ProMore_Csj_Splash tag before calling that object's skip and dismiss callbacks.
 */
package app.splash.csj;

import android.util.Log;
import android.view.View;

import com.promore.custom.csj.CsjCustomerSplash$2;

public final class CsjSplashSkipListener implements View.OnClickListener {
    public final CsjCustomerSplash$2 splash;

    public CsjSplashSkipListener(CsjCustomerSplash$2 splash) {
        this.splash = splash;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Skip: report skip and dismiss, then cancel the pending countdown message
        Log.d("ProMore_Csj_Splash", "callSplashAdSkip: ");
        splash.this$0.callSplashAdSkip();
        splash.this$0.callSplashAdDismiss();
        // Only messages with what 1 are removed; any others on mHandler stay queued.
        splash.this$0.mHandler.removeMessages(1);
    }
}
