/*
 * Concrete binding for the speed layout: fourteen views are found by id and handed, in slot order,
 * to a superclass in another package that has the same simple name. The views include an
 * SVGAImageView, a RecyclerView and two LinearLayouts. Rebind state is a single dirty-flag word
 * under the instance lock. invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view, because no variables exist.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The superclass is written fully qualified because it shares the simple name ActivitySpeedBinding
 * with this class; an import would clash.
 */
public class ActivitySpeedBinding extends com.garvemex.fastglobal.databinding.ActivitySpeedBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.ll_stats, 2);
        sViewsWithIds.put(R.id.iv_admember, 3);
        sViewsWithIds.put(R.id.svga_status, 4);
        sViewsWithIds.put(R.id.iv_start, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
        sViewsWithIds.put(R.id.btn_start_stop, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_speed, 9);
        sViewsWithIds.put(R.id.tv_ping, 10);
        sViewsWithIds.put(R.id.tv_area, 11);
        sViewsWithIds.put(R.id.rv_area, 12);
        sViewsWithIds.put(R.id.rl_bottom, 13);
        sViewsWithIds.put(R.id.tv_country, 14);
    }
    /**
     * -1L at start and 0x1 once the constructor calls invalidateAll; non-zero in both cases.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpeedBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: slot 0 plus slots 1–14 for tv_country, the highest id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivitySpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types follow the superclass parameters: slot 1 is a View, slots 2 and 13 are
        // LinearLayout, slot 4 is SVGAImageView, slot 12 is RecyclerView, and all the others are
        // TextView.
        super(bindingComponent, root, 0, (View) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3],
                (SVGAImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (RecyclerView) bindings[12], (LinearLayout) bindings[13],
                (TextView) bindings[14]);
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
        // Read under the same lock that invalidateAll and executeBindings use to write the flags.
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
        synchronized(this) { mDirtyFlags = 0; }
    }
}
