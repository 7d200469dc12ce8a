/*
 * Binds one row layout to a CityBean and shows the bean's city in the cityName text view. The
 * constructor maps the views into a four-slot array, clears their tags and calls invalidateAll to
 * schedule the first bind. setBean and onChangeBean set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears those bits and writes the text when the
 * bean or invalidate bit is set.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CityItemBinding extends CityItemBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: city_img goes to slot 2 and city_check to
        // slot 3, slot 0 is the root, and the tagged cityName view fills slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvemex.fastglobal.R.id.city_img, 2);
        sViewsWithIds.put(com.garvemex.fastglobal.R.id.city_check, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    public CityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable field is tracked, which is the bean under
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cityName.setTag(null);
        // Runs after the tags on the mapped views are cleared, so only the root carries a binding
        // tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which the 0x3 mask in executeBindings still
                // catches. With no bean, flags are 0x2, 0x2 & 0x3 is not 0, beanCity stays null
                // and setText receives null.
                mDirtyFlags = 0x2L;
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
    public void setBean(@Nullable com.garvemex.fastglobal.bean.CityBean Bean) {
        // Moves slot 0's observation to the new bean, so its later change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to rebind, and any localFieldId other than 0 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garvemex.fastglobal.bean.CityBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns false for any specific property id, so only a whole-object notification marks the
     * bean bit.
     */
    private boolean onChangeBean(com.garvemex.fastglobal.bean.CityBean Bean, int fieldId) {
        // field id 0 means any property of the bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCity = null;
        com.garvemex.fastglobal.bean.CityBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.city
                    beanCity = bean.getCity();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, beanCity);
        }
    }
    }
