package com.alrolix.ldmfls.bean;

import java.io.Serializable;

public class UploadFileResult implements Serializable {
    /**
     * Address of the uploaded file.
     */
    public String url;
}
