package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * wx登陆code
 */
public class EB_WxLoginCode implements Serializable {
    /**
     * Login code delivered through the event bus.
     */
    public String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}
