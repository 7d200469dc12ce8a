/*
 * Shared string keys, plus static helpers that show dialog fragments on an activity's support
 * FragmentManager. Each helper looks up its own tag first and calls show only when no fragment
 * with that tag exists. Repeated calls therefore leave a single dialog of each kind. Some keys
 * also serve as those tags.
 */
package com.garvemex.fastglobal.common;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garvemex.fastglobal.bean.CheckAppBean;
import com.garvemex.fastglobal.bean.CountryBean;
import com.garvemex.fastglobal.bean.PackageBean;
import com.garvemex.fastglobal.dialog.agreement.AgreementDialog;
import com.garvemex.fastglobal.dialog.agreement.ExitDialog;
import com.garvemex.fastglobal.dialog.mine.CacheClearDialog;
import com.garvemex.fastglobal.dialog.mine.CouponDialog;
import com.garvemex.fastglobal.ui.member.pay.PayDialogFragment;
import com.garvemex.fastglobal.dialog.update.UpdateDialog;
import com.garvemex.fastglobal.ui.main.dialog.LineDialogFragment;
import com.garvemex.fastglobal.ui.main.dialog.SpeedPromptDialogFragment;

public class GoCode {

    /**
     * 用户协议
     */
    public static final String AGREEMENT = "agreement";

    /**
     * These keys are named for a value kind or role. Any code that writes a value under one of
     * them and code that reads it must use the same constant.
     */
    public static final String BEAN = "bean";

    public static final String INDEX = "index";

    public static final String APP_UPDATE = "app_update";

    public static final String AD_SPEED = "ad_speed";

    public static final String BOOLEAN = "boolean";

    public static final String CITY = "city";

    public static final String PAY_MODEL = "pay_model";

    public static final String COUPON_CDK = "coupon_cdk";

    public static final String APP_DISABLE = "app_disable";

    public static final String TYPE = "type";

    public static final String CLEAR_DELETE = "clear_delete";

    public static final String USER_ID = "user_id";

    public static final String STRING = "string";

    public static final String INT = "int";

    public static final String ID = "id";

    /**
     * The tag APP_UPDATE is both the lookup key and the show tag. Called twice while the first
     * dialog is still added, the second lookup finds it and nothing new is shown.
     */
    public static void updateAppDialog(FragmentActivity activity, CheckAppBean checkAppBean) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if(manager.findFragmentByTag(GoCode.APP_UPDATE) == null) {
            UpdateDialog.newInstance(checkAppBean)
                    .show(manager, GoCode.APP_UPDATE);
        }
    }
    /**
     * The tag "agreement" has the same value as BusCode.AGREEMENT and KvCode.AGREEMENT, but here
     * it names only a fragment.
     */
    public static void showAgreementDialog(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if(manager.findFragmentByTag(GoCode.AGREEMENT) == null) {
            AgreementDialog.newInstance()
                    .show(manager, GoCode.AGREEMENT);
        }
    }

    /**
     * Uses the AD_SPEED tag, so a speed prompt already on screen blocks a second one.
     */
    public static void showAdSpeedDialog(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if(manager.findFragmentByTag(AD_SPEED) == null) {
            SpeedPromptDialogFragment.newInstance()
                    .show(manager, AD_SPEED);
        }
    }

    /**
     * The chosen country goes into the line dialog's factory, and a dialog already shown under
     * CITY keeps its own country.
     */
    public static void showCityDialog(FragmentActivity activity, CountryBean countryBean) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if(manager.findFragmentByTag(CITY) == null) {
            LineDialogFragment.newInstance(countryBean)
                    .show(manager, CITY);
        }
    }

    /**
     * If a pay dialog is already tagged PAY_MODEL, the packageBean passed here is dropped and not
     * shown.
     */
    public static void showPayDialog(FragmentActivity activity, PackageBean packageBean) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if(manager.findFragmentByTag(PAY_MODEL) == null) {
            PayDialogFragment.newInstance(packageBean)
                    .show(manager, PAY_MODEL);
        }
    }

    public static void showCouponDialog(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if(manager.findFragmentByTag(COUPON_CDK) == null) {
            CouponDialog.newInstance()
                    .show(manager, COUPON_CDK);
        }
    }

    /**
     * ExitDialog is shown under the APP_DISABLE tag, which is not the name of its class.
     */
    public static void disableAppDialog(FragmentActivity activity) {
       FragmentManager manager = activity.getSupportFragmentManager();
        if(manager.findFragmentByTag(APP_DISABLE) == null) {
            ExitDialog.newInstance()
                    .show(manager, APP_DISABLE);
        }
    }

    /**
     * The cache-clear dialog uses the tag CLEAR_DELETE, so it is checked apart from the other
     * dialogs.
     */
    public static void showCacheClearDialog(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if(manager.findFragmentByTag(CLEAR_DELETE) == null) {
            CacheClearDialog.newInstance()
                    .show(manager, CLEAR_DELETE);
        }
    }
}
