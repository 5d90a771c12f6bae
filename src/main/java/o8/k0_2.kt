// Short name (a merged class of Compose UI calls) that the composables call: painterResource on a Composer
// passed by hand. Hands on to the shared one (app.labels.DeadlineParser).
package o8

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object k0_2 {
    /** painterResource(id). */
    @JvmStatic
    fun m0(id: Int, composer: Composer): Painter = app.labels.DeadlineParser.painterResource(id, composer)
}
