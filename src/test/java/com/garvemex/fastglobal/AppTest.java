/*
 * Sets up a shared fake backend and gives the tests two ways to move the Robolectric main looper.
 * idle advances simulated time. await polls real time while network answers arrive from other
 * threads. resetState runs before each test, so every test starts with the API address set, VPN
 * consent preset and LiveDataBus emptied.
 */
package com.garvemex.fastglobal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import backend.Backend;

import com.garvemex.fastglobal.common.LiveDataBus;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Base of the app's tests: the backend replacement on a local port, and waiting on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static, so every test class in this class loader shares one backend and the accounts and
     * calls it records.
     */
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The null check starts the backend only once per class loader. Port 0 lets the system
        // choose a free port, which baseUrl() then reports.
        if (backend == null) {
            backend = Backend.start(0);
        }
    }

    /** Each test: the API at this class loader's backend, VPN permission granted, no bus values left by earlier tests. */
    @Before
    public void resetState() throws Exception {
        System.setProperty("fastglobal.api", backend.baseUrl());
        // A null prepare result makes VpnService.prepare return null, the "already granted" case
        // TurActivity handles without a dialog.
        ShadowVpnService.setPrepareResult(null);
        // The map is private, so reflection is used to empty it. Otherwise a value posted in one
        // test could reach observers in the next.
        Field bus = LiveDataBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDataBus.get())).clear();
    }

    /** Moves the main looper's clock on by the given time, running what falls due. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    protected static void await(BooleanSupplier condition) {
        // The deadline uses the wall clock, not looper time, because the awaited answers come from
        // real background threads.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            // Each round runs the tasks already queued and then sleeps 10 ms, giving background
            // threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One final idle runs anything posted together with the result that satisfied the
        // condition.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
