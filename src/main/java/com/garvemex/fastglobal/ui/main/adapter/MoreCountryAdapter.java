/*
 * Binds expandable country rows: each shows a line-count label and a flag and, when selected, a
 * nested list of the country's cities driven by a fresh LineAdapter. A click on a nested city is
 * passed, with its country, to the CountryCityCallback set through setCountryListener. The nested
 * list is only built while GlobalState.serverName is empty.
 */
package com.garvemex.fastglobal.ui.main.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.CountryBean;
import com.garvemex.fastglobal.binding.ItemMoreCountryBinding;
import com.garvemex.fastglobal.manager.GlobalState;
import com.garvemex.fastglobal.callback.CountryCityCallback;
import com.garvemex.fastglobal.image.ImageLoader;

import java.util.List;

public class MoreCountryAdapter extends BaseQuickAdapter<CountryBean, BaseDataBindingHolder<ItemMoreCountryBinding>> {
    private CountryCityCallback countryListener;

    public MoreCountryAdapter( List<CountryBean> list) {
        super(R.layout.item_more_country, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMoreCountryBinding> holder, CountryBean item) {
        ItemMoreCountryBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();

            // Zero or one city reads as line_single; for 3 cities the line_count format gets 3.
            binding.tvLineCount.setText(item.getCityList().size() <= 1 ? getContext().getResources().getString(R.string.line_single) :
                    getContext().getResources().getString(R.string.line_count, item.getCityList().size()));
            // Only an empty city list gets the line_count_none color, so a single city keeps the
            // normal color while its label reads line_single.
            binding.tvLineCount.setTextColor(item.getCityList().size() < 1 ? getContext().getResources().getColor(R.color.line_count_none) : getContext().getResources().getColor(R.color.line_count_text));
            //图片
            ImageLoader.loadImage(binding.imgFlag, item.getNationalFlag(), R.mipmap.ic_flag_more);
            binding.rvCity.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);

            // When serverName is non-empty, layoutCity visibility and the nested adapter are left
            // untouched, so a recycled holder keeps whatever an earlier bind set.
            if (ObjectUtils.isEmpty(GlobalState.serverName)) {
                binding.layoutCity.setVisibility(item.getCityList().size() < 1 ? View.GONE : View.VISIBLE);
                if (item.getCityList().size() >= 1) {
                    // A new LineAdapter is made on every bind over the country's own city list,
                    // replacing any adapter the recycled row held.
                    LineAdapter lineAdapter = new LineAdapter(item.getCityList());
                    binding.rvCity.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.rvCity.setAdapter(lineAdapter);
                    lineAdapter.setOnItemClickListener((adapter, view, position) -> {
                        onCityItemClick(item, adapter, view, position);
                    });
                }
            }

        }
    }

    public void setCountryListener(CountryCityCallback countryListener) {
        this.countryListener = countryListener;
    }

    /**
     * position indexes the country's city list directly, which is the same list LineAdapter
     * holds. countryListener must be set before any click, or this throws.
     */
    private void onCityItemClick(CountryBean item, BaseQuickAdapter adapter, View view, int position) {
        countryListener.onSelected(item, item.getCityList().get(position));
    }
}
