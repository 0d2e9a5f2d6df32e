package com.alrolix.ldmfls.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.hhjz.adlib.vip.VipLauncher;
import com.alrolix.ldmfls.MyApplication;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * Gson reads the JSON key "phoNum" into this field.
     */
    @SerializedName("phoNum")
    private String phoneNum;
    /**
     * isVisitor is only written by setVisitor; isVisitor() ignores it and uses guestStatus.
     */
    private boolean isVisitor = false;
    /**
     * A test account of the server's; the mine tab only labels it.
     */
    private boolean testUser;
    /**
     * 未清理缓存大小
     */
    private String alipayDrawout;
    /**
     * 用户关注数量
     */
    private String collectCount;
    /**
     * 是否首次赠送一年 置顶广告
     * 0 否 1是（已领取）
     */
    private String firstInterest;
    /**
     * 1 不是游客，其他为游客
     */
    private String guestStatus;
    private String iconPath;
    /**
     * 月会员到期 时间
     */
    private long memberEnd;
    /**
     * 月会员开始时间
     */
    private long memberStart;
    /**
     * 会员状态 0 否 1 是
     */
    private String memberStatus;
    private String nikeName;
    /**
     * 强制开广告，批量导入特权，不可清理缓存，不可撤回
     * 0 否 1是
     */
    private String specialMember;
    /**
     * 签约标识
     * 可撤回包月
     */
    private String signStatus;
    private String userId;
    /**
     * 设备唯一标识
     */
    private String uuid;

    /**
     * 是否是包月
     */
    public boolean isPackageVip() {
        // Visitors never count as monthly members, whatever the membership fields say.
        if (isVisitor()) {
            return false;
        }
        // firstInterest and signStatus are dereferenced directly, so a null in either throws once
        // membership is active.
        return "1".equals(getMemberStatus()) && (firstInterest.equals("0")) && signStatus.equals("0");
    }

    public boolean isRenewalVip() {
        // Active membership with firstInterest "1" or "2"; a null firstInterest throws when the
        // membership is active.
        return "1".equals(getMemberStatus()) && (firstInterest.equals("1") || firstInterest.equals("2"));
    }

    /**
     * Membership is checked first through getMemberStatus, so an expired memberEnd always gives
     * false.
     */
    public boolean isVip() {
        if ("1".equals(getMemberStatus())) {
            if (firstInterest.equals("0") && signStatus.equals("0")) {
                return true;
            } else if (firstInterest.equals("1") || firstInterest.equals("2")) {
                if (signStatus.equals("1")) {
                    return true;
                } else {
                    // With firstInterest "1" or "2" and signStatus not "1", the result depends on
                    // whether Alipay is installed.
                    boolean isInstPayAli = VipLauncher.Companion.isAliPayInstalled(MyApplication.appContext());
                    if (!isInstPayAli) {
                        return true;
                    } else {
                        // With Alipay installed, special members are not treated as VIP here.
                        return !isSpecialMember();
                    }
                }
            } else {
                return false;
            }
        }
        return false;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Any guestStatus other than "1", including null, counts as a visitor.
     */
    public boolean isVisitor() {
        return !"1".equals(getGuestStatus());
    }

    public boolean isTestUser() {
        return testUser;
    }


    /**
     * Empty gives 0; a non-numeric string throws NumberFormatException.
     */
    public int getAlipayDrawout() {
        return TextUtils.isEmpty(alipayDrawout) ? 0 : Integer.parseInt(alipayDrawout);
    }

    /**
     * Empty gives 0; a non-numeric string throws NumberFormatException.
     */
    public int getCollectCount() {
        return TextUtils.isEmpty(collectCount) ? 0 : Integer.parseInt(collectCount);
    }

    public String getFirstInterest() {
        return firstInterest;
    }

    public String getGuestStatus() {
        return guestStatus;
    }

    public String getIconPath() {
        return iconPath;
    }

    /**
     * memberEnd is compared against System.currentTimeMillis, so it is epoch milliseconds.
     */
    public long getMemberEnd() {
        return memberEnd;
    }

    public long getMemberStart() {
        return memberStart;
    }

    /**
     * Reports "1" only while memberEnd lies in the future, compared to the current time in
     * milliseconds; otherwise "0" even if the stored status is "1".
     */
    public String getMemberStatus() {
        if ("1".equals(memberStatus) && memberEnd > System.currentTimeMillis()) {
            return "1";
        } else {
            return "0";
        }
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getSpecialMember() {
        return specialMember;
    }

    /**
     * Throws NullPointerException if specialMember was never set.
     */
    public boolean isSpecialMember() {
        return specialMember.equals("1");
    }


    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAlipayDrawout(String alipayDrawout) {
        this.alipayDrawout = alipayDrawout;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public void setFirstInterest(String firstInterest) {
        this.firstInterest = firstInterest;
    }

    public void setGuestStatus(String guestStatus) {
        this.guestStatus = guestStatus;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setMemberEnd(long memberEnd) {
        this.memberEnd = memberEnd;
    }

    public void setMemberStart(long memberStart) {
        this.memberStart = memberStart;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setSpecialMember(String specialMember) {
        this.specialMember = specialMember;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVisitor(boolean visitor) {
        isVisitor = visitor;
    }
}
