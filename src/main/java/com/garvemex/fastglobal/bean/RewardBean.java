/*
 * Holds a single vipTime value as a long, read-only.
 */
package com.garvemex.fastglobal.bean;

public class RewardBean {
    private long vipTime;

    public long getVipTime() {
        return vipTime;
    }
}
