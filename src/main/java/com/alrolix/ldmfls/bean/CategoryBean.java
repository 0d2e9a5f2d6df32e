package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * A category tab: id sent to the server and name shown on the tab; the optional third value is
 * not read.
 */
public class CategoryBean implements Serializable {
    private int id;
    private String name;

    public CategoryBean(int id, String name) {
        this(id, name, 0);
    }

    public CategoryBean(int id, String name, int type) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
