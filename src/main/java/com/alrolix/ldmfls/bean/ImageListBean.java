package com.alrolix.ldmfls.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageListBean implements Serializable {

    /**
     * Page, page size and total are 0 when the response omits them.
     */
    private int page;
    private int pageSize;
    private ArrayList<MediaDetailsInfo> photoList;
    private int total;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * May be null if the response had no photo list; not copied.
     */
    public ArrayList<MediaDetailsInfo> getPhotoList() {
        return photoList;
    }

    public int getTotal() {
        return total;
    }

    /**
     * isLastPage is declared below the getters but is an ordinary field, false by default.
     */
    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    private boolean isLastPage;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhotoList(ArrayList<MediaDetailsInfo> photoList) {
        this.photoList = photoList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
