package app.prinevex.screens

/**
 * Empty no-argument action, usable wherever a () -> Unit callback fits.
 */
object UnitNoArgLambdaM : Function0<Unit> { override fun invoke() {} }
