/*
 * Fills question rows that expand or collapse according to the bean's isShow flag.
 */
package com.garvemex.fastglobal.ui.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.IssueBean;
import com.garvemex.fastglobal.binding.ItemIssueBinding;

import java.util.List;

public class IssueAdapter extends BaseQuickAdapter<IssueBean, BaseDataBindingHolder<ItemIssueBinding>> {
    public IssueAdapter(List<IssueBean> data) {
        super(R.layout.item_issue, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemIssueBinding> holder, IssueBean data) {
        ItemIssueBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(data);
            binding.executePendingBindings();

            // One flag drives the arrow direction, the answer and the divider. Every bind sets all
            // three, so recycled rows start out consistent.
            binding.ivArrow.setImageResource(data.isShow() ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
            binding.tvAnswer.setVisibility(data.isShow() ? View.VISIBLE : View.GONE);
            binding.viewDivider.setVisibility(data.isShow() ? View.VISIBLE : View.GONE);
        }
    }
}
