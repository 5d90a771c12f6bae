/*
 * AccountView value that carries a retry callback; equals, hashCode and toString depend only on
 * that callback, so two failures are equal when their callbacks are equal.
 */
package account.miles;

public final class FailureManagement extends AccountView {

    public final kotlin.jvm.functions.Function0 retry;

    /**
     * BuyMilesPresenter passes a PresenterCtaReference bound to itself.
     */
    public FailureManagement(PresenterCtaReference presenterCtaReference) {
        this.retry = presenterCtaReference;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureManagement)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.retry, ((FailureManagement) obj).retry);
    }

    @Override
    public int hashCode() {
        return this.retry.hashCode();
    }

    @Override
    public String toString() {
        return "FailureManagement(retry=" + this.retry + ")";
    }
}
