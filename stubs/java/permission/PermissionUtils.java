// Stand-in for the document reader SDK's permission helper (the vendor's reader, a device-side engine with a vendor service, is not
// served): the platform's permission check.
package permission;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkSelfPermission(android.content.Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
