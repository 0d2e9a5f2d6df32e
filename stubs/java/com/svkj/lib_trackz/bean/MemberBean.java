// Stands in for the tracking/VIP SDK's membership plan bean (com.svkj.lib_trackz.bean): a plan's name and its prices in hundredths.
package com.svkj.lib_trackz.bean;

public class MemberBean {
    public String memberName;
    public int todayPrice;
    public int originalPrice;
}
