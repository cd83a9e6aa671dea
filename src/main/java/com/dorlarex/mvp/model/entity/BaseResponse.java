/*
 * Generic reply envelope whose data type is chosen per call. Success depends only on the code.
 */
package com.dorlarex.mvp.model.entity;

import com.dorlarex.mvp.model.api.Api;

/** Envelope of every server reply: {"code", "msg", "data"}. */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    /**
     * msg and data are not checked here; a success code with null data still counts as success.
     */
    public boolean isSuccess() { return code == Api.RequestSuccess; }

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
}
