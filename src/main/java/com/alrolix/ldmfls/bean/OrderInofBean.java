/*
 * Read-only holder that Gson fills from the pay server's answer. There are no setters, so values
 * come only from parsing, and each field name must match its JSON key because Gson maps keys by
 * field name.
 */
package com.alrolix.ldmfls.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A WeChat pay order: order_info holds the fields of the WeChat pay request; order_no identifies
 * the order.
 */
public class OrderInofBean implements Serializable {
    private OrderInfoBean order_info;
    private String order_no;

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public String getOrder_no() {
        return order_no;
    }

    public static class OrderInfoBean implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * The JSON key is package, a reserved word in Java, so the field takes another name and
         * this annotation maps the key to it.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
