package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * 发送返回前台通知
 */
public class EB_BackToFront implements Serializable {
    /**
     * Launcher type carried to subscribers of the return-to-front event.
     */
    public int launcherType = 0;


    public EB_BackToFront(int launcherType) {
        this.launcherType = launcherType;
    }
}
