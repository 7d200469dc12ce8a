package com.garvemex.fastglobal.ui.mine.adapter;

import android.view.View;

import com.blankj.utilcode.util.LanguageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.LanguageBean;
import com.garvemex.fastglobal.binding.ItemLanguageBinding;
import com.garvemex.fastglobal.manager.AppStorage;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseDataBindingHolder<ItemLanguageBinding>> {
    public LanguageAdapter(List<LanguageBean> data) {
        super(R.layout.item_language, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemLanguageBinding> holder, LanguageBean data) {
        ItemLanguageBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(data);
            binding.executePendingBindings();

            // Binding writes back to the bean by setting select on the matching language. This
            // code never clears select, so a bean keeps the flag on every later rebind. The match
            // is "en" when LanguageUtils.isAppliedLanguage() is false, otherwise the stored language code.
            if (!LanguageUtils.isAppliedLanguage()){
                if (data.getCode().equals("en")) data.setSelect(true);
            }else {
                if (AppStorage.getInstance().getLanguageBean().getCode().equals(data.getCode())){
                    data.setSelect(true);
                }
            }
            binding.ivSelected.setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);
        }
    }
}
