// Stands in for the ad/login SDK's VIP launcher (com.hhjz.adlib.vip), of which the app only asks whether Alipay is installed.
package com.hhjz.adlib.vip;

import android.content.Context;
import android.content.pm.PackageManager;

public class VipLauncher {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean isAliPayInstalled(Context context) {
            try {
                context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
