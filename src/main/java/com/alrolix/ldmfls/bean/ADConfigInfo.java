package com.alrolix.ldmfls.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 广告配置
 */
public class ADConfigInfo implements Serializable {
    private String id;
    private String channel;
    private String androidVersionCode;
    private String applicationId;
    private String projectName;
    private String appId;
    private String infoStreamId;
    private String insertId;
    private String encourageId;
    private String screenId;
    private String appSwitch;
    private String videoSwitch;
    private String bookSwitch;


    /**
     * The version code is kept as a string; numeric comparisons must parse it first.
     */
    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public String getAppId() {
        // An empty or null appId yields the placeholder string, so callers never see null here.
        return TextUtils.isEmpty(appId)?"YOUR_AD_APP_ID":appId;
    }

    /**
     * Switch values are raw strings; callers decide which value means on.
     */
    public String getAppSwitch() {
        return appSwitch;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBookSwitch() {
        return bookSwitch;
    }

    public String getChannel() {
        return channel;
    }

    public String getEncourageId() {
        // Empty encourageId falls back to a placeholder, so the result is never null or empty.
        return TextUtils.isEmpty(encourageId)?"YOUR_REWARD_AD_ID":encourageId;
    }

    public String getId() {
        return id;
    }

    public String getInfoStreamId() {
        // Empty infoStreamId falls back to a placeholder, so the result is never null or empty.
        return TextUtils.isEmpty(infoStreamId)?"YOUR_FEED_AD_ID":infoStreamId;
    }

    public String getInsertId() {
        // Empty insertId falls back to a placeholder, so the result is never null or empty.
        return TextUtils.isEmpty(insertId)?"YOUR_INTERSTITIAL_AD_ID":insertId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getScreenId() {
        // Empty screenId falls back to a placeholder, so the result is never null or empty.
        return TextUtils.isEmpty(screenId)?"YOUR_SPLASH_AD_ID":screenId;
    }

    public String getVideoSwitch() {
        return videoSwitch;
    }

    public void setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSwitch(String appSwitch) {
        this.appSwitch = appSwitch;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBookSwitch(String bookSwitch) {
        this.bookSwitch = bookSwitch;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEncourageId(String encourageId) {
        this.encourageId = encourageId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoStreamId(String infoStreamId) {
        this.infoStreamId = infoStreamId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }
}
