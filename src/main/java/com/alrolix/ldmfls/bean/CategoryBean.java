package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * A category tab: id sent to the server, name shown on the tab, and an optional third value
 * (0 when not given).
 */
public class CategoryBean implements Serializable {
    private int id;
    private String name;
    private int type;

    public CategoryBean(int id, String name) {
        this(id, name, 0);
    }

    public CategoryBean(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
