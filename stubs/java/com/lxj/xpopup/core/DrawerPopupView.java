// Stand-in for XPopup's DrawerPopupView: a popup along the start edge, full height.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    void place(Window window) {
        window.setGravity(Gravity.START);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
