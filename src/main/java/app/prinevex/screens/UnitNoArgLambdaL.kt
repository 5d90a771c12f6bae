package app.prinevex.screens

/**
 * Singleton zero-argument function that returns Unit without any side effect.
 */
object UnitNoArgLambdaL : Function0<Unit> { override fun invoke() {} }
