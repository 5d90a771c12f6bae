package app.prinevex.screens

/**
 * Zero-argument handler with an empty body; each call simply returns.
 */
object UnitNoArgLambdaS : Function0<Unit> { override fun invoke() {} }
