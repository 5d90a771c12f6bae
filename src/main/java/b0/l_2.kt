// Short name (Compose foundation's Arrangement) that the decompiled Row/Column bodies read their default arrangements from.
package b0

import androidx.compose.foundation.layout.Arrangement

object l_2 {
    /** Arrangement.Start, a Row's default. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top, a Column's default. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
