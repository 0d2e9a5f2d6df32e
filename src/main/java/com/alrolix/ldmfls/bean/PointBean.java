package com.alrolix.ldmfls.bean;

import java.io.Serializable;

public class PointBean implements Serializable {
    /**
     * Coordinates default to 0.
     */
    public float x;
    public float y;
}
