// Short name (a merged class of Compose constants) that the decompiled layout bodies read alignments from.
package tn

import androidx.compose.ui.Alignment

object i_2 {
    /** Alignment.Top, a Row's default vertical alignment. */
    @JvmField
    val y: Alignment.Vertical = Alignment.Top

    /** Alignment.CenterVertically. */
    @JvmField
    val z: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.Start, a Column's default horizontal alignment. */
    @JvmField
    val E: Alignment.Horizontal = Alignment.Start
}
