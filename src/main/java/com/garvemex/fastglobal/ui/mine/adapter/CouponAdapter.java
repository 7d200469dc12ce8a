package com.garvemex.fastglobal.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.CouponBean;
import com.garvemex.fastglobal.binding.ItemCouponBinding;
import com.garvemex.fastglobal.common.CommConfig;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseDataBindingHolder<ItemCouponBinding>> {
    public CouponAdapter(List<CouponBean> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCouponBinding> holder, CouponBean data) {
        ItemCouponBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(data);
            binding.executePendingBindings();

            // Type "2" marks only the state label. Type "3" also marks the background and title
            // and shows "Expired". A null type would throw here. A reused row is cleared first
            // (the row's selected state passes down to its title and label).
            binding.clBackground.setSelected(false);
            if (data.getType().equals(CommConfig.COUPON_USED)) {
                binding.tvState.setSelected(true);
            } else if (data.getType().equals(CommConfig.COUPON_EXPIRED)) {
                binding.tvState.setSelected(true);
                binding.clBackground.setSelected(true);
                binding.tvTitle.setSelected(true);
                binding.tvState.setText("Expired");
            }
        }
    }
}
