/*
 * A shared zero-argument function that does nothing and returns Unit on each call.
 */
package app.ui5

object NoOpLambda : Function0<Any> {
    override fun invoke(): Any {
        return Unit
    }
}
