/*
 * Binding for the coupon screen, with a back view, an exchange view and three status tab text
 * views taken straight from the mapBindings array. It binds no data: invalidateAll only requests a
 * rebind, executeBindings is empty, and hasPendingBindings always returns false.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.R;

public class ActivityCouponBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the view's slot in the bindings array, so it must stay below the count of
        // 6 passed to mapBindings.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.tv_exchange, 2);
        sViewsWithIds.put(R.id.tv_unused, 3);
        sViewsWithIds.put(R.id.tv_used, 4);
        sViewsWithIds.put(R.id.tv_expired, 5);
    }

    public final TextView backButton;
    public final TextView tvExchange;
    public final TextView tvUnused;
    public final TextView tvUsed;
    public final TextView tvExpired;

    public ActivityCouponBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backButton = (TextView) bindings[1];
        tvExchange = (TextView) bindings[2];
        tvUnused = (TextView) bindings[3];
        tvUsed = (TextView) bindings[4];
        tvExpired = (TextView) bindings[5];
        // The plain tag is cleared, then setRootTag attaches this binding to the root, so
        // DataBindingUtil.getBinding can find it there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
