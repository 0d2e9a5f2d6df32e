/*
 * Gson-filled holder of the package list answer: the top object wraps config, and config wraps the
 * list of priced entries. There are only getters, and field names must match the JSON keys.
 */
package com.alrolix.ldmfls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The VIP packages: config.price lists what can be bought.
 */
public class PackageBean implements Serializable {
    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public static class ConfigBean implements Serializable {
        /**
         * Null when the answer has no price key, since Gson leaves absent fields unset.
         */
        private List<PriceBean> price;

        public List<PriceBean> getPrice() {
            return price;
        }

        /**
         * amount is in fen (1/100 yuan).
         */
        public static class PriceBean implements Serializable {
            private int id;
            private String name;
            /**
             * Whole fen, so 1999 means 19.99 yuan; divide by 100 to show yuan.
             */
            private int amount;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getAmount() {
                return amount;
            }
        }
    }
}
