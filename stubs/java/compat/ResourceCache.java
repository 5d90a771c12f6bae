// Stand-in for the document reader SDK's resource cache (the vendor's reader, a device-side engine with a vendor service, is not
// served): the per-thread typed values the resource helpers reuse.
package compat;

public final class ResourceCache {
    public static final ThreadLocal<android.util.TypedValue> typedValues = new ThreadLocal<>();

    private ResourceCache() {
    }
}
