package com.alrolix.ldmfls.bean;

/**
 * 更新用户信息
 */
public class EB_UpdateUserInfo {
    /**
     * True tells subscribers the user info changed.
     */
    public boolean isUpdate;

    public EB_UpdateUserInfo(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
}
