/*
 * Fills reward rows, each showing how many of its required views are done. The status label, the
 * selected state and the progress bar all come from readNum and number.
 */
package com.garvemex.fastglobal.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.RewardInfoBean;
import com.garvemex.fastglobal.binding.ItemAdvertisingBinding;

import java.util.List;

public class AdvertisingAdapter extends BaseQuickAdapter<RewardInfoBean, BaseDataBindingHolder<ItemAdvertisingBinding>> {
    public AdvertisingAdapter(List<RewardInfoBean> data) {
        super(R.layout.item_advertising, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAdvertisingBinding> holder, RewardInfoBean data) {
        ItemAdvertisingBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(data);
            binding.executePendingBindings();
            // Any progress at all switches the label to "watching". For example, readNum 2 of
            // number 5 shows "watching" and a 2/5 bar.
            binding.tvStatus.setText(data.getReadNum() > 0 ?
                    getContext().getResources().getString(R.string.reward_watching) :
                    getContext().getResources().getString(R.string.reward_to_watch));
            // Marks the row selected only when readNum equals number exactly.
            binding.tvStatus.setSelected(data.getReadNum() == data.getNumber());

            binding.progressBar.setMax(data.getNumber());
            binding.progressBar.setProgress(data.getReadNum());
        }
    }
}
