/*
 * Robolectric tests for the membership purchase screen, the rewarded-ad screen, the loading
 * dialog, the image loader and application start, all run against the backend replacement in
 * `backend`. Most tests first sign in as a visitor through visitor(), then open an activity, wait
 * for a RecyclerView to fill with list() and tap its rows with tapRow(). They then check the
 * toast, the on-screen text and what the backend recorded or changed on the account. AppStorage,
 * UserStore, FirebaseAnalytics.EVENTS and the toast shadow are shared across the process, so
 * assertions read the latest entry or a count taken beforehand rather than assuming an empty
 * start. NoBanner is a Robolectric shadow that one test swaps in so IronSource yields no banner.
 */
package com.garvemex.fastglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.blankj.utilcode.util.Utils;
import com.garvemex.fastglobal.account.AccountController;
import com.garvemex.fastglobal.common.GoCode;
import com.garvemex.fastglobal.image.ImageLoader;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.manager.UserStore;
import com.garvemex.fastglobal.ui.member.activity.MemberActivity;
import com.garvemex.fastglobal.ui.mine.activity.AdvertisingActivity;
import com.github.ybq.android.spinkit.sprite.SpriteContainer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


public class MemberAdsTest extends AppTest {

    /** The ad library has no banner to give. */
    @Implements(IronSource.class)
    public static class NoBanner {
        /**
         * Returning null sends the ad screen down its no-banner path, which
         * advertisingWithoutABannerSaysSo checks through a toast and an empty banner container.
         */
        @Implementation
        protected static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
            return null;
        }
    }

    /** Visitor login and user load through the app's controller; returns the backend account. */
    static backend.Backend.Account visitor() {
        AccountController c = new AccountController();
        c.refreshLogin();
        // loadUser needs the session that refreshLogin stores, so the wait between the two calls
        // keeps them in order.
        await(() -> !AppStorage.getInstance().getSession().isEmpty());
        c.loadUser();
        await(() -> UserStore.getInstance().getUser() != null);
        // The backend keys the visitor account by device id, so the returned object is the one the
        // server changes; tests read its vip flag or secondsLeft after a payment or a reward.
        return backend.account(AppStorage.getInstance().getDeviceId());
    }

    static RecyclerView list(Object host, int id) {
        // The host is an Activity or a View, such as a dialog's decor view; any other type fails
        // the cast.
        RecyclerView rv = host instanceof Activity ? ((Activity) host).findViewById(id) : ((View) host).findViewById(id);
        // Waiting for at least one laid-out child ensures callers can count rows and find view
        // holders.
        await(() -> rv.getChildCount() > 0);
        return rv;
    }

    static String tapRow(RecyclerView rv, int row, int child) {
        rv.scrollToPosition(row);
        // Lets more than two seconds pass so a tap made shortly before is no longer swallowed,
        // since a repeat tap within 2 s is ignored (see the pay test).
        idle(2100);
        // A child id of 0 means the whole row is clicked; any other id clicks that view inside the
        // row.
        View v = rv.findViewHolderForAdapterPosition(row).itemView;
        (child == 0 ? v : v.findViewById(child)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If the tap shows no toast, this returns whatever toast came last, even one from an
        // earlier step.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void memberPackagesPayTypesAndPay() {
        backend.Backend.Account acc = visitor();
        MemberActivity a = Robolectric.setupActivity(MemberActivity.class);
        RecyclerView packages = list(a, R.id.package_list);
        // Three packages: the first is preselected at 9.99, and tapping row 1 switches the price
        // to 24.99 and logs choose_3month as the latest analytics event.
        assertEquals(3, packages.getAdapter().getItemCount());
        assertTrue(((LinearLayoutManager) packages.getLayoutManager()).findLastCompletelyVisibleItemPosition() >= 1);
        assertEquals("9.99", text(a, R.id.price_text));
        tapRow(packages, 1, 0);
        assertEquals("24.99", text(a, R.id.price_text));
        assertEquals("choose_3month", FirebaseAnalytics.EVENTS.get(FirebaseAnalytics.EVENTS.size() - 1).first);
        assertTrue(packages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).isSelected());
        a.findViewById(R.id.pay_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment pay = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(GoCode.PAY_MODEL);
        View root = pay.getDialog().getWindow().getDecorView();
        assertEquals(1, list(root, R.id.rv_pay_model).getAdapter().getItemCount());
        // Counting order calls first lets later indexes refer only to the orders this test makes.
        int orders = backend.calls("order/order").size();
        root.findViewById(R.id.btn_pay).performClick();
        root.findViewById(R.id.btn_pay).performClick(); // a second tap within 2 s orders nothing
        // Test billing is unpaid here, so the first order ends as "Payment cancelled", the dialog
        // stays open and the account stays non-VIP.
        await(() -> "Payment cancelled".equals(ShadowToast.getTextOfLatestToast()));
        // Index orders is the first order placed here; its package code matches the package chosen
        // at row 1.
        assertEquals("aman_90", backend.calls("order/order").get(orders).get("pak_sn"));
        assertTrue(pay.getDialog().isShowing());
        assertFalse(acc.vip);
        // The finally block resets the paid flag even if the await fails, so later tests see
        // unpaid billing again.
        BillingClient.setTestPaid(true);
        try {
            // The wait clears the two-second window after the earlier taps, so this third tap
            // places a real order.
            idle(2100);
            root.findViewById(R.id.btn_pay).performClick();
            await(() -> pay.getDialog() == null);
        } finally {
            BillingClient.setTestPaid(false);
        }
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        assertTrue(acc.vip);
        // Two new orders, the cancelled one and the paid one; the quick double tap counted once.
        assertEquals(orders + 2, backend.calls("order/order").size());
    }

    @Test
    public void advertisingRewardsCountdownLimitUpgradeAndBanner() {
        backend.Backend.Account acc = visitor();
        AdvertisingActivity a = Robolectric.setupActivity(AdvertisingActivity.class);
        RecyclerView rewards = list(a, R.id.reward_list);
        assertEquals(2, rewards.getAdapter().getItemCount());
        String time = text(a, R.id.time_text);
        // Moving the clock 125 s forward must change time_text, which shows that the countdown
        // ticks.
        idle(125_000);
        assertNotEquals(time, text(a, R.id.time_text));
        long before = acc.secondsLeft();
        tapRow(rewards, 1, R.id.reward_button);
        // A reward adds more than 7000 seconds, and the display moves into the "2 h" range.
        await(() -> acc.secondsLeft() > before + 7000 && text(a, R.id.time_text).startsWith("2 h"));
        // A second reward on the same row is refused with the ad_times_tips toast.
        assertEquals(a.getString(R.string.ad_times_tips), tapRow(rewards, 1, R.id.reward_button));
        a.findViewById(R.id.upgrade_button).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ViewGroup banner = a.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    @Config(shadows = NoBanner.class, instrumentedPackages = "com.ironsource.mediationsdk")
    public void advertisingWithoutABannerSaysSo() {
        visitor();
        AdvertisingActivity a = Robolectric.setupActivity(AdvertisingActivity.class);
        // This toast text is what the screen shows when createBanner gives null; no banner view is
        // added.
        assertEquals("IronSource.createBanner returned null", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void loadingDialogAnimatesItsSprite() {
        MemberActivity a = Robolectric.setupActivity(MemberActivity.class);
        // Waiting for the package list lets the activity settle before the dialog is opened over
        // it.
        list(a, R.id.package_list);
        a.startProgressDialog(false);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        SpriteContainer sprite = (SpriteContainer) ((ImageView) d.findViewById(R.id.loading_view)).getDrawable();
        // Main-looper tasks run one at a time until the first sprite child becomes visible; the
        // cap of 500 stops the loop if it never does.
        for (int i = 0; i < 500 && sprite.getChildAt(0).getAlpha() == 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(sprite.getChildAt(0).getAlpha() > 0 && sprite.isRunning());
        a.stopProgressDialog();
        assertFalse(d.isShowing() || sprite.isRunning());
    }

    @Test
    public void imageLoaderPutsTheImageInItsView() {
        FragmentActivity a = Robolectric.setupActivity(FragmentActivity.class);
        ImageView v = new ImageView(a);
        v.setLayoutParams(new ViewGroup.LayoutParams(48, 32));
        ImageLoader.loadImage(v, backend.baseUrl() + "flag/ff0000.png", R.mipmap.ic_launcher);
        // A bitmap width of 48 shows the image was sized to the view's 48 px layout width.
        await(() -> v.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth() == 48);
    }

    @Test
    public void applicationStartInitialisesStorageUtilsAndSdk() {
        AQApplication app = (AQApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, AQApplication.getInstance());
        assertEquals(app, Utils.getApp());
        // Reading the device id makes storage write its file, so the properties file under mmkv
        // exists afterwards.
        AppStorage.getInstance().getDeviceId();
        assertTrue(new java.io.File(app.getFilesDir(), "mmkv/app_storage.properties").exists());
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent("com.proxy.turtle.req_vpn_permission")));
    }
}
