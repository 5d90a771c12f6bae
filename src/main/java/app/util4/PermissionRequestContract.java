/*
 * Permission request contract that tags its outcome with a Trip. The caller passes a Pair of Trip
 * and permission array. createIntent stores the trip and builds the request-permissions intent.
 * getSynchronousResult returns at once when every permission is already granted. Both result paths
 * return a Pair of the stored trip and a map from permission name to granted flag. The map is
 * empty when nothing was requested, the request was cancelled or its extras are missing.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;

import kotlin.Pair;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class PermissionRequestContract extends ActivityResultContract<Object, Object> {

    /**
     * Set only in createIntent(). getSynchronousResult() and parseResult() report whichever trip the last createIntent() call stored, or null if it
     * was never called.
     */
    public Trip trip;

    @Override
    public final Intent createIntent(Context context, Object input) {
        // Input other than a Pair fails the cast with ClassCastException before the null checks
        // run.
        Pair pair = (Pair) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "input");
        this.trip = (Trip) pair.getFirst();
        // The action and extra key strings match AndroidX's request-multiple-permissions contract,
        // so the activity result registry routes this intent to the system permission request.
        Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", (String[]) pair.getSecond());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026ERMISSIONS, input.second)");
        return intent;
    }

    @Override
    public final ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        Pair pair = (Pair) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "input");
        String[] permissions = (String[]) pair.getSecond();
        ActivityResultContract.SynchronousResult<Object> syncResult;
        // A null or empty array is answered at once with an empty map, and nothing is launched.
        if (permissions != null && permissions.length != 0) {
            SimpleArrayMap permissionsMap = new ArrayMap();
            boolean allGranted = true;

            for (String permission : permissions) {
                // A result of 0 equals PackageManager.PERMISSION_GRANTED.
                boolean granted = ContextCompat.checkSelfPermission(context, permission) == 0;
                // A permission listed twice keeps one entry.
                permissionsMap.put(permission, granted);
                if (!granted) {
                    allGranted = false;
                }
            }

            // Null tells the launcher to call createIntent and show the request. For example,
            // CAMERA granted but LOCATION denied gives null, and the map built here is discarded.
            syncResult = allGranted ? new ActivityResultContract.SynchronousResult<Object>(new Pair(this.trip, permissionsMap)) : null;
        } else {
            syncResult = new ActivityResultContract.SynchronousResult<Object>(new Pair(this.trip, new LinkedHashMap()));
        }

        return syncResult;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Pair result;
        // A cancelled or failed request reports an empty map, not every permission denied, so
        // callers see no entries at all.
        if (resultCode != Activity.RESULT_OK) {
            result = new Pair(this.trip, new LinkedHashMap());
        } else if (intent == null) {
            result = new Pair(this.trip, new LinkedHashMap());
        } else {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                HashMap resultMap = new HashMap();
                int length = permissions.length;

                // Each name is paired with grantResults at the same index; grantResults {0, -1}
                // marks the first granted and the second denied.
                for (int i = 0; i < length; ++i) {
                    String permission = permissions[i];
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(permission, "permissions[i]");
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
