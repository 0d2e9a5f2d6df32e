package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * 资源操作参数
 */
public class SetOperationBean implements Serializable {
    /**
     * 壁纸id
     */
    public String resourceId;
    /**
     * 图片、视频地址
     */
    public String path;
    /**
     * 功能类型
     * 1 下载
     * 2 设置壁纸
     */
    public int operationType;
    /**
     * 1 图片大图
     * 2 视频
     * 3 音频
     * 4 视频预览小图
     * 5 预览图表中的大图
     */
    public int mediaType;

    /**
     * mediaType uses the 1 to 5 codes above, wider than EB_FunFromVip; no check is made.
     */
    public SetOperationBean(String resourceId,String path,int operationType,int mediaType){
        this.resourceId = resourceId;
        this.path = path;
        this.operationType = operationType;
        this.mediaType = mediaType;
    }
}
