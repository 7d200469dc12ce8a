/*
 * Binds a layout with a RecyclerView (rv_pay_model) and a TextView (btn_pay) to the
 * FragmentPayBinding fields, and carries no data variables. The views come from a three-slot
 * mapBindings array, with slots 1 and 2 assigned from the id table. Rebinding only clears the
 * dirty flag, so the list contents and the button text are set by whoever holds the binding.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.R;

public class DialogPayBinding extends FragmentPayBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_pay_model, 1);
        sViewsWithIds.put(R.id.btn_pay, 2);
    }
    private long mDirtyFlags = -1L;

    public DialogPayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view missing from the layout leaves its slot null, so the field is null too. A view of
        // another type makes this cast throw ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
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
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
    }
}
