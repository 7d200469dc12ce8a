/*
 * Drives the account screens end to end against the local backend: registration, password reset,
 * login, the empty-field toasts and the agreement links. Small helpers open activities, type into
 * fields, tap past the one-second click guard and read toasts. The first test depends on its step
 * order, because each later step reuses the account and the verification code created earlier.
 */
package com.garvemex.fastglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.garvemex.fastglobal.bean.WebBean;
import com.garvemex.fastglobal.common.GoCode;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.ui.login.activity.ForgetPasswordActivity;
import com.garvemex.fastglobal.ui.login.activity.LoginActivity;
import com.garvemex.fastglobal.ui.login.activity.RegistActivity;
import com.garvemex.fastglobal.ui.main.activity.SpeedActivity;
import com.garvemex.fastglobal.ui.web.UrlWebActivity;
import com.garvemex.fastglobal.viewmodel.start.StartViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


public class AccountFlowTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume, so its views and observers
     * exist before any test touches them.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the screen the activity started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /**
     * Waits for the start because it follows a network answer, then checks which activity it was.
     * It consumes the recorded intent.
     */
    static void awaitStart(Activity from, Class<?> cls) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(cls.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps a view (past the app's double-tap guard) and returns the latest toast. */
    static String tap(Activity a, int id) {
        // 1100 ms of looper time passes first, so a tap made right after the previous one is not
        // swallowed by the one-click-per-second guard.
        idle(1100);
        a.findViewById(id).performClick();
        idle(0);
        return ShadowToast.getTextOfLatestToast();
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Runs the real start-up request and waits until initResult has a value, which also means
     * AppStorage now holds the InitBean.
     */
    static void init() {
        StartViewModel vm = new StartViewModel();
        vm.requestInit();
        await(() -> vm.initResult.getValue() != null);
    }

    /**
     * Opens UrlWebActivity with the intent and returns the URL its WebView was last asked to load.
     */
    static String loadPage(Intent intent) {
        WebView web = open(UrlWebActivity.class, intent).findViewById(R.id.web_view);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void registerResetPasswordAndLogin() {
        // The nanoTime suffix gives every run a fresh address, so registration never collides with
        // an account from an earlier test.
        String email = "reg" + System.nanoTime() + "@mail.test";
        // An empty session makes the later non-empty check prove that registration itself logged
        // the user in.
        AppStorage.getInstance().setSession("");
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.register);
        RegistActivity reg = next(login, RegistActivity.class);
        type(reg, R.id.et_phone, email);
        tap(reg, R.id.tv_regist_send_code);
        TextView send = reg.findViewById(R.id.tv_regist_send_code);
        await(() -> !send.isEnabled());
        assertEquals(str(R.string.code_send_ok), ShadowToast.getTextOfLatestToast());
        idle(5000);
        // After five seconds of looper time the countdown label must read 54s to 56s, which leaves
        // one second either way around 55.
        assertTrue(send.getText().toString(), send.getText().toString().matches("5[4-6]s"));
        // The code is read back from the backend, which recorded the one it sent to this address.
        type(reg, R.id.et_code, backend.lastCode(email));
        type(reg, R.id.et_password, "first1");
        tap(reg, R.id.tv_regist_sure);
        awaitStart(reg, SpeedActivity.class);
        assertTrue(login.isFinishing());
        // The most recent account/login call must carry the new address, which shows registration
        // ends with a login.
        assertEquals(email, backend.calls("account/login").get(backend.calls("account/login").size() - 1).get("email"));
        assertFalse(AppStorage.getInstance().getSession().isEmpty());
        // Sixty more seconds finish the countdown, so the button reads send_again and is enabled
        // again.
        idle(60000);
        assertEquals(str(R.string.send_again), send.getText().toString());
        assertTrue(send.isEnabled());

        // A new LoginActivity is opened because the first one finished when registration
        // succeeded.
        login = open(LoginActivity.class, null);
        tap(login, R.id.forget_password);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, email);
        tap(forget, R.id.tv_send_code);
        await(() -> !forget.findViewById(R.id.tv_send_code).isEnabled());
        type(forget, R.id.et_code, backend.lastCode(email));
        type(forget, R.id.et_password, "second2");
        tap(forget, R.id.tv_sure);
        await(forget::isFinishing);
        // The backend's stored password confirms that the reset reached the server, not only that
        // the screen closed.
        assertEquals("second2", backend.account(email).password);

        // The session is cleared again so this login is proven by a new session appearing.
        AppStorage.getInstance().setSession("");
        // This reuses the LoginActivity opened for the reset, which stayed open under the reset
        // screen.
        type(login, R.id.et_phone, email);
        type(login, R.id.et_password, "second2");
        tap(login, R.id.login);
        awaitStart(login, SpeedActivity.class);
        assertFalse(AppStorage.getInstance().getSession().isEmpty());
    }

    @Test
    public void emptyFieldsAreRefusedWithTheirToast() {
        String phone = str(R.string.phone_must_notnull), code = str(R.string.code_must_notnull),
                pass = str(R.string.password_must_notnull);
        LoginActivity login = open(LoginActivity.class, null);
        // With both fields empty the phone message wins, so the phone is checked before the
        // password.
        assertEquals(phone, tap(login, R.id.login));
        type(login, R.id.et_phone, "a@b.test");
        assertEquals(pass, tap(login, R.id.login));

        RegistActivity reg = open(RegistActivity.class, null);
        // Sending a code without an address gives the same phone message as submitting.
        assertEquals(phone, tap(reg, R.id.tv_regist_send_code));
        assertEquals(phone, tap(reg, R.id.tv_regist_sure));
        type(reg, R.id.et_phone, "a@b.test");
        // The rest of the sequence fixes the order of the checks: phone, then code, then password.
        assertEquals(code, tap(reg, R.id.tv_regist_sure));
        type(reg, R.id.et_code, "123456");
        assertEquals(pass, tap(reg, R.id.tv_regist_sure));

        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, null);
        assertEquals(phone, tap(forget, R.id.tv_send_code));
        assertEquals(phone, tap(forget, R.id.tv_sure));
        type(forget, R.id.et_phone, "a@b.test");
        assertEquals(code, tap(forget, R.id.tv_sure));
        type(forget, R.id.et_code, "123456");
        assertEquals(pass, tap(forget, R.id.tv_sure));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        // Start-up data is loaded before the login screen is built, so AppStorage already holds
        // the InitBean.
        init();
        LoginActivity login = open(LoginActivity.class, null);
        TextView text = login.findViewById(R.id.tv_agreement);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans are expected, the user agreement first and the privacy
        // policy second.
        assertEquals(2, links.length);
        links[0].onClick(text);
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(str(R.string.user_protocol), ((WebBean) page.getSerializableExtra(GoCode.BEAN)).getTitle());
        // The page URL is built from the backend's base URL, which resetState points the app at.
        assertEquals(backend.baseUrl() + "page/agreement", loadPage(page));
        links[1].onClick(text);
        assertEquals(backend.baseUrl() + "page/privacy", loadPage(shadowOf(login).getNextStartedActivity()));
    }
}
