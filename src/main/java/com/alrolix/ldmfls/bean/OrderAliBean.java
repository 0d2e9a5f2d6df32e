package com.alrolix.ldmfls.bean;

import java.io.Serializable;

public class OrderAliBean implements Serializable {

    /**
     * order_info is the order string for the Alipay client; order_no identifies the order.
     */
    private String order_info;
    private String order_no;

    public String getOrder_info() {
        return order_info;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_info(String order_info) {
        this.order_info = order_info;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
