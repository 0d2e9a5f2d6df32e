package com.alrolix.ldmfls.bean;

import java.io.Serializable;

/**
 * 更新铃声列表情况
 */
public class EB_UpdateRingListDetails implements Serializable {
    public static final int OPERATION_UPDATE = 0;
    public static final int OPERATION_DELETE = 1;
    /**
     * Must be OPERATION_UPDATE or OPERATION_DELETE; the constructor does not check.
     */
    public int operationType = OPERATION_UPDATE;
    public RingListDetails ringListDetails;

    public EB_UpdateRingListDetails(int operationType,RingListDetails ringListDetails){
        this.operationType = operationType;
        this.ringListDetails = ringListDetails;
    }
}
