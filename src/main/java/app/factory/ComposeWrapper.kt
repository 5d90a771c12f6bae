/*
 * Packages the arguments of a composable call so that the same call can be run again later with a
 * Composer and a changed value. The style field picks the target composable and decides how
 * content and style2 are cast. The two secondary constructors fix style to 2 or 0, so styles 1 and
 * 3 come only from the primary constructor.
 */
package app.factory

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.IconTitleRow
import app.content.ContentSource
import app.graphics.GraphicsColor
import app.ui.compose.updateChangedFlags
import app.ui.screens.ScreenHost
import com.google.android.gms.internal.measurement.g4_2
import kotlin.jvm.internal.j_2

/**
 * Re-invokes one of four composables, picked by [style], with the captured arguments.
 */
internal class ComposeWrapper(
    private val minSize: Int,
    private val padding: String,
    private val content: Any,
    private val style2: Any?,
    private val minX: Int,
    private val minY: Int,
    private val style: Int
) : (Composer, Int) -> Unit {

    constructor(padding: String, text: String, minSize: Int, color: GraphicsColor?, minX: Int, minY: Int) :
        this(minSize, padding, text, color, minX, minY, 2)

    constructor(padding: String, source: ContentSource, options: ContentOptions, minSize: Int, minX: Int, minY: Int) :
        this(minSize, padding, source, options, minX, minY, 0)

    /**
     * A content or style2 of the wrong type for the chosen style throws ClassCastException when
     * invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (style) {
            // None of the branches uses the incoming changed value; each passes minX with its
            // lowest bit set. This branch passes it as is, while the others run it through
            // updateChangedFlags.
            0 -> ScreenHost(padding, content as ContentSource, style2 as ContentOptions, minSize, composer, minX or 1, minY)
            1 -> IconTitleRow(minSize, padding, content as String, style2 as Modifier, composer, updateChangedFlags(minX or 1), minY)
            2 -> j_2.d(padding, content as String, minSize, style2 as GraphicsColor?, composer, updateChangedFlags(minX or 1), minY)
            else -> g4_2.x(
                minSize,
                padding,
                content as Modifier,
                style2 as (Any?, Any?, Any?) -> Any?,
                composer,
                updateChangedFlags(minX or 1),
                minY
            )
        }
    }
}
