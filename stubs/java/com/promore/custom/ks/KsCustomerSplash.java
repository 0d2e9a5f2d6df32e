// Stands in for the GroMore custom Ks splash adapter (com.promore.custom.ks): there is no ad network here, so no splash is shown and its reports go nowhere.
package com.promore.custom.ks;

import android.os.Handler;
import android.os.Looper;

public class KsCustomerSplash {
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    public void callSplashAdSkip() {
    }

    public void callSplashAdDismiss() {
    }
}
