/*
 * Gson fills the three fields from the JSON keys code, msg and data, and T is the payload type
 * chosen by the caller.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every server answer: code "200" or "0" is success (see BaseObserver), msg the
 * server's message, data the payload.
 */
public class BaseResponse<T> {
    @SerializedName("code")
    private String code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the answer carries no data key.
     */
    public T getData() {
        return data;
    }
}
