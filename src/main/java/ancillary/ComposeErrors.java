// The runtime's applier check failure under the names the layout bodies call (ComposablesKt.invalidApplier).
package ancillary;

public final class ComposeErrors {
    private ComposeErrors() {}

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    public static void throwIllegalApplier() {
        invalidApplier();
    }
}
