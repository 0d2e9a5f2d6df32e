/*
 * Envelope for server replies that carries a numeric code, a message and a typed payload; the
 * LiveData endpoints in Api wrap their beans in it. getData returns the payload whatever the code
 * is, and only isSuccess interprets the code.
 */
package com.alrolix.ldmfls.net;

public class Response<T> {
    private int code;
    private String msg;
    private T data;
    /**
     * The accessor names differ from the field names: these read and write code and msg.
     */
    public int getErrorCode() {
        return code;
    }

    public void setErrorCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return msg;
    }

    public void setErrorMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
    public boolean isSuccess() {
        // Example: code 0 gives true, while 1 or -1 gives false.
        return code == 0;
    }

    @Override
    public String toString() {
        return "Response{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
