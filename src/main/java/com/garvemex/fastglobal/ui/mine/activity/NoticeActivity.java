/*
 * Loads the first 10 notices. Whenever scrolling stops at the bottom and the last reply was full,
 * it asks again for 10 more in total and replaces the whole list with the result.
 */
package com.garvemex.fastglobal.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.binding.ActivityNoticeBinding;
import com.garvemex.fastglobal.notice.NoticeController;
import com.garvemex.fastglobal.ui.mine.adapter.NoticeAdapter;

import java.util.ArrayList;

/**
 * Notices, a page more each time the list is scrolled to its end.
 */
public class NoticeActivity extends BaseActivity<ActivityNoticeBinding> {

    private static final int PAGE = 10;
    private final NoticeController viewModel = new NoticeController();
    private NoticeAdapter adapter;
    // The endpoint's field is a count: each request asks for one page more than the last.
    private int limit = PAGE;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NoticeActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(v -> finish());
        adapter = new NoticeAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) being false means the list is at its end. Requiring the
                // size to equal limit means the last reply was full, so a short reply such as 7 of
                // 10 marks the last page and stops further loads.
                if (!recyclerView.canScrollVertically(1) && adapter.getData().size() == limit) {
                    // limit rises before the request is made. A second stop at the bottom while
                    // that request is in flight sees 10 items against a limit of 20, fails the
                    // check, and sends nothing.
                    limit += PAGE;
                    viewModel.loadNotice(limit);
                }
            }
        });
        // setList replaces all the data, which matches a request that returns everything from the
        // start up to limit.
        viewModel.noticeResult.observe(this, bean -> adapter.setList(bean.getList()));
        viewModel.loadNotice(limit);
    }
}
