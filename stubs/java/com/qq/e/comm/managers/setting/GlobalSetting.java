// Stands in for the Tencent GDT ad SDK's global settings (com.qq.e.comm.managers.setting); nothing is kept.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setPersonalizedState(int state) {
    }
}
