/*
 * Holds the serial string of a created order, read-only.
 */
package com.garvemex.fastglobal.bean;

public class OrderBean {
    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }
}
