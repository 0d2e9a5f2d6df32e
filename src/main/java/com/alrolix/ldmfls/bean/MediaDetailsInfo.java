package com.alrolix.ldmfls.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MediaDetailsInfo implements Serializable {

    private String mAdId;

    /**
     * 图片的id 小图跳转到大图要
     */
    private String id;

    /**
     * albumId
     */
    private String remark;

    /**
     * 视频地址
     */
    private String movUrl;

    /**
     * 用户头像地址
     */
    private String ahthorAvatar;

    /**
     * 点赞数量
     */
    private String likeCount;

    /**
     * likeCount and other counts are strings, so they must be parsed before arithmetic.
     */
    private String title;//标题

    private String authorName;//作者名

    private String type;//1视频，2动图，3静态（包含gif）


    private String smallUrl;//小图图片
    private String imgUrl;// 大图

    /**
     * 取2是壁纸，6是动图，200是音乐
     */
    private int resourceType = 0;

    /**
     * 是否已关注
     */
    private boolean isLike;

    /**
     * 2为只显示头像 ，3为显示关注个数和点赞个数，4显示关注个数，点赞个数和作者名称
     */
    private int layoutType = 0;

    /**
     * Duration is in seconds.
     */
    private long duration; //视频时长（单位：秒）

    private String visitUrl;//运营链接

    /**
     * Builds an item from an image address alone; every other field stays unset.
     */
    public MediaDetailsInfo(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public MediaDetailsInfo() {
    }

    public String getmAdId() {
        return mAdId;
    }

    public void setmAdId(String mAdId) {
        this.mAdId = mAdId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    /**
     * '视频广告是否开启，0开，1关'
     */
    private String isVip;

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMovUrl(String movUrl) {
        this.movUrl = movUrl;
    }

    public void setAhthorAvatar(String ahthorAvatar) {
        this.ahthorAvatar = ahthorAvatar;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getId() {
        return id;
    }

    public String getMovUrl() {
        return movUrl;
    }

    public String getAhthorAvatar() {
        return ahthorAvatar;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    /**
     * Falls back to movUrl when imgUrl is null or empty, so video items still give a displayable
     * address; the result can still be null if both are empty.
     */
    public String getImgUrl() {

        if (!TextUtils.isEmpty(imgUrl)) {
            return imgUrl;
        } else {
            return movUrl;
        }
    }

    /**
     * 铃声地址
     */

    private String audioUrl;


    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

}
