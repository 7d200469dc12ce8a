/*
 * Read-only user profile: numeric id, name, serial and email, plus VIP state as an int flag and a
 * long vipTime; the numbers stay 0 until filled.
 */
package com.garvemex.fastglobal.bean;

public class UserBean {
    private int id;
    private String username;
    private String sn;
    private String email;
    private int isVip;
    private long vipTime;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getSn() {
        return sn;
    }

    public String getEmail() {
        return email;
    }

    public int getIsVip() {
        return isVip;
    }

    public long getVipTime() {
        return vipTime;
    }
}
