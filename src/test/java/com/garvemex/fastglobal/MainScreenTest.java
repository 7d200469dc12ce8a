/*
 * Exercises the main speed screen against the fake backend and a real TurVpn instance. It covers
 * the country list, connecting and stopping, timeouts, lifecycle, the VIP prompt and the city
 * picker. Before each test the proxy state and analytics events are reset, a session is refreshed
 * and SpeedActivity is built without running its lifecycle. Each test then decides how far to take
 * it. After each test, a proxy left connected is stopped, so the next test starts disconnected.
 * Taps wait 1100 ms of looper time to get past the click guard.
 */
package com.garvemex.fastglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvemex.fastglobal.account.AccountController;
import com.garvemex.fastglobal.bean.CityBean;
import com.garvemex.fastglobal.bean.CountryBean;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.manager.GlobalState;
import com.garvemex.fastglobal.manager.UserStore;
import com.garvemex.fastglobal.ui.main.activity.MoreLineActivity;
import com.garvemex.fastglobal.ui.main.activity.SpeedActivity;
import com.garvemex.fastglobal.ui.member.activity.MemberActivity;
import com.garvemex.fastglobal.ui.mine.activity.AdvertisingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hqy.libs.ProxyState;
import com.rensavel.turtle.TurActivity;
import com.rensavel.turtle.TurVpn;
import com.rensavel.turtle.TurVpnTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

public class MainScreenTest extends AppTest {

    /**
     * The controller is kept so tests can step through create, resume, pause and destroy
     * themselves.
     */
    private ActivityController<SpeedActivity> controller;
    private SpeedActivity speed;

    @Before
    public void login() throws Exception {
        // Proxy state and server name are static, so they are reset or a state left over from an
        // earlier test would leak into this one.
        GlobalState.proxyState = ProxyState.DISCONNECTED;
        GlobalState.serverName = "";
        FirebaseAnalytics.EVENTS.clear();
        // A fresh login per test means every test gets a valid session before the screen asks the
        // backend for anything.
        new AccountController().refreshLogin();
        await(() -> !AppStorage.getInstance().getSession().isEmpty());
        controller = Robolectric.buildActivity(SpeedActivity.class);
        speed = controller.get();
    }

    @After
    public void disconnect() {
        // A test that leaves the proxy connected is stopped here, and the method waits until the
        // disconnect is seen.
        if (GlobalState.proxyState == ProxyState.CONNECTED) {
            TurVpn.getInstance().stopProxy();
            await(() -> GlobalState.proxyState == ProxyState.DISCONNECTED);
        }
    }

    /**
     * open() runs the whole lifecycle and waits until the default country, United States, is
     * shown, so the country list has loaded.
     */
    private void open() {
        controller.setup();
        await(() -> "United States".equals(text(R.id.tv_country)));
    }

    private String text(int id) {
        return ((TextView) speed.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return speed.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps a view, letting the one-click-per-second guard pass. */
    private void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapRow(RecyclerView rv, int position) {
        // Scrolling first makes sure a view holder exists for the position before it is looked up.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(rv.findViewHolderForAdapterPosition(position).itemView.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> List<T> rows(RecyclerView rv) {
        // An unchecked cast. The caller's type parameter decides the row type.
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    private List<String> events() {
        return FirebaseAnalytics.EVENTS.stream().map(e -> e.first).collect(Collectors.toList());
    }

    private void connect() {
        // Each successful connection should open exactly one new tunnel on the backend.
        int tunnels = backend.tunnelConnections();
        tap(speed.findViewById(R.id.iv_start));
        await(() -> GlobalState.proxyState == ProxyState.CONNECTED);
        assertEquals(tunnels + 1, backend.tunnelConnections());
    }

    private Intent nextStarted() {
        return shadowOf(speed).getNextStartedActivity();
    }

    @Test
    public void countriesLoadThenSelectAndUserReloadsOnResume() {
        // The install time is moved eight days back, so create() fires the app_install_after7days
        // event.
        shadowOf(speed.getPackageManager()).getInternalMutablePackageInfo(speed.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - Duration.ofDays(8).toMillis();
        controller.create();
        RecyclerView rv = speed.findViewById(R.id.rv_area);
        List<CountryBean> countries = rows(rv);
        assertEquals(6, countries.size());
        // Six rows are expected, and the first has a null country id.
        assertNull(countries.get(0).getCountryId());
        assertTrue(events().contains("app_install_after7days"));

        controller.start().resume().visible();
        await(() -> "United States".equals(text(R.id.tv_country)));
        // The list keeps six rows after resume, so the reload does not add duplicates.
        assertEquals(6, countries.size());
        assertTrue(countries.get(0).isSelect());
        await(() -> UserStore.getInstance().getUser() != null);

        tapRow(rv, 1);
        assertEquals("Japan", text(R.id.tv_country));
        assertTrue(countries.get(1).isSelect());
        assertFalse(countries.get(0).isSelect());

        // Marking the account as VIP on the backend and then pausing and resuming checks that
        // resume reloads the user from the server.
        backend.account(AppStorage.getInstance().getDeviceId()).vip = true;
        controller.pause().resume();
        await(() -> UserStore.getInstance().getUser().getIsVip() == 1);
    }

    @Test
    public void connectDrivesScreenAndStopDisconnects() {
        open();
        // The call counts are taken before connecting, so the checks below look only at calls made
        // by this connect.
        int checks = backend.calls("account/check_able").size();
        int loads = backend.calls("server/get_country").size();
        connect();
        // Each connect checks the account with account/check_able exactly once.
        assertEquals(checks + 1, backend.calls("account/check_able").size());
        assertTrue(shown(R.id.btn_start_stop));
        assertFalse(shown(R.id.iv_start));
        assertTrue(shown(R.id.svga_status));
        assertFalse(text(R.id.tv_speed).equals("0"));
        // The country list is fetched again after connecting.
        await(() -> backend.calls("server/get_country").size() > loads);
        int reports = backend.calls("server/up_connect").size();
        assertEquals("127.0.0.1", backend.calls("server/up_connect").get(reports - 1).get("server_ip"));
        int beats = backend.calls("server/online_length").size();
        // 300 seconds of looper time later the proxy is still connected, the clock reads 00:05:0x,
        // and exactly one online_length report has been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        assertEquals(ProxyState.CONNECTED, GlobalState.proxyState);
        assertTrue(text(R.id.tv_time).startsWith("00:05:0"));
        await(() -> backend.calls("server/online_length").size() == beats + 1);

        tapRow(speed.findViewById(R.id.rv_area), 2);
        assertEquals("United States", text(R.id.tv_country));

        // While connected, the back key sends the app to the home screen instead of finishing the
        // activity.
        assertTrue(speed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(speed.isFinishing());

        tap(speed.findViewById(R.id.btn_start_stop));
        await(() -> GlobalState.proxyState == ProxyState.DISCONNECTED);
        assertTrue(shown(R.id.iv_start));
        assertFalse(shown(R.id.btn_start_stop));
        assertEquals("0", text(R.id.tv_speed));

        // When disconnected, the first back press only shows a toast. The second one finishes the
        // screen.
        speed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Press exit again", ShadowToast.getTextOfLatestToast());
        assertFalse(speed.isFinishing());
        speed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(speed.isFinishing());
    }

    @Test
    public void afterAStopTheConnectedCountryIsListedFirstAndConnectedAgain() {
        open();
        RecyclerView rv = speed.findViewById(R.id.rv_area);
        tapRow(rv, 1);
        connect();
        tap(speed.findViewById(R.id.btn_start_stop));
        // After a stop, the country that was just used moves to the top of the list and stays
        // selected.
        await(() -> GlobalState.proxyState == ProxyState.DISCONNECTED
                && "Japan".equals(((CountryBean) rows(rv).get(0)).getCountry()));
        assertTrue(((CountryBean) rows(rv).get(0)).isSelect());
        connect();
        List<Map<String, String>> lines = backend.calls("server/get_line");
        // The new connection asks for lines with Japan's id, "2", so the reordered first row is
        // the one that gets connected.
        assertEquals("2", lines.get(lines.size() - 1).get("country_id"));
    }

    @Test
    public void connectTimesOutAfter15Seconds() {
        // A non-null prepare result means consent is still needed, so tapping start opens
        // TurActivity and nothing ever answers it.
        ShadowVpnService.setPrepareResult(new Intent("prepare"));
        open();
        View start = speed.findViewById(R.id.iv_start);
        tap(start);
        await(() -> !start.isEnabled());
        assertEquals(TurActivity.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        // At 14 seconds the button is still disabled. At 15 it is enabled again and the state is
        // back to DISCONNECTED.
        assertFalse(start.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(start.isEnabled());
        assertEquals(ProxyState.DISCONNECTED, GlobalState.proxyState);
    }

    @Test
    @Config(shadows = TurVpnTest.NoInterface.class)
    public void aHungStartTimesOutToTheStartButtonAndAnEarlierTimeoutSparesALaterStart() {
        open();
        View start = speed.findViewById(R.id.iv_start);
        tap(start);
        // With the NoInterface shadow the first start ends without connecting. The button is
        // enabled again and the start_speed event is recorded.
        await(() -> events().contains("start_speed") && start.isEnabled());
        assertEquals(ProxyState.DISCONNECTED, GlobalState.proxyState);

        TurVpnTest.NoInterface.hold = new CountDownLatch(1);
        // The latch makes the next start hang. Ten seconds pass first, so any timer left from the
        // first start is due during the second attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        tap(start);
        await(() -> GlobalState.proxyState == ProxyState.CONNECTING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds into the second start, the 15-second timer from the first tap has already
        // passed. The state stays CONNECTING, which shows the old timer did not cancel the new
        // start.
        assertEquals(ProxyState.CONNECTING, GlobalState.proxyState);
        // Another 11 seconds makes 16 seconds after the second tap, so its own timeout has run and
        // the start button is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(ProxyState.DISCONNECTED, GlobalState.proxyState);
        assertTrue(start.isEnabled() && shown(R.id.iv_start));
        assertFalse(shown(R.id.tv_progress));

        List<ProxyState> late = new ArrayList<>();
        TurVpn.getInstance().setProxyListener((state, error) -> late.add(state));
        // Releasing the latch lets the hung start finish. A listener set afterwards must still
        // receive its late state.
        TurVpnTest.NoInterface.hold.countDown();
        await(() -> !late.isEmpty());
    }

    @Test
    public void aDestroyedScreenStopsItsTimerAndHearsNoMoreStates() {
        open();
        connect();
        // After destroy, the screen stops counting and ignores further states.
        controller.pause().stop().destroy();
        String time = text(R.id.tv_time);
        TurVpn.getInstance().stopProxy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The clock and the stop button stay as they were even after stopProxy, so the destroyed
        // screen no longer updates.
        assertEquals(time, text(R.id.tv_time));
        assertTrue(shown(R.id.btn_start_stop));
        // The state is set by hand so the @After hook does not try to stop the proxy a second
        // time.
        GlobalState.proxyState = ProxyState.DISCONNECTED;
    }

    @Test
    public void vipRefusedPromptOpensMemberOrAdvertising() {
        open();
        // An expiry of 0 makes the backend refuse the connection, which shows the ad_speed prompt
        // instead of connecting.
        backend.account(AppStorage.getInstance().getDeviceId()).until = 0;
        String[] opened = new String[2];
        // The first pass taps tv_open and should open MemberActivity. The second taps tv_see and
        // should open AdvertisingActivity.
        int[] buttons = {R.id.tv_open, R.id.tv_see};
        for (int i = 0; i < 2; i++) {
            tap(speed.findViewById(R.id.iv_start));
            await(() -> speed.getSupportFragmentManager().findFragmentByTag("ad_speed") != null);
            DialogFragment prompt = (DialogFragment) speed.getSupportFragmentManager().findFragmentByTag("ad_speed");
            tap(prompt.requireView().findViewById(buttons[i]));
            opened[i] = nextStarted().getComponent().getClassName();
            // Either button closes the prompt.
            assertNull(speed.getSupportFragmentManager().findFragmentByTag("ad_speed"));
        }
        assertEquals(MemberActivity.class.getName(), opened[0]);
        assertEquals(AdvertisingActivity.class.getName(), opened[1]);
        assertEquals(ProxyState.DISCONNECTED, GlobalState.proxyState);
    }

    @Test
    public void cityDialogPicksLineAndSwitchesCountryThroughMoreLines() {
        open();
        connect();
        tap(speed.findViewById(R.id.rl_bottom));
        DialogFragment dialog = (DialogFragment) speed.getSupportFragmentManager().findFragmentByTag("city");
        RecyclerView cities = dialog.requireView().findViewById(R.id.rv_city);
        // The city dialog for the connected country lists four rows: Smart choice first, with Los
        // Angeles at index 2.
        await(() -> rows(cities).size() == 4);
        assertEquals("Smart choice", ((CityBean) rows(cities).get(0)).getCity());
        assertEquals("Los Angeles", ((CityBean) rows(cities).get(2)).getCity());

        tap(dialog.requireView().findViewById(R.id.lin_line));
        Intent more = nextStarted();
        assertEquals(MoreLineActivity.class.getName(), more.getComponent().getClassName());
        MoreLineActivity moreLine = Robolectric.buildActivity(MoreLineActivity.class, more).setup().get();
        RecyclerView list = moreLine.findViewById(R.id.recycler_view);
        // The more-lines screen lists eight rows. Picking row 1 closes it and refills the city
        // dialog with three rows, with Tokyo at index 1.
        await(() -> rows(list).size() == 8);
        tapRow(list, 1);
        assertTrue(moreLine.isFinishing());
        await(() -> rows(cities).size() == 3);
        assertEquals("Tokyo", ((CityBean) rows(cities).get(1)).getCity());

        int tunnels = backend.tunnelConnections();
        // Choosing a city of another country switches the shown country and closes the dialog. It
        // also disconnects, then connects again after about a second through one new tunnel.
        tapRow(cities, 1);
        await(() -> "Japan".equals(text(R.id.tv_country)));
        assertNull(speed.getSupportFragmentManager().findFragmentByTag("city"));
        await(() -> GlobalState.proxyState == ProxyState.DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        await(() -> GlobalState.proxyState == ProxyState.CONNECTED);
        assertEquals(tunnels + 1, backend.tunnelConnections());
        // The last analytics event names Japan, so the reconnect is reported with the newly chosen
        // country.
        assertEquals("Japan", FirebaseAnalytics.EVENTS.get(FirebaseAnalytics.EVENTS.size() - 1).second.getString("country"));
    }
}
