package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * 铃声详情
 */
public class RingListDetails implements Serializable {
    /**
     * Id is a string here, unlike the int id in MineRingList.
     */
    private String id;
    //用户ID
    private String userId;
    //列表名
    private String ringtoneName;
    //铃声列表图片
    private String photoUrl;
    //:'铃声数量'
    private long ringtoneCount;
    /**
     * Description may be null.
     */
    private String description;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public long getRingtoneCount() {
        return ringtoneCount;
    }

    public String getRingtoneName() {
        return ringtoneName;
    }

    public String getUserId() {
        return userId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setRingtoneCount(long ringtoneCount) {
        this.ringtoneCount = ringtoneCount;
    }

    public void setRingtoneName(String ringtoneName) {
        this.ringtoneName = ringtoneName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
