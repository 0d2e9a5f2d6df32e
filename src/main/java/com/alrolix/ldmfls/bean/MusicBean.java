package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * Track entry; duration and listenCount are strings and need parsing before use.
 */
public class MusicBean implements Serializable {
    private String audioUrl;
    private String duration;
    private boolean isLike;
    private String listenCount;
    private String muDesc;
    private String muImg;
    private String muTitle;
    private String id;
    /**
     * muType defaults to 0 when the response omits it.
     */
    private int muType;
    private String signer;
    /**
     * isAdd starts false and is only changed through setAdd.
     */
    private boolean isAdd = false;

    /**
     * The audio address may be null; no fallback is applied.
     */
    public String getAudioUrl() {
        return audioUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getListenCount() {
        return listenCount;
    }

    public String getMuDesc() {
        return muDesc;
    }

    public String getMuImg() {
        return muImg;
    }

    public String getMuTitle() {
        return muTitle;
    }

    public int getMuType() {
        return muType;
    }

    public String getSigner() {
        return signer;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setListenCount(String listenCount) {
        this.listenCount = listenCount;
    }

    public void setMuDesc(String muDesc) {
        this.muDesc = muDesc;
    }

    public void setMuImg(String muImg) {
        this.muImg = muImg;
    }

    public void setMuTitle(String muTitle) {
        this.muTitle = muTitle;
    }

    public void setMuType(int muType) {
        this.muType = muType;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }
}
