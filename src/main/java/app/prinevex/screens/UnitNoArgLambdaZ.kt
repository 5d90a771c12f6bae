package app.prinevex.screens

/**
 * Single shared () -> Unit object that ignores every call it receives.
 */
object UnitNoArgLambdaZ : Function0<Unit> { override fun invoke() {} }
