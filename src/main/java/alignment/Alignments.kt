// The Compose alignments (and one content scale) under the names the layouts read them by.
package alignment

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

object Alignments {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_VERTICAL: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
    /** The banner row: its icon, text and close button centred on one line. */
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    /** A Box's default content alignment. */
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    /** The dialog title, centred at the top of its box. */
    @JvmField val titleAlignment: Alignment = Alignment.TopCenter
    /** The dialog's close action, at the bottom end of its box. */
    @JvmField val actionAlignment: Alignment = Alignment.BottomEnd
    /** The search icon's scale inside its box. */
    @JvmField val SEARCH_TINT: ContentScale = ContentScale.Fit
}
