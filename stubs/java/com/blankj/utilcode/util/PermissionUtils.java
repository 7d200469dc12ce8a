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

public final class PermissionUtils {

    public interface FullCallback {
        void onGranted(List<String> granted);

        void onDenied(List<String> deniedForever, List<String> denied);
    }

    private final String[] permissions;
    private FullCallback callback;
    private ActivityResultLauncher<String[]> launcher;

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        Activity top = ActivityUtils.getTopActivity();
        // Utilcode asks from its own transparent activity; this registers on the top activity
        // instead, and with no ComponentActivity on top reports every missing permission denied
        // without asking.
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
            callback.onGranted(Arrays.asList(permissions));
            return;
        }
        List<String> forever = new ArrayList<>();
        for (String p : denied) {
            // With no top activity, every denied permission counts as denied forever.
            if (top == null || !ActivityCompat.shouldShowRequestPermissionRationale(top, p)) forever.add(p);
        }
        callback.onDenied(forever, denied);
    }
}
