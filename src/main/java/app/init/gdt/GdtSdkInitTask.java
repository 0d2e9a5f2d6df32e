/*
 * Starts the GDT ad SDK for a mediation custom adapter. It initialises the SDK with the app id
 * from the mediation init config, sets the personalized state, and then starts the SDK with a
 * GdtCustomerConfig$1 built from the stored config.
 */
package app.init.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.promore.custom.gdt.GdtCustomerConfig;
import com.promore.custom.gdt.GdtCustomerConfig$1;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

public final class GdtSdkInitTask implements Runnable {
    public final GdtCustomerConfig config;
    public final Context context;
    public final MediationCustomInitConfig initConfig;

    public GdtSdkInitTask(GdtCustomerConfig gdtCustomerConfig, Context context, MediationCustomInitConfig mediationCustomInitConfig) {
        this.config = gdtCustomerConfig;
        this.context = context;
        this.initConfig = mediationCustomInitConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GDTAdSdk.initWithoutStart(context, initConfig.getAppId());
        // This call sits between initWithoutStart and start, so the setting is in place before the
        // SDK starts.
        GlobalSetting.setPersonalizedState(0);
        GDTAdSdk.start(new GdtCustomerConfig$1(config));
    }
}
