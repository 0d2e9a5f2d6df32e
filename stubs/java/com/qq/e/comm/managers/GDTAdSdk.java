// Stands in for the Tencent GDT ad SDK's entry point (com.qq.e.comm.managers): there is no ad network here, so it starts nothing.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(Object onStartListener) {
    }
}
