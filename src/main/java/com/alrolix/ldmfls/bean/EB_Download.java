package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * 下载手机通知
 */
public class EB_Download implements Serializable {
    /**
     * Defaults to false until the constructor overwrites it.
     */
    public boolean isDownload = false;

    public EB_Download(boolean isDownload) {
        this.isDownload = isDownload;
    }
}
