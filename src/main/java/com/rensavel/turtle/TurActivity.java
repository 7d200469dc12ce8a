/*
 * Shows the system VPN-consent dialog when it is needed and reports the outcome as a broadcast
 * carrying the result code. requestVpnPermission can be called with or without a visible activity.
 * onCreate either asks the system or, when permission is already held, goes straight to the same
 * result path. The activity always finishes after broadcasting.
 */
package com.rensavel.turtle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import com.rensavel.turtle.impl.ContextHolder;

/**
 * Asks the user for the VPN permission and answers with the broadcast TurVpnImpl listens for.
 */
public class TurActivity extends Activity {

    /**
     * onActivityResult never checks this code. Every result is broadcast as it comes.
     */
    private static final int REQUEST_VPN = 1;

    public static void requestVpnPermission(Activity activity) {
        // Without an activity, the context from ContextHolder is used. ContextHolder.init must
        // have run first, or context is null.
        Context context = activity != null ? activity : ContextHolder.getContext();
        Intent intent = new Intent(context, TurActivity.class);
        if (activity == null) {
            // A start from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. It is only added
            // on that path.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = VpnService.prepare(this);
        if (intent == null) {
            // VpnService.prepare returns null when consent is already held. Calling
            // onActivityResult with RESULT_OK directly sends the same broadcast without showing
            // any dialog.
            onActivityResult(REQUEST_VPN, RESULT_OK, null);
        } else {
            startActivityForResult(intent, REQUEST_VPN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent result = new Intent("com.proxy.turtle.req_vpn_permission");
        result.putExtra("result_code", resultCode);
        sendBroadcast(result);
        // The activity exists only to carry this request, so it closes as soon as the result is
        // sent.
        finish();
    }
}
