/*
 * Problem types come from a string array resource, and tapping a row toggles a selected flag on
 * its bean. On submit, content and contact must both be non-empty, and the names of the selected
 * types are joined with commas. The request also carries the device model, and a successful reply
 * shows a message and closes the screen.
 */
package com.garvemex.fastglobal.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.FeedbackBean;
import com.garvemex.fastglobal.binding.ActivityFeedbackBinding;
import com.garvemex.fastglobal.network.RxUtils;
import com.garvemex.fastglobal.network.api.FeedbackApi;
import com.garvemex.fastglobal.network.observer.BaseObserver;
import com.garvemex.fastglobal.ui.mine.adapter.FeedBackAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Feedback: problem types to pick, the text and a contact, sent to the feedback endpoint.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    /**
     * Filled once in initView, given to the adapter, and read back in submit to find which types
     * are selected.
     */
    private final List<FeedbackBean> types = new ArrayList<>();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(v -> finish());
        for (String name : getResources().getStringArray(R.array.feedback_types)) {
            types.add(new FeedbackBean(name));
        }
        FeedBackAdapter adapter = new FeedBackAdapter(types);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // A tap flips the row's flag; selecting no type at all is allowed and sends an empty
            // tag string.
            types.get(position).setSelect(!types.get(position).isSelect());
            adapter.notifyItemChanged(position);
        });
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = binding.etContent.getText().toString();
        String contact = binding.etContact.getText().toString();
        if (ObjectUtils.isEmpty(content)) {
            ToastUtils.showShort(getResources().getString(R.string.feedback_empty));
            return;
        }
        if (ObjectUtils.isEmpty(contact)) {
            ToastUtils.showShort(getResources().getString(R.string.contact_empty));
            return;
        }
        // Selected names are joined in list order with a comma only between them: with types A, B
        // and C and only A and C selected, the tag is "A,C".
        StringBuilder tag = new StringBuilder();
        for (FeedbackBean bean : types) {
            if (bean.isSelect()) tag.append(tag.length() > 0 ? "," : "").append(bean.getName());
        }
        // Arguments go in the order tag, contact, content, then the device model from Build.MODEL.
        FeedbackApi.Creator.create().submitFeedback(tag.toString(), contact, content, Build.MODEL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(Void bean) {
                        ToastUtils.showShort(getResources().getString(R.string.feedback_ok));
                        // The screen closes only after the server succeeds; an error does not
                        // close it, so the entered text stays.
                        finish();
                    }
                });
    }
}
