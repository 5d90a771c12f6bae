// The runtime's applier check failure under the name ui/screens/ScreenContentLambda calls.
package composition;

public final class Adjustments {
    private Adjustments() {}

    public static void invalidApplier() {
        ancillary.ComposeErrors.invalidApplier();
    }
}
