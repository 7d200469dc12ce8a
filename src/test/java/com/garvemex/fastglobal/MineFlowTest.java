/*
 * Robolectric tests for the account screens reached from the main screen's drawer: account info
 * and password change, coupons, notices, FAQ, feedback, settings and about. signIn runs before
 * each test and registers a fresh email. It uses the code the backend replacement issues, then
 * logs in and loads the user, so every test starts signed in with an account of its own. row()
 * forces a fixed measure and layout so a RecyclerView row exists to click without a real window,
 * and loaded() waits for an adapter to reach an expected count. Helpers such as open, tap, type,
 * next and awaitStart come from AccountFlowTest and AppTest.
 */
package com.garvemex.fastglobal;

import static com.garvemex.fastglobal.AccountFlowTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.account.AccountController;
import com.garvemex.fastglobal.bean.CouponBean;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.manager.UserStore;
import com.garvemex.fastglobal.ui.login.activity.LoginActivity;
import com.garvemex.fastglobal.ui.main.activity.SpeedActivity;
import com.garvemex.fastglobal.ui.mine.activity.AboutActivity;
import com.garvemex.fastglobal.ui.mine.activity.AccountInfoActivity;
import com.garvemex.fastglobal.ui.mine.activity.ChangePasswordActivity;
import com.garvemex.fastglobal.ui.mine.activity.CouponActivity;
import com.garvemex.fastglobal.ui.mine.activity.FeedbackActivity;
import com.garvemex.fastglobal.ui.mine.activity.IssueActivity;
import com.garvemex.fastglobal.ui.mine.activity.LanguageActivity;
import com.garvemex.fastglobal.ui.mine.activity.NoticeActivity;
import com.garvemex.fastglobal.ui.mine.activity.SettingActivity;
import com.garvemex.fastglobal.ui.mine.adapter.CouponAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.Backend;

public class MineFlowTest extends AppTest {

    private String email;

    /** A registered, signed-in user, as the login screens leave it. */
    @Before
    public void signIn() {
        // nanoTime makes each email unique, so register never meets an account left by an earlier
        // test on the same backend.
        email = "mine" + System.nanoTime() + "@mail.test";
        AccountController c = new AccountController();
        c.sendEmailCode("register", email);
        // register needs the code the backend issued for this email, so the test waits until one
        // exists.
        await(() -> backend.lastCode(email) != null);
        c.register(backend.lastCode(email), email, "start1");
        await(() -> backend.account(email) != null);
        c.login(email, "start1");
        // The wait for loginResult ensures the login has completed before loadUser runs.
        await(() -> c.loginResult.getValue() != null);
        c.loadUser();
        await(() -> UserStore.getInstance().getUser() != null);
    }

    private static View row(RecyclerView list, int i) {
        // An exact 480x2000 px measure gives every row in these short lists room, so
        // findViewHolderForAdapterPosition returns a holder; a row laid out past 2000 px would
        // give null and throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static RecyclerView loaded(Activity a, int count) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Waits for the exact count; a list that settles at a different size keeps waiting.
        await(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void drawerOpensEveryMineScreen() {
        SpeedActivity main = open(SpeedActivity.class, null);
        Class<?>[] screens = {AccountInfoActivity.class, CouponActivity.class, NoticeActivity.class,
                IssueActivity.class, FeedbackActivity.class, SettingActivity.class, AboutActivity.class};
        // Drawer rows are in the same order as screens; the drawer is reopened on every pass
        // because choosing a row dismisses it.
        for (int i = 0; i < screens.length; i++) {
            tap(main, R.id.ll_stats);
            Dialog drawer = ShadowDialog.getLatestDialog();
            row(drawer.findViewById(R.id.recycler_view), i).performClick();
            assertFalse(drawer.isShowing());
            awaitStart(main, screens[i]);
        }
    }

    @Test
    public void accountInfoChangesThePassword() {
        AccountInfoActivity info = open(AccountInfoActivity.class, null);
        assertEquals(email, text(info, R.id.email_text));
        tap(info, R.id.changePasswordItem);
        ChangePasswordActivity change = next(info, ChangePasswordActivity.class);
        // Confirming before any code is entered is refused with the code_must_notnull toast.
        assertEquals(str(R.string.code_must_notnull), tap(change, R.id.tv_sure));
        tap(change, R.id.tv_send_code);
        // The send button disables itself once a code is sent, after which the backend holds the
        // code to type in.
        await(() -> !change.findViewById(R.id.tv_send_code).isEnabled());
        type(change, R.id.et_code, backend.lastCode(email));
        type(change, R.id.et_password, "changed3");
        tap(change, R.id.tv_sure);
        await(change::isFinishing);
        assertEquals("changed3", backend.account(email).password);
    }

    private static List<String> codes(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Reads the adapter's data rather than its views, so rows that are not laid out still
        // count.
        return ((CouponAdapter) list.getAdapter()).getData().stream().map(CouponBean::getCode).collect(Collectors.toList());
    }

    @Test
    public void couponsExchangeListByTypeAndRedeem() {
        Backend.Account me = backend.account(email);
        long start = me.secondsLeft();
        CouponActivity coupons = open(CouponActivity.class, null);
        tap(coupons, R.id.tv_exchange);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_yes).performClick();
        // Runs pending main-looper work so the empty-input toast is posted before it is read.
        idle(0);
        assertEquals(str(R.string.please_coupon), ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.et_coupon)).setText("WELCOME7");
        dialog.findViewById(R.id.tv_yes).performClick();
        await(() -> !dialog.isShowing());
        // WELCOME7 adds 10080 minutes, which is 604800 s; the 10 s tolerance covers time passing
        // during the test.
        assertTrue(Math.abs(me.secondsLeft() - start - 10080 * 60) < 10);

        tap(coupons, R.id.tv_used);
        // The used tab lists WELCOME7 and SPRING3 in that order, and the unused tab lists only
        // HOUR1.
        await(() -> codes(coupons).equals(List.of("WELCOME7", "SPRING3")));
        tap(coupons, R.id.tv_unused);
        await(() -> codes(coupons).equals(List.of("HOUR1")));
        row(coupons.findViewById(R.id.recycler_view), 0).performClick();
        await(coupons::isFinishing);
        // Redeeming HOUR1 adds 60 more minutes (10140 - 10080) and closes the screen.
        assertTrue(Math.abs(me.secondsLeft() - start - 10140 * 60) < 10);
    }

    @Test
    public void noticesLoad() {
        RecyclerView list = loaded(open(NoticeActivity.class, null), 3);
        assertEquals("New lines in Asia", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void faqTapTogglesTheAnswer() {
        RecyclerView list = loaded(open(IssueActivity.class, null), 4);
        // Answers start hidden and each tap toggles them; row() lays the list out again so the
        // holder reflects the change.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_answer).getVisibility());
        row(list, 1).performClick();
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_answer).getVisibility());
        row(list, 1).performClick();
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_answer).getVisibility());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSubmits() {
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        // Empty content is refused with the feedback_empty toast.
        assertEquals(str(R.string.feedback_empty), tap(feedback, R.id.tv_submit));
        type(feedback, R.id.et_content, "Slow at night");
        type(feedback, R.id.et_contact, email);
        row(feedback.findViewById(R.id.recycler_view), 1).performClick();
        tap(feedback, R.id.tv_submit);
        await(feedback::isFinishing);
        Map<String, String> sent = backend.calls("up/feedback").get(backend.calls("up/feedback").size() - 1);
        assertEquals("Slow at night", sent.get("content"));
        // Row 1 of the tag list reaches the backend as the tag "Slow speed".
        assertEquals("Slow speed", sent.get("tag"));
    }

    @Test
    public void settingsCacheLanguageRateVersionAndLogout() throws Exception {
        // A 2048-byte cache file makes the shown cache size non-zero before clearing.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin").toPath(), new byte[2048]);
        SettingActivity settings = open(SettingActivity.class, null);
        assertEquals("V " + settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName,
                text(settings, R.id.tv_version));
        assertFalse(text(settings, R.id.tv_cache).equals("0B"));
        tap(settings, R.id.rl_cache);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        idle(0);
        assertEquals("0B", text(settings, R.id.tv_cache));

        tap(settings, R.id.rl_language);
        LanguageActivity language = next(settings, LanguageActivity.class);
        // Row 1 of the four languages is Spanish; picking it stores code es, closes the list and
        // updates the settings label.
        row(loaded(language, 4), 1).performClick();
        idle(0);
        assertTrue(language.isFinishing());
        assertEquals("es", AppStorage.getInstance().getLanguageBean().getCode());
        assertEquals("Español", text(settings, R.id.tv_language));

        tap(settings, R.id.rl_play_record);
        assertEquals("market://details?id=com.garvemex.fastglobal", shadowOf(settings).getNextStartedActivity().getDataString());

        tap(settings, R.id.tv_logout);
        awaitStart(settings, LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertEquals("", AppStorage.getInstance().getSession());
        // Logout leaves an empty session and no user, opens login and finishes settings.
        assertNull(UserStore.getInstance().getUser());
    }

    @Test
    public void aboutLinksOpenTheirPages() {
        init();
        AboutActivity about = open(AboutActivity.class, null);
        tap(about, R.id.privacyItem);
        // Each about row starts an activity whose page is the backend's matching page path.
        assertEquals(backend.baseUrl() + "page/privacy", loadPage(shadowOf(about).getNextStartedActivity()));
        tap(about, R.id.agreementItem);
        assertEquals(backend.baseUrl() + "page/agreement", loadPage(shadowOf(about).getNextStartedActivity()));
    }
}
