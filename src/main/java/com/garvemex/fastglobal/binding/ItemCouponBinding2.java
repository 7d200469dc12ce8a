/*
 * Binds a CouponBean to a coupon row that shows a title, a code and a usage state. The constructor
 * takes the background from slot 0, the title and state from slots 1 and 2, and a private code
 * label from slot 3, then marks itself dirty. setBean stores the bean and schedules
 * executeBindings, which writes all three texts when a bean is present.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.CouponBean;

public class ItemCouponBinding2 extends ItemCouponBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
    }
    private final TextView tvCode;
    private long mDirtyFlags = -1L;

    public ItemCouponBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCouponBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 has no entry in the id table, so mapBindings fills it from the root view's layout
        // tag. The background is therefore the row's root view.
        super(bindingComponent, root, 0, (View) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.tvCode = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public void setBean(CouponBean bean) {
        this.mBean = bean;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
        CouponBean bean = mBean;
        if (bean != null) {
            TextViewBindingAdapter.setText(tvTitle, bean.getTitle());
            TextViewBindingAdapter.setText(tvCode, bean.getCode());
            // Only the exact string "1" chooses it_coupon_use; any other type, including null,
            // shows it_coupon_used. For example, type "1" gives it_coupon_use and type "2" gives
            // it_coupon_used.
            tvState.setText("1".equals(bean.getType()) ? R.string.it_coupon_use : R.string.it_coupon_used);
        }
    }
}
