/*
 * Runs one in-app purchase as a chain of calls. startConnection asks the server for an order, and
 * the order's arrival opens a Play Billing connection and launches the payment flow. The billing
 * result then comes back through onPurchasesUpdated, which reports the purchase to the server.
 * Every exit goes through finish, which closes the billing connection and hands a state and
 * message to the callback: success, cancellation, a billing error, or a server or network failure
 * caught by Step. The order from the first step is kept in a field because the report in the last
 * step needs its number.
 */
package com.garvemex.fastglobal.module.utils;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.garvemex.fastglobal.bean.OrderBean;
import com.garvemex.fastglobal.bean.PackageBean;
import com.garvemex.fastglobal.callback.ResultCallback;
import com.garvemex.fastglobal.network.ApiException;
import com.garvemex.fastglobal.network.RxUtils;
import com.garvemex.fastglobal.network.api.OrderApi;
import com.garvemex.fastglobal.network.api.RewardApi;
import com.garvemex.fastglobal.network.observer.BaseObserver;

import java.util.List;

import io.reactivex.disposables.Disposable;

// Order on the server, pay through Play Billing, then report the purchase; 0 only for a completed purchase.
public class PurchaseManager implements PurchasesUpdatedListener {

    private final Activity activity;
    private final PackageBean packageBean;
    private final String payType;
    private final ResultCallback callback;
    private BillingClient billingClient;
    /**
     * Set before the billing client is built, and the purchase listener is registered only on that
     * client, so this is non-null whenever onPurchasesUpdated runs.
     */
    private OrderBean order;

    public PurchaseManager(Activity activity, PackageBean packageBean, String payType, ResultCallback callback) {
        this.activity = activity;
        this.packageBean = packageBean;
        this.payType = payType;
        this.callback = callback;
    }

    public void startConnection() {
        OrderApi.Creator.create().createOrder(packageBean.getSn(), payType)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Step<OrderBean>() {
                    @Override
                    public void onData(OrderBean bean) {
                        order = bean;
                        // Billing is connected only after the server order exists, so a failed
                        // order request never opens Play Billing; Step reports that failure
                        // instead.
                        connectBilling();
                    }
                });
    }

    private void connectBilling() {
        // This instance is the listener, so results of the launched flow arrive in
        // onPurchasesUpdated; keeping the client in a field lets finish end the connection.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    finish(result.getResponseCode(), "Google Play is unavailable");
                    return;
                }
                // The package's sn is used as the Play product id, the same value sent when the
                // order was created.
                BillingFlowParams params = BillingFlowParams.newBuilder().setSku(packageBean.getSn()).build();
                BillingResult launch = billingClient.launchBillingFlow(activity, params);
                // A failed launch ends the purchase here; after a successful launch nothing more
                // happens until onPurchasesUpdated.
                if (launch.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    finish(launch.getResponseCode(), "Payment failed");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        // Only the first purchase in the list is examined, and only the PURCHASED state counts; a
        // pending purchase falls through to the last branch.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()
                && purchases.get(0).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Purchase purchase = purchases.get(0);
            // The server receives the Play order id, the first product id and the purchase token
            // along with its own order number; success is reported only after the server accepts
            // this.
            RewardApi.Creator.create().notifyGooglePurchase(purchase.getOrderId(), purchase.getSkus().get(0),
                            purchase.getPurchaseToken(), order.getOrderSn())
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Step<Void>() {
                        @Override
                        public void onData(Void unused) {
                            finish(0, "Payment successful");
                        }
                    });
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            finish(code, "Payment cancelled");
        } else {
            // OK without a completed purchase is mapped to -1 so that 0 keeps meaning success: OK
            // (0) with an empty list gives -1, while any other error code passes through
            // unchanged.
            finish(code == 0 ? -1 : code, "Payment failed");
        }
    }

    /**
     * Single exit for every outcome: the connection is ended before the callback runs, and
     * billingClient is still null when the failure came at the order step.
     */
    private void finish(int state, String message) {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        callback.onResult(state, message);
    }

    /**
     * Observer for both server calls: subclasses supply only onData, and any error ends the
     * purchase with the ApiException's code and message, or with -1 for any other throwable.
     */
    private abstract class Step<T> extends BaseObserver<T> {
        @Override
        public void onSubscribed(Disposable d) {
        }

        @Override
        public void onError(Throwable e) {
            onComplete();
            if (e instanceof ApiException) {
                finish(((ApiException) e).getCode(), e.getMessage());
            } else {
                finish(-1, "Network error");
            }
        }
    }
}
