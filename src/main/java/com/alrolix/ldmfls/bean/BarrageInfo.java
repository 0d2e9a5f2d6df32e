package com.alrolix.ldmfls.bean;

/**
 * Barrage entry; time_point, vid and uid default to 0 when unset.
 */
public class BarrageInfo {
    private String color;
    private String iconPath;
    private String member;
    private String message;
    /**
     * Position of the message on the timeline, in whatever unit the sender uses.
     */
    private long time_point;
    private long vid;
    private long uid;

    /**
     * Color is kept as a string; parsing is left to the caller.
     */
    public String getColor() {
        return color;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getMember() {
        return member;
    }

    public String getMessage() {
        return message;
    }

    public long getTime_point() {
        return time_point;
    }

    public long getUid() {
        return uid;
    }

    public long getVid() {
        return vid;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime_point(long time_point) {
        this.time_point = time_point;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVid(long vid) {
        this.vid = vid;
    }
}
