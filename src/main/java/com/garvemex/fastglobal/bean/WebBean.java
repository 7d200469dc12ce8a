/*
 * Serializable title and url pair, fixed at construction, so it can be put into a Bundle as a
 * Serializable.
 */
package com.garvemex.fastglobal.bean;

import java.io.Serializable;

public class WebBean implements Serializable {
    private String title;
    private String url;

    public WebBean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
