/*
 * Singleton String callback whose invoke discards its argument and does nothing.
 */
package app.home

import kotlin.jvm.internal.Lambda

object StringIgnorer : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
