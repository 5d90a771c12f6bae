package config.flags

// No-op default for optional content lambdas.
object UnitLambda : Function0<Unit> {
    /**
     * A single shared instance, so callers need no new empty lambda each time.
     */
    override operator fun invoke() {}
}
