package com.alrolix.ldmfls.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoListBean implements Serializable {

    /**
     * May be null if the response had no list.
     */
    private ArrayList<MediaDetailsInfo> list;
    private boolean isLastPage;

    public ArrayList<MediaDetailsInfo> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
