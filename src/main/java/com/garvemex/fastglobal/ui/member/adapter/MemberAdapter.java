/*
 * Binds each PackageBean to an item_package row through data binding. The container's selected
 * state mirrors isSelect(), and the default tag is shown only when getDefaults() equals "1".
 * Selection changes appear after the caller updates the beans and refreshes the adapter.
 */
package com.garvemex.fastglobal.ui.member.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.PackageBean;
import com.garvemex.fastglobal.binding.ItemMemberBinding;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<PackageBean, BaseDataBindingHolder<ItemMemberBinding>> {
    public MemberAdapter(List<PackageBean> data) {
        super(R.layout.item_package, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMemberBinding> holder, PackageBean item) {
        ItemMemberBinding binding = holder.getDataBinding();
        // A holder whose layout produced no binding is left as it is.
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();
            // Set on every bind so a recycled row does not keep the previous item's selected
            // state.
            binding.container.setSelected(item.isSelect());
            // Any value other than "1" hides the tag with GONE, so it takes no space in the row.
            binding.defaultTag.setVisibility(item.getDefaults().equals("1") ? View.VISIBLE : View.GONE);
        }
    }
}
