/*
 * Binds city rows through data binding, marks the row whose city id equals GlobalState.serverHost,
 * and shows the line-count label only when the city has at least one line.
 */
package com.garvemex.fastglobal.ui.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.CityBean;
import com.garvemex.fastglobal.binding.CityItemBindingBase;
import com.garvemex.fastglobal.manager.GlobalState;

import java.util.List;

public class LineAdapter extends BaseQuickAdapter<CityBean, BaseDataBindingHolder<CityItemBindingBase>> {

    public LineAdapter( List<CityBean> list) {
        super(R.layout.item_speed_line, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<CityItemBindingBase> holder, CityBean item) {
        CityItemBindingBase binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();

            // LineDialogFragment writes the clicked city's id into GlobalState.serverHost, so
            // after a rebind the check mark follows the last clicked row.
            binding.imgSelected.setVisibility(item.getCityId().equals(GlobalState.serverHost)?View.VISIBLE:View.GONE);
            //item.getLineNum()大于等于1
            binding.tvLineNum.setVisibility(item.getLineNum() >= 1 ? View.VISIBLE : View.GONE);
            binding.tvLineNum.setText(getContext().getResources().getString(R.string.line_num, item.getLineNum()));
        }
    }
}
