package app.prinevex.screens

/**
 * Stateless no-op for () -> Unit parameters; invoke performs no work.
 */
object UnitNoArgLambdaT : Function0<Unit> { override fun invoke() {} }
