/*
 * Gives typed fields for a back button, a title TextView and a WebView in an inflated layout.
 * mapBindings fills slots 1–3 from sViewsWithIds, and the private constructor casts them. No
 * variables are bound, so the rebind cycle is empty and no pending state is kept.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.R;

public class ActivityWebBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public final TextView backButton;
    public final TextView titleText;
    public final WebView webView;

    public ActivityWebBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 keeps slot 3, the WebView, in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backButton = (TextView) bindings[1];
        titleText = (TextView) bindings[2];
        // The cast to WebView fails with ClassCastException if the view with id web_view is some
        // other type.
        webView = (WebView) bindings[3];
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
        // Fixed at false, because invalidateAll keeps no state to report.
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
