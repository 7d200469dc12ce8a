// Stand-in for utilcode's PermissionUtils: asks for runtime permissions from the top activity.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class v {

    public interface b {
        void a(List<String> granted);

        void b(List<String> deniedForever, List<String> denied);
    }

    private final String[] permissions;
    private b callback;
    private ActivityResultLauncher<String[]> launcher;

    private v(String[] permissions) {
        this.permissions = permissions;
    }

    public static v x(String... permissions) {
        return new v(permissions);
    }

    public v n(b callback) {
        this.callback = callback;
        return this;
    }

    public void z() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(h0.a(), p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        Activity top = a_2.f();
        if (missing.isEmpty() || !(top instanceof ComponentActivity)) {
            report(top, missing);
            return;
        }
        launcher = ((ComponentActivity) top).getActivityResultRegistry().register("utilcode_permission_" + hashCode(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.unregister();
                    List<String> denied = new ArrayList<>();
                    for (String p : missing) {
                        if (!Boolean.TRUE.equals(result.get(p))) denied.add(p);
                    }
                    report(top, denied);
                });
        launcher.launch(missing.toArray(new String[0]));
    }

    private void report(Activity top, List<String> denied) {
        if (callback == null) return;
        if (denied.isEmpty()) {
            callback.a(Arrays.asList(permissions));
            return;
        }
        List<String> forever = new ArrayList<>();
        for (String p : denied) {
            if (top == null || !ActivityCompat.shouldShowRequestPermissionRationale(top, p)) forever.add(p);
        }
        callback.b(forever, denied);
    }
}
