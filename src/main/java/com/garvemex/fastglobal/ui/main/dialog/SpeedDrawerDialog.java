/*
 * Builds the drawer's menu rows from a fixed array of string resources and routes a tap by row
 * position to an activity's start method, then closes the drawer. The row order in NAMES and the
 * case numbers in open must match: position 0 is account info and position 6 is about.
 */
package com.garvemex.fastglobal.ui.main.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.MineBean;
import com.garvemex.fastglobal.ui.main.adapter.MineAdapter;
import com.garvemex.fastglobal.ui.mine.activity.AboutActivity;
import com.garvemex.fastglobal.ui.mine.activity.AccountInfoActivity;
import com.garvemex.fastglobal.ui.mine.activity.CouponActivity;
import com.garvemex.fastglobal.ui.mine.activity.FeedbackActivity;
import com.garvemex.fastglobal.ui.mine.activity.IssueActivity;
import com.garvemex.fastglobal.ui.mine.activity.NoticeActivity;
import com.garvemex.fastglobal.ui.mine.activity.SettingActivity;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Side drawer of the main screen listing the "mine" menu; each row opens its screen.
 */
public class SpeedDrawerDialog extends DrawerPopupView {

    /**
     * Order matters: each index is the position that open switches on, so adding or moving an
     * entry needs the matching case there.
     */
    private static final int[] NAMES = {R.string.account_info, R.string.drawer_coupon, R.string.drawer_notice,
            R.string.drawer_faq, R.string.drawer_feedback, R.string.setting, R.string.about};

    public SpeedDrawerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_speed_drawer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        List<MineBean> items = new ArrayList<>();
        for (int name : NAMES) {
            // Every row gets the same launcher icon; only the label differs.
            items.add(new MineBean(R.mipmap.ic_launcher, getContext().getString(name)));
        }
        MineAdapter adapter = new MineAdapter(items);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> open(position));
    }

    private void open(int position) {
        // The popup's context must be an Activity because the start methods take one; any other
        // context throws ClassCastException at this cast.
        Activity activity = (Activity) getContext();
        switch (position) {
            case 0:
                AccountInfoActivity.start(activity);
                break;
            case 1:
                CouponActivity.start(activity);
                break;
            case 2:
                NoticeActivity.start(activity);
                break;
            case 3:
                IssueActivity.start(activity);
                break;
            case 4:
                FeedbackActivity.start(activity);
                break;
            case 5:
                SettingActivity.start(activity);
                break;
            case 6:
                AboutActivity.start(activity);
                break;
        }
        // Runs for every position, including one with no case, so any tap closes the drawer after
        // its screen is started.
        dismiss();
    }
}
