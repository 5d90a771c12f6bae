// Short name for the composer's empty-slot marker that the decompiled composables compare remembered values with.
package app.api

import androidx.compose.runtime.Composer

object x0 {
    @JvmField
    val u: Any = Composer.Empty
}
