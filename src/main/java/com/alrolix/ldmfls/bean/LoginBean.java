package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * The pay account returned by the WeChat login: member id and open id identify the user to the pay
 * API; v_t is the VIP time, updated after a paid order.
 */
public class LoginBean implements Serializable {
    private String memberId;
    private String openId;
    private long v_t;

    public String getMemberId() {
        return memberId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setV_t(long v_t) {
        this.v_t = v_t;
    }
}
