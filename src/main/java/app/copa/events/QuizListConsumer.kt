/*
 * Function object that accepts a list of any type and does nothing with it.
 */
package app.copa.events

import kotlin.jvm.internal.Lambda

object QuizListConsumer : Lambda<Unit>(1), (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
    }
}
