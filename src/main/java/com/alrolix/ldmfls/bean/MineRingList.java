package com.alrolix.ldmfls.bean;

public class MineRingList {

    /**
     * id : 33
     * ringListName : 第三个铃声列表
     * ringNum : 3
     * picUrl : /static/img/mPicUrl/6.jpg
     */

    private int id;
    /**
     * ringNum is a string, as in the sample above; parse before counting.
     */
    private String ringListName;
    private String ringNum;
    private String picUrl;

    /**
     * Id defaults to 0 when absent.
     */
    public int getId() {
        return id;
    }

    /**
     * picUrl may be a relative path, as in the sample above.
     */
    public String getPicUrl() {
        return picUrl;
    }

    public String getRingListName() {
        return ringListName;
    }

    public String getRingNum() {
        return ringNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRingListName(String ringListName) {
        this.ringListName = ringListName;
    }

    public void setRingNum(String ringNum) {
        this.ringNum = ringNum;
    }
}
