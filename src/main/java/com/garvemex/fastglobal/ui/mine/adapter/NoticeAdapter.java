/*
 * Fills notice rows purely through the data-binding layout, with no view changes in code.
 */
package com.garvemex.fastglobal.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.NoticeBean;
import com.garvemex.fastglobal.binding.ItemNoticeBinding;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.ListBean, BaseDataBindingHolder<ItemNoticeBinding>> {
    public NoticeAdapter(List<NoticeBean.ListBean> data) {
        super(R.layout.item_notice_meesage, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemNoticeBinding> holder, NoticeBean.ListBean data) {
        ItemNoticeBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(data);
            // Applies the layout's expressions right away so the row is filled before it is shown.
            binding.executePendingBindings();
        }
    }
}
