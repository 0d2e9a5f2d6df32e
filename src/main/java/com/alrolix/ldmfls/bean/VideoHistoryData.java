/*
 * Serializable holder of one list of MediaDetailsInfo entries.
 */
package com.alrolix.ldmfls.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoHistoryData implements Serializable {
    /**
     * Null until assigned.
     */
    public ArrayList<MediaDetailsInfo> list;
}
