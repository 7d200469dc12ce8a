/*
 * Fills feedback option rows and mirrors each bean's select flag onto the icon and the text.
 */
package com.garvemex.fastglobal.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.FeedbackBean;
import com.garvemex.fastglobal.binding.ItemFeedbackBinding;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<FeedbackBean, BaseDataBindingHolder<ItemFeedbackBinding>> {
    public FeedBackAdapter(List<FeedbackBean> data) {
        super(R.layout.item_feedback_issue, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemFeedbackBinding> holder, FeedbackBean data) {
        ItemFeedbackBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(data);
            binding.executePendingBindings();

            // Both views are set on every bind, so a recycled row never keeps the previous item's
            // selection.
            binding.ivSelect.setSelected(data.isSelect());
            binding.tvContent.setSelected(data.isSelect());
        }
    }
}
