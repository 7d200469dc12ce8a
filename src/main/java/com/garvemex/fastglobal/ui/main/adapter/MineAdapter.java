/*
 * Binds each MineBean to an item_mine row through data binding and loads the bean's getRes() value
 * into the img_res image with ImageLoader.loadResource.
 */
package com.garvemex.fastglobal.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.MineBean;
import com.garvemex.fastglobal.binding.ItemMineBinding;
import com.garvemex.fastglobal.image.ImageLoader;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseDataBindingHolder<ItemMineBinding>> {

    public MineAdapter(List<MineBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineBinding> holder, MineBean item) {
        //保存View的地方
        ItemMineBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();
            // The image view is looked up by id on the holder rather than taken from the binding;
            // the binding is still set first so the rest of the row is filled.
            ImageView imgRes = holder.getView(R.id.img_res);
            ImageLoader.loadResource(imgRes, item.getRes());
        }
    }
}
