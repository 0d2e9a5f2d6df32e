package com.alrolix.ldmfls.bean;

/**
 * vip支付结果
 */
public class EB_PayResult {
    /**
     * Result code of a VIP payment; its meaning is set by the sender.
     */
    public int code;

    public EB_PayResult(int code) {
        this.code = code;
    }
}
