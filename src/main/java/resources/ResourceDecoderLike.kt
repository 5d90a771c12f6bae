// Drawable icons loaded as painters inside the composables (their Composer passed by hand).
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.labels.DeadlineParser

object ResourceDecoderLike {
    @JvmStatic
    fun loadIcon(id: Int, composer: Composer): Painter = DeadlineParser.painterResource(id, composer)
}
