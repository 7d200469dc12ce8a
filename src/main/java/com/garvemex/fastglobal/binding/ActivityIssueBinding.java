/*
 * Gives typed access to a back button and a recycler view inside an inflated layout. The public
 * constructor has the data binding base class walk the view tree and put each view into an array
 * at its slot from sViewsWithIds. The private constructor then casts those slots into the final
 * fields. No variables or observable fields exist, so the rebind cycle has nothing to apply.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.R;

public class ActivityIssueBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final TextView backButton;
    public final RecyclerView recyclerView;

    public ActivityIssueBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 is one more than the highest slot (2), which keeps bindings[2] in range; a
        // new view needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityIssueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backButton = (TextView) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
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
