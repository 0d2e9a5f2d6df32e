package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 *
 * 设置铃声
 */
public class EB_SetRing implements Serializable {
    public String id;
    public String audioUrl;
    /**
     * Type stays 7 when the two-argument constructor is used.
     */
    public int type = 7;

    public EB_SetRing(String id,String audioUrl){
        this.id = id;
        this.audioUrl = audioUrl;
    }

    public EB_SetRing(String id,String audioUrl,int type){
        this.id = id;
        this.audioUrl = audioUrl;
        this.type = type;
    }
}
