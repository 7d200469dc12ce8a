/*
 * Checks rules that hold across screens. Void results still reach their LiveData, and server error
 * messages become toasts. A stale session sends the user to login. The session, user and device id
 * survive re-initialising storage. The inactive-day tiers switch exactly on their boundaries.
 * Account state comes from the shared backend and from MemberAdsTest.visitor().
 */
package com.garvemex.fastglobal;

import static com.garvemex.fastglobal.MemberAdsTest.visitor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garvemex.fastglobal.account.AccountController;
import com.garvemex.fastglobal.common.GoCode;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.manager.UserStore;
import com.garvemex.fastglobal.module.utils.DateUtils;
import com.garvemex.fastglobal.ui.login.activity.LoginActivity;
import com.garvemex.fastglobal.ui.mine.activity.AdvertisingActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CoreRulesTest extends AppTest {

    /**
     * Waits, with the looper running, until the latest toast shows exactly this text, because the
     * toast follows a network answer.
     */
    static void toast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void voidSuccessReachesItsLiveDataAndApiErrorsShowTheServerMessage() {
        String email = "core" + System.nanoTime() + "@mail.test";
        AccountController c = new AccountController();
        // The results carry no data, so counters are used instead of reading values. Each change
        // counts as one delivery.
        int[] voids = new int[2];
        c.codeSentResult.observeForever(v -> voids[0]++);
        c.registerResult.observeForever(v -> voids[1]++);
        c.sendEmailCode("register", email);
        await(() -> voids[0] == 1);
        // Registration only succeeds with the code the backend sent for this address, so the code
        // is requested first.
        c.register(backend.lastCode(email), email, "secret1");
        await(() -> voids[1] == 1);

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_phone)).setText(email);
        ((TextView) login.findViewById(R.id.et_password)).setText("wrong1");
        login.findViewById(R.id.login).performClick();
        toast("Wrong password");
        // A wrong password must leave the session empty and open no next screen.
        assertEquals("", AppStorage.getInstance().getSession());
        assertNull(shadowOf(login).getNextStartedActivity());

        c.login(email, "secret1");
        await(() -> !AppStorage.getInstance().getSession().isEmpty());
        // The coupon dialog needs a logged-in session, which the previous line waits for.
        GoCode.showCouponDialog(login);
        idle(0);
        DialogFragment d = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(GoCode.COUPON_CDK);
        ((TextView) d.getDialog().findViewById(R.id.et_coupon)).setText("SPRING3");
        d.getDialog().findViewById(R.id.tv_yes).performClick();
        toast("This coupon has already been used");
        // A rejected coupon keeps the dialog open, so the user can try another code.
        assertTrue(d.getDialog().isShowing());
    }

    @Test
    public void staleSessionClearsTheUserAndOpensLogin() {
        visitor();
        // The backend does not know this session, so the first request on the advertising screen
        // fails and must log the user out.
        AppStorage.getInstance().setSession("stale");
        AdvertisingActivity a = Robolectric.setupActivity(AdvertisingActivity.class);
        await(a::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", AppStorage.getInstance().getSession());
        assertNull(UserStore.getInstance().getUser());
    }

    @Test
    public void sessionUserAndDeviceIdSurviveStorageReinit() {
        backend.Backend.Account acc = visitor();
        assertNotNull(acc);
        String session = AppStorage.getInstance().getSession();
        // Re-initialising MMKV and both stores forces them to read back what was persisted,
        // instead of using values kept in memory.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppStorage.getInstance().init();
        UserStore.getInstance().init();
        assertEquals(session, AppStorage.getInstance().getSession());
        assertEquals(acc.deviceId, AppStorage.getInstance().getDeviceId());
        assertEquals(acc.id, UserStore.getInstance().getUser().getId());
    }

    @Test
    public void inactiveTierBoundaries() {
        // One day is 86 400 000 ms.
        long day = 86_400_000L, now = System.currentTimeMillis();
        int[] tiers = {0, 3, 7, 15, 30};
        for (int i = 1; i < tiers.length; i++) {
            // For tier 3, a time three days minus one minute ago still gives the previous tier, 0.
            // Exactly three days ago gives 3. The same one-minute check applies to 7, 15 and 30.
            assertEquals(tiers[i - 1], DateUtils.getInactiveTier(now - tiers[i] * day + 60_000));
            assertEquals(tiers[i], DateUtils.getInactiveTier(now - tiers[i] * day));
        }
        // 400 days still gives 30, so the highest tier also covers everything older.
        assertEquals(30, DateUtils.getInactiveTier(now - 400 * day));
    }
}
