// Stand-in for XPopup's entry point with its Builder.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {

    public static class Builder {

        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /**
         * Only the touch-outside flag reaches the popup, whereas XPopup hands it all builder
         * options.
         */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            return popup;
        }
    }
}
