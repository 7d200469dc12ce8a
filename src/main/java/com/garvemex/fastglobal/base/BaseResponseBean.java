/*
 * Generic envelope for a server reply: a numeric code, a message and a payload of type T, all
 * read-only once filled.
 */
package com.garvemex.fastglobal.base;

public class BaseResponseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
