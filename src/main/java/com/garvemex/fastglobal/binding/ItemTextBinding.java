/*
 * Binds a row layout that holds three text views and no variables. The constructor maps the views,
 * hands them to the base class and calls invalidateAll. executeBindings has nothing to write, so
 * it only clears the pending flag.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemTextBinding extends ItemTextBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3, and slot 0 is the root, which gives the array size of 4 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvemex.fastglobal.R.id.tv_see, 1);
        sViewsWithIds.put(com.garvemex.fastglobal.R.id.item_text_name, 2);
        sViewsWithIds.put(com.garvemex.fastglobal.R.id.tv_open, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells the base class this binding observes no fields. Views go in the base's parameter
        // order, not slot order: name (2), then tv_open (3), then tv_see (1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change notification reports that nothing needs
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, and it lets hasPendingBindings return false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
    }
