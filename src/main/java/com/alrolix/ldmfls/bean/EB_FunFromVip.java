package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * VIP功能结果通知类
 */
public class EB_FunFromVip implements Serializable {
    /**
     * 壁纸id
     */
    public String id;
    /**
     * 图片地址
     */
    public String path;
    /**
     * 功能类型
     * 1 下载
     * 2 设置壁纸
     */
    public int operationType;
    /**
     * 1 图片
     * 2 视频
     * 3 音频
     */
    public int mediaType;

    /**
     * operationType and mediaType follow the codes in the field comments above; no range check is
     * made.
     */
    public EB_FunFromVip(String id, String path, int operationType, int mediaType) {
        this.id = id;
        this.path = path;
        this.operationType = operationType;
        this.mediaType = mediaType;
    }
}
