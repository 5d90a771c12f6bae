// Drawable painters loaded inside the decompiled composables (their Composer passed by hand).
package app.labels

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.compose.callComposable

object DeadlineParser {
    /** painterResource(id) on the given composer. */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = composer.callComposable { painterResource(id) }

    @JvmStatic
    fun painter(id: Int, composer: Composer): Painter = painterResource(id, composer)
}
