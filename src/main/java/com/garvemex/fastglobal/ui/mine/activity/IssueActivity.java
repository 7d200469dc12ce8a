/*
 * The adapter starts empty and is filled from the controller's issues LiveData once loadIssues
 * returns. Whether an answer is shown is kept on each IssueBean, so a tap redraws just that row.
 */
package com.garvemex.fastglobal.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.IssueBean;
import com.garvemex.fastglobal.binding.ActivityIssueBinding;
import com.garvemex.fastglobal.notice.NoticeController;
import com.garvemex.fastglobal.ui.mine.adapter.IssueAdapter;

import java.util.ArrayList;

/**
 * FAQ list; a tap shows or hides the answer.
 */
public class IssueActivity extends BaseActivity<ActivityIssueBinding> {

    private final NoticeController viewModel = new NoticeController();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, IssueActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_issue;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(v -> finish());
        IssueAdapter adapter = new IssueAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            IssueBean bean = adapter.getItem(position);
            // Flips the flag on the bean itself, and notifyItemChanged redraws only that row.
            bean.setShow(!bean.isShow());
            adapter.notifyItemChanged(position);
        });
        // Each emitted list replaces the adapter's contents as a whole.
        viewModel.issues.observe(this, adapter::setList);
        viewModel.loadIssues();
    }
}
