package com.alrolix.ldmfls.bean;

import java.util.ArrayList;

public class BarrageData {
    public ArrayList<BarrageInfo> barrageInfos;

    public BarrageData() {
    }

    /**
     * Returns the live list, not a copy; it may be null.
     */
    public Object data() {
        return barrageInfos;
    }

    public void release() {

    }
}
