package com.alrolix.ldmfls.bean;

import java.io.Serializable;

public class EB_UpdateCollectStatus implements Serializable {
    public int type;
    public String id;
    public boolean isCollect;

    /**
     * Type, id and new collect state are stored exactly as given.
     */
    public EB_UpdateCollectStatus(int type,String id,boolean isCollect){
        this.type = type;
        this.id = id;
        this.isCollect = isCollect;
    }
}
