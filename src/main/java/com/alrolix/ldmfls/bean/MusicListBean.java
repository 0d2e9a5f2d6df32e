package com.alrolix.ldmfls.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MusicListBean implements Serializable {
    /**
     * isLastPage defaults to false, so paging continues unless the server sets it.
     */
    private boolean isLastPage;
    private ArrayList<MusicBean> list;

    /**
     * The list may be null; it is returned without copying.
     */
    public ArrayList<MusicBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(ArrayList<MusicBean> list) {
        this.list = list;
    }
}
