/*
 * Defines the Glance app widget that renders exact-size content and picks a layout from the grid
 * cells it covers. provideGlance hands composition to a screen lambda holding this widget.
 * selectWidgetSize turns the current size into column and row counts, chooses a fitting
 * WidgetSizeType, and shows trip content or a no-trip view.
 */
package app.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceId
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.updateAll
import app.ui.callbacks.ScreenLambda as WidgetContentLambda
import kotlin.math.roundToInt

class WidgetSizeChooser : GlanceAppWidget() {

    /**
     * Exact mode makes LocalSize report the widget's actual size, which the column and row counts
     * in selectWidgetSize depend on.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override val stateDefinition = WidgetStateDefinition()

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { WidgetContentLambda(3, this@WidgetSizeChooser).Content(currentComposer, 0) }
    }

    /** Redraws every placed widget of this kind. */
    suspend fun updateWidget(context: Context) {
        updateAll(context)
    }

    // Picks the largest size type whose cell span fits into the current widget size.
    @Composable
    fun selectWidgetSize(m: TripWidgetData?) {
        val mh = LocalSize.current
        val margin = 16f
        // Adding the margin before dividing and then rounding gives counts such as these: a width
        // of 130 gives (130+16)/73 = 2 columns, and a height of 220 gives (220+16)/118 = 2 rows. A
        // width of 94 gives about 1.51, which rounds up to 2.
        val columns = ((mh.width.value + margin) / 73).roundToInt()
        val rows = ((mh.height.value + margin) / 118).roundToInt()

        // maxByOrNull keeps the first type with the largest area, so ties go to declaration order.
        // If no type fits, TICKER is used.
        val rowWidget = WidgetSizeType.values().toList()
            .filter { columns >= it.columns && rows >= it.rows }
            .maxByOrNull { it.columns * it.rows }

        val targetSize = rowWidget ?: WidgetSizeType.TICKER
        // A null argument and a null trip both lead to the no-trip content, at the same chosen
        // size.
        if (m?.trip != null) {
            TripWidgetContent(m.imageProvider, m.trip, targetSize)
        } else {
            NoTripWidgetContent(targetSize)
        }
    }
}
