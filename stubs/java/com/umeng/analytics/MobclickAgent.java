// Stands in for Umeng analytics (com.umeng.umsdk:common) because its classes fail the JVM's bytecode verifier here: page and pause/resume reports go nowhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }
}
