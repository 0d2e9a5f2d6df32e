package com.alrolix.ldmfls.bean;

/**
 * 测试结果返回Bean
 */
public class ExampleTestInfo {
    /**
     * Only the id is returned by the test call.
     */
    public String id;
}
