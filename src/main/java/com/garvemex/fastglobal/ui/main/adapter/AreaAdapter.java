/*
 * Binds country rows: each row shows its bean through data binding, loads the flag image, and
 * picks its text color, background and right-hand check icon from the global proxy state. When
 * GlobalState.proxyState is CONNECTED, only the row at adapter position 0 gets the connected
 * styling and the check icon. Otherwise each row's background follows the item's own isSelect
 * flag.
 */
package com.garvemex.fastglobal.ui.main.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.CountryBean;
import com.garvemex.fastglobal.binding.ItemAreaBinding;
import com.garvemex.fastglobal.manager.GlobalState;
import com.garvemex.fastglobal.image.ImageLoader;
import com.hqy.libs.ProxyState;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<CountryBean, BaseDataBindingHolder<ItemAreaBinding>> {
    public AreaAdapter( List<CountryBean> data) {
        super(R.layout.item_speed_area, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAreaBinding> holder, CountryBean item) {
        //保存View的地方
        ItemAreaBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();
            // Holders are recycled, so the check icon set for position 0 must be cleared first, or
            // it would stay on whichever row reuses that holder.
            binding.tvCountry.setCompoundDrawables(null, null, null, null);
            if (GlobalState.proxyState == ProxyState.CONNECTED) {
                if (holder.getAdapterPosition() == 0) {
                    binding.layoutArea.setBackgroundResource(2131231046);
                    binding.tvCountry.setTextColor(getContext().getResources().getColor(R.color.country_connected_text));
                    Drawable drawableRight = getContext().getResources().getDrawable(R.mipmap.ic_selected);
                    // setCompoundDrawables draws with the drawable's own bounds, so they must be
                    // set here or the icon has no size.
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    binding.tvCountry.setCompoundDrawables(null, null, drawableRight, null);
                } else {
                    binding.tvCountry.setTextColor(getContext().getResources().getColor(R.color.country_text));
                    binding.layoutArea.setBackgroundResource(2131231039);
                }
            } else {
                binding.tvCountry.setTextColor(getContext().getResources().getColor(R.color.country_text));
                binding.layoutArea.setBackgroundResource(item.isSelect() ? 2131231019 : 2131231038);
            }

            ImageLoader.loadImage(binding.imgFlag, item.getNationalFlag(), R.mipmap.ic_flag_default);
        }
    }
}
