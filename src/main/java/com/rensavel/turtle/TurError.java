/*
 * Code and message pair sent with each proxy state change; the no-argument form means success,
 * with code 0 and message "ok".
 */
package com.rensavel.turtle;

public class TurError {

    private Integer code = 0;
    private String msg = "";

    public TurError() {
        this.code = 0;
        this.msg = "ok";
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TurError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
