// Stands in for the GroMore custom Csj splash adapter (com.promore.custom.csj): there is no ad network here, so no splash is shown and its reports go nowhere.
package com.promore.custom.csj;

import android.os.Handler;
import android.os.Looper;

public class CsjCustomerSplash {
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    public void callSplashAdSkip() {
    }

    public void callSplashAdDismiss() {
    }
}
