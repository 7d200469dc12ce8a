/*
 * Abstract base that adds a tvText view to DialogSpeedPromptBinding and passes tvOpen and tvSee up
 * to it; its setVariable rejects every variable id, so no variable is bound through it.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemTextBindingBase extends DialogSpeedPromptBinding {
    public final TextView tvText;

    protected ItemTextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView tvText, TextView tvOpen, TextView tvSee) {
        super(bindingComponent, root, localFieldCount, tvOpen, tvSee);
        this.tvText = tvText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
