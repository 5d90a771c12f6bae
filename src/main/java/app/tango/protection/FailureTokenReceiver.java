/*
 * Forwards each accepted token, cast to `internalFailureToken`, to `FailureTokens.handle` along
 * with the `FailureSink` given at construction.
 */
package app.tango.protection;

final class FailureTokenReceiver implements com.welrorel.protection.functional.Receiver {

    private final FailureSink target;

    public FailureTokenReceiver(FailureSink target) {
        super();
        this.target = target;
    }

    @Override
    public final void accept(Object token) {
        FailureTokens.handle(this.target, ((com.welrorel.protection.model.internalFailureToken)token));
    }
}
