package app.util4;

import android.content.Intent;

import androidx.activity.o_2;

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;

import kotlin.Pair;

import java.util.HashMap;
import java.util.LinkedHashMap;

import t.z_2;

public final class PermissionRequestContract extends h.a_2 {

    /**
     * Set only in a(). b() and c() report whichever trip the last a() call stored, or null if a()
     * was never called.
     */
    public Trip trip;

    @Override
    public final Intent a(o_2 context, Object input) {
        Pair pair = (Pair) input;
        com.google.android.material.slider.b_2.s(context, "context");
        com.google.android.material.slider.b_2.s(pair, "input");
        this.trip = (Trip) pair.getFirst();
        // The input pair holds the trip first and the permission array second.
        Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", (String[]) pair.getSecond());
        com.google.android.material.slider.b_2.r(intent, "Intent(ACTION_REQUEST_PE\u2026ERMISSIONS, input.second)");
        return intent;
    }

    @Override
    public final b4.m_2 b(o_2 context, Object input) {
        Pair pair = (Pair) input;
        com.google.android.material.slider.b_2.s(context, "context");
        com.google.android.material.slider.b_2.s(pair, "input");
        String[] permissions = (String[]) pair.getSecond();
        b4.m_2 syncResult;
        // Null or empty permissions give an immediate result with an empty map.
        if (permissions != null && permissions.length != 0) {
            z_2 permissionsMap = new t.f_2();
            boolean allGranted = true;

            for (String permission : permissions) {
                boolean granted = o3.h_2.a(context, permission) == 0;
                permissionsMap.put(permission, granted);
                if (!granted) {
                    allGranted = false;
                }
            }

            // A result is built only if every permission is granted. One denial gives null.
            syncResult = allGranted ? new b4.m_2(new Pair(this.trip, permissionsMap)) : null;
        } else {
            syncResult = new b4.m_2(new Pair(this.trip, new LinkedHashMap()));
        }

        return syncResult;
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        Pair result;
        // A non-OK result code or a missing intent gives the trip with an empty map, the same as
        // asking for nothing.
        if (resultCode != -1) {
            result = new Pair(this.trip, new LinkedHashMap());
        } else if (intent == null) {
            result = new Pair(this.trip, new LinkedHashMap());
        } else {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                // A HashMap does not keep the order in which permissions were requested.
                HashMap resultMap = new HashMap();
                int length = permissions.length;

                // The loop runs over permissions.length, so grantResults must be at least that
                // long or indexing throws.
                for (int i = 0; i < length; ++i) {
                    String permission = permissions[i];
                    com.google.android.material.slider.b_2.r(permission, "permissions[i]");
                    resultMap.put(permission, grantResults[i] == 0);
                }

                result = new Pair(this.trip, resultMap);
            } else {
                result = new Pair(this.trip, new LinkedHashMap());
            }
        }

        return result;
    }
}
