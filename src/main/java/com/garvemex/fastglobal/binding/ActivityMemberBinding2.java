/*
 * Concrete binding for the member layout: six views are located by id, and their slots 1 through 6
 * are handed to the ActivityMemberBinding constructor in that order. A dirty-flag word tracks
 * pending rebinds: invalidateAll sets bit 0x1 and asks for a rebind, hasPendingBindings reports
 * any non-zero value, and executeBindings zeroes it.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.R;

public class ActivityMemberBinding2 extends ActivityMemberBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.package_list, 3);
        sViewsWithIds.put(R.id.price_symbol_text, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.pay_button, 6);
    }
    /**
     * Begins at -1L, all bits set; the constructor's invalidateAll replaces it with 0x1, so a
     * pending rebind is reported from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 7 covers slot 0 plus the six mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMemberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the only RecyclerView and slot 1 is a plain View; the rest are TextViews. Keep
        // these casts in step with the ids above.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because no variables or expressions exist to push into the views.
        synchronized(this) { mDirtyFlags = 0; }
    }
}
