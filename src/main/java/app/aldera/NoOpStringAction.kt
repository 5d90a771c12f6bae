/*
 * Singleton one-argument callback that ignores its String and returns Unit.
 */
package app.aldera

import kotlin.jvm.internal.Lambda

object NoOpStringAction : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) = Unit
}
