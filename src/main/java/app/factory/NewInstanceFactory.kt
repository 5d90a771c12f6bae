package app.factory

/**
 * Creates a new [Instance] on every call.
 */
internal object NewInstanceFactory : () -> Any {
    /**
     * The return type is Any, so callers must cast to reach Instance members.
     */
    override fun invoke(): Any = Instance()
}
