/*
 * Carries the session string from a login reply, read-only once filled.
 */
package com.garvemex.fastglobal.bean;

public class LoginBean {
    private String session;

    public String getSession() {
        return session;
    }
}
