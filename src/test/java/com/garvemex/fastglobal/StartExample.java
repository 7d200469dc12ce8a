/*
 * Walks through app start rather than asserting. It launches the launcher activity and screenshots
 * it, then waits for the agreement dialog, screenshots it and taps Agree. It then launches the
 * activity that Agree started and takes a final shot once the country call reaches the backend.
 * launch() turns each started Intent into a real Robolectric activity, and shot() draws the
 * activity, and any dialog over it, into PNG files. Native graphics and the fixed 360x640 dp xhdpi
 * screen give real pixels at a known size.
 */
package com.garvemex.fastglobal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The start (stubs/start.sh): the host launches the app's launcher activity, taps Agree and follows it to the main screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample extends AppTest {

    private final File dir = new File("target/screens");
    /**
     * Prefixes file names so the screenshots sort in the order they were taken.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        System.out.println("Backend replacement at " + backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application " + app.getClass().getName());
        Activity a = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shot(a, null, "start");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog agreement = ShadowDialog.getLatestDialog();
        System.out.println("Dialog " + ((android.widget.TextView) agreement.findViewById(R.id.tv_content)).getText());
        shot(a, agreement, "agreement");
        System.out.println("Tapping Agree");
        agreement.findViewById(R.id.tv_agree).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Robolectric only records the started intent, so the test builds the next activity from
        // it.
        a = launch(shadowOf(app).getNextStartedActivity());
        await(() -> !backend.calls("server/get_country").isEmpty());
        long until = System.currentTimeMillis() + 1500;
        // Gives the main screen 1.5 s of wall-clock time after the country call before the final
        // shot.
        await(() -> System.currentTimeMillis() > until);
        shot(a, null, "main");
    }

    private Activity launch(Intent intent) throws Exception {
        // asSubclass throws if the component is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        System.out.println("Screen " + cls.getName());
        return a;
    }

    private void shot(Activity a, Dialog dialog, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        // At xhdpi (2x) a 360x640 dp screen is 720x1280 px, so the bitmap covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            // Dims the screen under the dialog with black at alpha 0x99, about 60 %.
            canvas.drawColor(0x99000000);
            // Centres the dialog: a 600 px wide dialog on a 720 px root is shifted 60 px right.
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        dir.mkdirs();
        File file = new File(dir, ++shots + "-" + name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + file);
    }
}
