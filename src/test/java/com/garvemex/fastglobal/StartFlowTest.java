/*
 * Robolectric tests for the start screen: the agreement dialog, the version check, visitor login,
 * optional and forced update dialogs, the download with its permission request, and the
 * app-disable dialog. Each test builds StartActivity, finds dialog views through their fragment
 * tags with dialogView, and reads started intents with next(). Tests steer the backend replacement
 * with setLatestVersion and the fastglobal.api system property. tearDown resets the latest version
 * to 1.0.1, not forced, so no update prompt carries into the next test.
 */
package com.garvemex.fastglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garvemex.fastglobal.common.CommConfig;
import com.garvemex.fastglobal.common.GoCode;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.ui.main.activity.SpeedActivity;
import com.garvemex.fastglobal.ui.start.activity.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;

public class StartFlowTest extends AppTest {

    @After
    public void tearDown() {
        backend.setLatestVersion("1.0.1", false);
    }

    private static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private static View dialogView(StartActivity a, String tag, int id) {
        // The dialog fragment appears asynchronously, so the test waits for its tag; requireDialog
        // throws if the fragment has no dialog.
        await(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).requireDialog().findViewById(id);
    }

    private static Intent next() {
        // Peeking leaves the intent queued, so repeated calls see the same intent.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static void assertMainScreenOpened(StartActivity a) {
        await(() -> next() != null);
        assertEquals(SpeedActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void agreeRunsInitVersionCheckAndVisitorLoginToMainScreen() {
        StartActivity a = start();
        dialogView(a, GoCode.AGREEMENT, R.id.tv_agree).performClick();
        assertMainScreenOpened(a);
        // With the default latest version no update dialog is shown.
        assertNull(a.getSupportFragmentManager().findFragmentByTag(GoCode.APP_UPDATE));
        assertTrue(AppStorage.getInstance().isAgreed());
        assertFalse(AppStorage.getInstance().getSession().isEmpty());
        assertNotNull(backend.account(AppStorage.getInstance().getDeviceId()));
    }

    @Test
    public void agreementReadMoreOpensPrivacyAndNoExits() {
        StartActivity a = start();
        TextView content = (TextView) dialogView(a, GoCode.AGREEMENT, R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the agreement text is the read-more link that opens the
        // privacy page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        assertTrue(next().getDataString().endsWith("/privacypolicy"));
        dialogView(a, GoCode.AGREEMENT, R.id.tv_no).performClick();
        assertTrue(a.isFinishing());
        // Tapping No finishes the screen without recording agreement.
        assertFalse(AppStorage.getInstance().isAgreed());
    }

    @Test
    public void initFailureShowsRetryDialogAndRetryReachesMainScreen() throws Exception {
        AppStorage.getInstance().setAgreed(true);
        // Binds a free port and then closes it, so the API URL points at a port with nothing
        // listening and the start calls fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("fastglobal.api", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        StartActivity a = start();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNull(next());
        // Restoring the API before pressing the negative (retry) button lets the retry succeed.
        System.setProperty("fastglobal.api", backend.baseUrl());
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertMainScreenOpened(a);
    }

    @Test
    public void optionalUpdateShowsVersionNotesAndNoGoesOnToMainScreen() {
        backend.setLatestVersion("2.0", false);
        AppStorage.getInstance().setAgreed(true);
        StartActivity a = start();
        assertEquals("V 2.0", ((TextView) dialogView(a, GoCode.APP_UPDATE, R.id.tv_version)).getText().toString());
        assertTrue(((TextView) dialogView(a, GoCode.APP_UPDATE, R.id.tv_content)).getText().toString().contains("New countries"));
        View no = dialogView(a, GoCode.APP_UPDATE, R.id.tv_no);
        assertEquals(View.VISIBLE, no.getVisibility());
        no.performClick();
        assertMainScreenOpened(a);
        assertNull(a.getSupportFragmentManager().findFragmentByTag(GoCode.APP_UPDATE));
    }

    // Own sandbox: CommConfig fixes the download dir at first load, but the host gives each test a new app dir.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void forcedUpdateAsksPermissionDownloadsAndInstalls() {
        backend.setLatestVersion("2.0", true);
        AppStorage.getInstance().setAgreed(true);
        StartActivity a = start();
        // A forced update hides No, so Yes is the only way forward.
        assertEquals(View.GONE, dialogView(a, GoCode.APP_UPDATE, R.id.tv_no).getVisibility());
        dialogView(a, GoCode.APP_UPDATE, R.id.tv_yes).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertNotNull(asked);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // new int[n] is all zeros, which equals PERMISSION_GRANTED, so every permission reads as
        // granted.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // The permission request is a started activity too: wait for the install one after it.
        await(() -> next() != null && "application/vnd.android.package-archive".equals(next().getType()));
        assertEquals("Downloading 100%", ((TextView) dialogView(a, GoCode.APP_UPDATE, R.id.tv_progress)).getText().toString());
        assertEquals(100, ((ProgressBar) dialogView(a, GoCode.APP_UPDATE, R.id.progress_bar)).getProgress());
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"), "Download/" + a.getString(R.string.app_name) + ".apk");
        // A finished download is a 262144-byte (256 KiB) file under the Pictures/Download external
        // files dir.
        assertEquals(262144, apk.length());
    }

    @Test
    public void aRefusedOrFailedDownloadGivesTheButtonsBack() {
        backend.setLatestVersion("2.0", true);
        AppStorage.getInstance().setAgreed(true);
        StartActivity a = start();
        View buttons = dialogView(a, GoCode.APP_UPDATE, R.id.layout_buttons);
        View yes = dialogView(a, GoCode.APP_UPDATE, R.id.tv_yes);
        yes.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Denied permissions end the attempt and make the buttons visible again.
        assertEquals(View.VISIBLE, buttons.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        File apk = new File(CommConfig.DEFAULT_SAVE_FILE_PATH, a.getString(R.string.app_name) + ".apk");
        // A directory at the apk path stops the file from being written; mkdirs returning true
        // shows nothing was there before.
        assertTrue(apk.mkdirs());
        yes.performClick();
        await(() -> buttons.getVisibility() == View.VISIBLE);
        assertTrue(apk.delete());

        backend.setLatestVersion("3.0", true);
        yes.performClick();
        await(() -> buttons.getVisibility() == View.VISIBLE);
        // With latest version 3.0 the attempt also ends with the buttons back, no apk file and no
        // install intent queued.
        assertFalse(apk.exists());
        assertNull(next().getType());
    }

    @Test
    public void exitDialogYesExits() {
        StartActivity a = start();
        // Shows the app-disable dialog; its Yes button finishes the activity.
        GoCode.disableAppDialog(a);
        dialogView(a, GoCode.APP_DISABLE, R.id.tv_yes).performClick();
        assertTrue(a.isFinishing());
    }
}
