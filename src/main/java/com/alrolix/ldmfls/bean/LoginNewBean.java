package com.alrolix.ldmfls.bean;

import java.io.Serializable;

public class LoginNewBean implements Serializable {
    /**
     * Authorization token for later requests; null until set.
     */
    private String authorization;
    private String phone;
    private String userId;

    public String getAuthorization() {
        return authorization;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
