/*
 * Singleton callback taking a String and a nullable String, doing nothing.
 */
package app.home

import kotlin.jvm.internal.Lambda

object StringPairIgnorer : Lambda<Unit>(
    2
), Function2<String, String?, Unit> {
    override fun invoke(first: String, second: String?) {
    }
}
