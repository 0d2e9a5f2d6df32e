// Stands in for the OAID library's entry point (com.github.gzuliyujiang.oaid.DeviceID, Android_CN_OAID): no OAID provider exists here.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {
    /**
     * No device here offers an OAID, so the getter always hears an error.
     */
    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
