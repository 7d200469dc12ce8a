/*
 * Serializable, read-only result of an app version check: a download url, a force flag kept as
 * text, content notes and the version to display.
 */
package com.garvemex.fastglobal.bean;

import java.io.Serializable;

public class CheckAppBean implements Serializable {
    private String url;
    private String force;
    private String content;
    private String version_show;

    public String getUrl() {
        return url;
    }

    public String getForce() {
        return force;
    }

    public String getContent() {
        return content;
    }

    public String getVersion_show() {
        return version_show;
    }
}
