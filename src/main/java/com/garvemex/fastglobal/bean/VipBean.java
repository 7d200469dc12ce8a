/*
 * Read-only VIP status: an int flag and a long vipTime.
 */
package com.garvemex.fastglobal.bean;

public class VipBean {
    private int isVip;
    private long vipTime;

    public int getIsVip() {
        return isVip;
    }

    public long getVipTime() {
        return vipTime;
    }
}
