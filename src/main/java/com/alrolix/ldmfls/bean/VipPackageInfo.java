package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * A VIP plan: description, today's and original price, and memRight (0 and 1 are timed plans,
 * other values a lifetime plan).
 */
public class VipPackageInfo implements Serializable {
    private String memDesc;
    private double todayPrice;
    private double originalPrice;
    private int memRight;

    public String getMemDesc() {
        return memDesc;
    }

    public double getTodayPrice() {
        return todayPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getMemRight() {
        return memRight;
    }
}
