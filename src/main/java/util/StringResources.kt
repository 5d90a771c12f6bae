// String resources read inside a composable (its Composer passed by hand), and the packed text sizes beside them.
package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.callComposable
import app.compose.packedSp

object StringResources {
    /** stringResource(id) on the given composer. */
    @JvmStatic
    fun getString(id: Int, composer: Composer): String =
        composer.callComposable { androidx.compose.ui.res.stringResource(id) }

    @JvmStatic
    fun resolve(id: Int, composer: Composer): String = getString(id, composer)

    @Composable
    @JvmStatic
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

    /** A text size of [value] sp, packed as the Text calls carry it. */
    @JvmStatic
    fun dp(value: Int): Long = packedSp(value.toFloat())

    /** stringResource(id) on the given composer (the receipt and trip detail texts call it so). */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = getString(id, composer)

    /** stringResource(id, formatArgs) on the given composer. */
    @JvmStatic
    fun formattedStringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        composer.callComposable { androidx.compose.ui.res.stringResource(id, *formatArgs.requireNoNulls()) }
}
