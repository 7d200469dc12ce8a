/*
 * Wraps a list of notices; each ListBean holds a title, content and time as plain strings.
 */
package com.garvemex.fastglobal.bean;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

public class NoticeBean {
    /**
     * Starts empty, so callers can iterate without a null check; the getter returns this same
     * list.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends BaseObservable {
        private String title;
        private String content;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
