// Stand-in for XPopup's entry point under the code's name, with its Builder (a_3).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class a_2 {

    public static class a_3 {

        private boolean dismissOnTouchOutside = true;

        public a_3(Context context) {
        }

        public a_3 b(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public BasePopupView a(BasePopupView popup) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            return popup;
        }
    }
}
