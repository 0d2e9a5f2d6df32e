package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * Plain holder of an id and name; fields are public and mutable.
 */
public class CreateExampleBean implements Serializable {
    public int id;
    public String name;

    public CreateExampleBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
