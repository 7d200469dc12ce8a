/*
 * Binds PayModelBean items to item_pay_model rows. The bean goes to the layout's data binding, the
 * container's selected state mirrors isSelect(), and the icon is loaded from getImg() through
 * ImageLoader with its default image. Selection changes appear once the caller updates the beans
 * and refreshes the adapter.
 */
package com.garvemex.fastglobal.ui.member.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.PayModelBean;
import com.garvemex.fastglobal.binding.ItemPayModelBinding;
import com.garvemex.fastglobal.image.ImageLoader;

import java.util.List;

public class PayModelAdapter extends BaseQuickAdapter<PayModelBean, BaseDataBindingHolder<ItemPayModelBinding>> {
    public PayModelAdapter(List<PayModelBean> data) {
        super(R.layout.item_pay_model, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPayModelBinding> holder, PayModelBean item) {
        ItemPayModelBinding binding = holder.getDataBinding();
        // A holder whose layout produced no binding is skipped.
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();
            // Reapplied on each bind so recycled rows never show a stale selection.
            binding.container.setSelected(item.isSelect());
            ImageLoader.loadImageWithDefault(binding.icon, item.getImg());
        }
    }
}
