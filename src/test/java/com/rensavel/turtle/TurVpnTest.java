package com.rensavel.turtle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.rensavel.host.ShadowOwnServiceContextImpl;
import com.rensavel.host.ShadowVpnBuilder;
import com.rensavel.turtle.impl.TurVpnImpl;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TurVpnTest {

    /** No VPN interface: establish() answers null, as without VPN permission, once {@code hold} lets it. */
    @Implements(VpnService.Builder.class)
    public static class NoInterface extends ShadowVpnBuilder {
        /**
         * A count of zero lets establish() return at once; a test may swap in a counted latch to
         * hold it back.
         */
        public static CountDownLatch hold = new CountDownLatch(0);

        @Implementation
        @Override
        protected ParcelFileDescriptor establish() {
            try {
                hold.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Catching the exception clears the interrupt flag, so it is set again.
                Thread.currentThread().interrupt();
            }
            return null;
        }
    }

    private final List<String> reports = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private Backend backend;
    private TurVpn vpn;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0);
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        vpn = TurVpn.getInstance();
        configure();
        // A null prepare result means consent is already held, so no consent activity starts.
        ShadowVpnService.setPrepareResult(null);
    }

    private void configure() {
        // Every callback must pass a non-null error, since its code and message are read here.
        vpn.setProxyListener((state, error) -> {
            reports.add(state + " " + error.getCode());
            messages.add(error.getMsg());
        });
        vpn.setConnectMode(TurConnectMode.VPN_NINEVPN_MODE);
        vpn.setDisAllowedPackages("com.garvemex.fastglobal");
        vpn.setUid("7");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private String address() {
        return "127.0.0.1:" + backend.tunnelPort();
    }

    /**
     * Idles the main looper every 10 ms for up to 5 seconds so posted callbacks run; the exact
     * ordered match then fails on a missing, extra or reordered report.
     */
    private void await(String... expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (reports.size() < expected.length && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList(expected), reports);
        reports.clear();
    }

    private void connect(int tunnels) throws Exception {
        vpn.startProxy(address(), "user", "sn");
        awaitTunnels(tunnels);
    }

    /**
     * Waits up to 5 seconds for at least the given count; the equality check then fails on too few
     * or too many.
     */
    private void awaitTunnels(int tunnels) throws Exception {
        await("CONNECTING 0", "CONNECTED 0");
        long end = System.currentTimeMillis() + 5000;
        while (backend.tunnelConnections() < tunnels && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(tunnels, backend.tunnelConnections());
    }

    @Test
    public void startStopAndRevoke() throws Exception {
        connect(1);
        assertTrue(vpn.getProxyIP().contains(address()));
        vpn.stopProxy();
        await("DISCONNECTING 0", "DISCONNECTED 0");

        connect(2);
        ((TurService) ShadowOwnServiceContextImpl.lastService).onRevoke();
        await("DISCONNECTED 0");
    }

    @Test
    public void aStartBeforeTheServiceIsBoundConnectsOnceItIs() throws Exception {
        // The host shadow posts this bind to the main looper, and nothing idles it before
        // startProxy, so the start comes before the service connects.
        vpn = new TurVpnImpl();
        vpn.init(RuntimeEnvironment.getApplication());
        configure();
        connect(1);
        vpn.stopProxy();
        await("DISCONNECTING 0", "DISCONNECTED 0");
    }

    @Test
    @Config(shadows = NoInterface.class)
    public void noInterfaceIsReportedAndAStopStillEndsTheTunnel() throws Exception {
        vpn.startProxy(address(), "user", "sn");
        // NoInterface's null interface ends the start as DISCONNECTED -1.
        await("CONNECTING 0", "DISCONNECTED -1");
        vpn.stopProxy();
        await("DISCONNECTING 0", "DISCONNECTED 0");
    }

    @Test
    public void badConfigAndModeAreRefused() throws Exception {
        // An empty address, third argument or uid is each refused with a lone DISCONNECTED and no
        // CONNECTING.
        vpn.startProxy("", "user", "sn");
        await("DISCONNECTED " + TurConstant.ERROR_CODE_VPN_INVALID);
        vpn.startProxy(address(), "user", "");
        await("DISCONNECTED " + TurConstant.ERROR_CODE_VPN_INVALID);
        vpn.setUid("");
        vpn.startProxy(address(), "user", "sn");
        await("DISCONNECTED " + TurConstant.ERROR_CODE_VPN_INVALID);
        assertFalse(messages.contains(""));

        vpn.setUid("7");
        // Normal mode passes the checks but fails with -1 after CONNECTING.
        vpn.setConnectMode(TurConnectMode.VPN_NORMAL_MODE);
        vpn.startProxy(address(), "user", "sn");
        await("CONNECTING 0", "DISCONNECTED -1");
    }

    @Test
    public void permissionGoesThroughTurActivity() throws Exception {
        ShadowVpnService.setPrepareResult(new Intent("prepare"));
        vpn.startProxy(address(), "user", "sn");
        Activity tur = answerPermission(Activity.RESULT_CANCELED);
        await("DISCONNECTED " + TurConstant.ERROR_CODE_VPN_INVALID);
        assertTrue(tur.isFinishing());

        vpn.startProxy(address(), "user", "sn");
        answerPermission(Activity.RESULT_OK);
        awaitTunnels(1);
    }

    /**
     * Checks the start launched TurActivity, creates it from that intent, and answers its consent
     * request with resultCode.
     */
    private Activity answerPermission(int resultCode) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TurActivity.class.getName(), started.getComponent().getClassName());
        TurActivity tur = Robolectric.buildActivity(TurActivity.class, started).setup().get();
        Intent prepare = shadowOf(tur).getNextStartedActivityForResult().intent;
        shadowOf(tur).receiveResult(prepare, resultCode, null);
        return tur;
    }
}
