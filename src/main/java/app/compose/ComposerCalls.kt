// Runs a composable block on a Composer handed in by hand: the composables pass their Composer and flags
// explicitly, and the real composables they hand on to are reached through this bridge.
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun <R> Composer.callComposable(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 0)

/** True when bit [index] of a call's default mask is set (the argument at that place takes its default). */
fun isDefault(mask: Int, index: Int): Boolean = mask and (1 shl index) != 0

/** A TextUnit from the packed long the app's code passes (type bits above, float bits below; 0 is Unspecified). */
fun textUnitOf(packed: Long): androidx.compose.ui.unit.TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
        0x200000000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }
}

/** The packed long of [value] sp, as the app's code carries TextUnits. */
fun packedSp(value: Float): Long = 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** A packed colour as a Color (the app's code carries colours as their packed long). */
fun colorOf(packed: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(packed.toULong())

/** A content lambda (Composer, changed) seen as a composable. */
@Suppress("UNCHECKED_CAST")
fun ((Composer, Int) -> Unit).asComposable(): @Composable () -> Unit = this as @Composable () -> Unit
