/*
 * Read-only VIP data: a long vipTime and separate int day, hour and minute fields, with no link
 * enforced between them.
 */
package com.garvemex.fastglobal.bean;

public class RewardUserBean {
    private long vipTime;
    private int day;
    private int hour;
    private int minute;

    public long getVipTime() {
        return vipTime;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
