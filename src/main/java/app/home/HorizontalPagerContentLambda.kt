/*
 * Composable four-argument lambda that renders DeadlineParser.PageContent with the stored start
 * and end spacing, ignoring its pager and index arguments and the stored flags.
 */
package app.home

import androidx.compose.runtime.Composable
import app.labels.DeadlineParser
import app.util.z_2
import kotlin.jvm.internal.Lambda

class HorizontalPagerContentLambda(
    private val spacingStart: Float,
    private val spacingEnd: Float,
    private val flags: Int
) : Lambda<Unit>(
    4
) {
    @Composable
    operator fun invoke(
        pager: z_2,
        index: Int,
    ) {
        // Only the two spacing values vary between instances; every other argument is fixed.
        DeadlineParser.PageContent(
            null,
            spacingStart,
            spacingEnd,
            null,
            true,
            null,
            null,
            null
        )
    }
}
