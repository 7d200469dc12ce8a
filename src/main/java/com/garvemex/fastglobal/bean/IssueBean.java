/*
 * Observable question-and-answer pair with a show flag for expanding it; setShow does not notify
 * observers, so a bound view needs refreshing.
 */
package com.garvemex.fastglobal.bean;

import androidx.databinding.BaseObservable;

public class IssueBean extends BaseObservable {
    private String question;
    private String answer;
    private boolean show;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
