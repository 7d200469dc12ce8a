/*
 * Exposes FAQ and notice loading to screens by forwarding calls to NoticeViewModel and aliasing
 * its two LiveData fields, so the results the model sets are observed here.
 */
package com.garvemex.fastglobal.notice;

import androidx.lifecycle.MutableLiveData;

import com.garvemex.fastglobal.base.mvvm.BaseController;
import com.garvemex.fastglobal.bean.IssueBean;
import com.garvemex.fastglobal.bean.NoticeBean;

import java.util.List;

public class NoticeController extends BaseController<NoticeViewModel> {

    public MutableLiveData<NoticeBean> noticeResult;
    public MutableLiveData<List<IssueBean>> issues;

    public NoticeController() {
        noticeResult = viewModel.noticeResult;
        issues = viewModel.issues;
    }

    public void loadIssues() {
        viewModel.loadIssues();
    }

    @Override
    protected NoticeViewModel createViewModel() {
        return new NoticeViewModel();
    }

    /**
     * limit is an int here and is passed to the model unchanged.
     */
    public void loadNotice(int limit) {
        viewModel.loadNotice(limit);
    }
}
