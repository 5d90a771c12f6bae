package app.prinevex.screens

/**
 * No-argument callback whose invoke body is empty, so calls do nothing.
 */
object UnitNoArgLambdaI : Function0<Unit> { override fun invoke() {} }
