/*
 * Binding for the feedback screen: back and submit text views, a RecyclerView, and two EditText
 * fields for content and contact, all cast from the mapBindings array in slot order. With no bound
 * data it keeps no flags. Its invalidateAll only schedules a rebind that does nothing, and
 * hasPendingBindings always returns false.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.R;

public class ActivityFeedbackBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.et_contact, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
    }

    public final TextView backButton;
    public final RecyclerView recyclerView;
    public final EditText etContent;
    public final EditText etContact;
    public final TextView tvSubmit;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root, and 1 to 5 match the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backButton = (TextView) bindings[1];
        // A view of the wrong type fails here with ClassCastException, and an absent view leaves
        // the field null.
        recyclerView = (RecyclerView) bindings[2];
        etContent = (EditText) bindings[3];
        etContact = (EditText) bindings[4];
        tvSubmit = (TextView) bindings[5];
        // Clears the root's plain tag, then setRootTag records this binding on the root.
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
