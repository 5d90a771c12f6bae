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

    /**
     * Time left until a price lock's pay-by date ("yyyy-MM-dd'T'HH:mm:ss", with or without a zone
     * offset), as days, hours and minutes. A missing or unreadable date gives all zeros (expired).
     */
    @JvmStatic
    fun parseDeadline(deadline: String?): app.tasks2.IntTriple {
        if (deadline == null) return app.tasks2.IntTriple(0, 0, 0)
        val date = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss").firstNotNullOfOrNull { pattern ->
            try {
                java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(deadline)
            } catch (e: java.text.ParseException) {
                null
            }
        } ?: return app.tasks2.IntTriple(0, 0, 0)
        val minutesLeft = (date.time - System.currentTimeMillis()) / 60000L
        return app.tasks2.IntTriple((minutesLeft / 1440L).toInt(), (minutesLeft % 1440L / 60L).toInt(), (minutesLeft % 60L).toInt())
    }
}
