/*
 * Returns a new random UUID string in uppercase, independent of device locale, on each call.
 */
package peltedor.analytics

import java.util.Locale
import java.util.UUID

internal class UuidGenerator : () -> String {
    companion object {
        val instance = UuidGenerator()
    }

    override fun invoke(): String =
        UUID.randomUUID().toString().uppercase(Locale.ENGLISH)
}
