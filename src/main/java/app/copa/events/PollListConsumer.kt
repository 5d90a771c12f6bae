/*
 * Function object that takes any list and ignores it, so calling it has no effect.
 */
package app.copa.events

import kotlin.jvm.internal.Lambda

object PollListConsumer : Lambda<Unit>(1), (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
    }
}
