// Stand-in for the measurement SDK's consent mapping step (play-services-measurement is not served): which mapping
// (variant) resolveConsent is asked to apply.
package dc;

public final class ConsentMapper {
    public final int variant;

    public ConsentMapper(int variant) {
        this.variant = variant;
    }
}
