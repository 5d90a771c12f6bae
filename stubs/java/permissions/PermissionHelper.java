// Stand-in for the document reader SDK's permission check (the vendor's reader, a device-side engine with a vendor service, is not served): whether the app holds a permission.
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionHelper {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
