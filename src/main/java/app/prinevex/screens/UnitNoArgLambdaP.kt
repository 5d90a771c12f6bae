package app.prinevex.screens

/**
 * Do-nothing Function0 instance, shared as a single object declaration.
 */
object UnitNoArgLambdaP : Function0<Unit> { override fun invoke() {} }
