/*
 * Unchecked error that carries a server response code alongside its message; getErrorMsg returns
 * the same text as getMessage.
 */
package com.garvemex.fastglobal.network;

public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return getMessage();
    }
}
