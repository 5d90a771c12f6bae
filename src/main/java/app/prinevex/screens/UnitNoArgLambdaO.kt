package app.prinevex.screens

/**
 * Invoking this object does nothing; it takes no arguments and returns Unit.
 */
object UnitNoArgLambdaO : Function0<Unit> { override fun invoke() {} }
