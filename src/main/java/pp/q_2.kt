// Short name (a merged class of Compose calls) that the layout bodies call: the ends that close a layout's
// content, node and groups. Each member hands on to the shared closing calls.
package pp

import androidx.compose.runtime.Composer
import app.util5.ComposeDisposer

object q_2 {
    /** Closes a layout's content groups, its node and its layout group. */
    @JvmStatic
    fun z(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = ComposeDisposer.endGroups(composer, a, b, c, d)
}
