package app.widget

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.content.WidgetContentLambda
import account.miles.ClampUtils
import app.util.DbUtil
import account.miles.MathUtils
import app.loader.a2_2
import app.loader.k0_2

class WidgetSizeChooser : k0_2() {

    override val c: a2_2 = a2_2.a

    override suspend fun b() {
        ji.h_2.c0(composableLambdaInstance(-1073671195, true, WidgetContentLambda(3, this)))
    }

    // Picks the largest size type whose cell span fits into the current widget size.
    @OptIn(InternalComposeApi::class)
    fun selectWidgetSize(m: TripWidgetData?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-103313587)
        val mh = (composer.consume(x4.f_2.a) as q2.g_2).a
        val margin = 16f
        // The 16 margin is added before dividing by 73 per column and rounding, so 276 gives
        // (276+16)/73 = 4.
        val columns = MathUtils.roundToInt((q2.g_2.b(mh) + margin) / 73)
        // Rows use 118 per cell: 220 gives (220+16)/118 = 2.
        val rows = MathUtils.roundToInt((q2.g_2.a(mh) + margin) / 118)

        // Among the types that fit, the largest cell area wins; on a tie the first one in values()
        // order is kept.
        val rowWidget = (iv.p_2.m1(WidgetSizeType.values()) as Iterable<WidgetSizeType>)
            .filter { columns >= it.columns && rows >= it.rows }
            .maxByOrNull { it.columns * it.rows }

        // TICKER is used when no type fits.
        val targetSize = rowWidget ?: WidgetSizeType.TICKER
        // A null m or a null trip shows the no-trip content.
        if (m?.trip != null) {
            composer.startReplaceableGroup(367723117)
            w8.f_2.t(m.imageProvider, m.trip, targetSize, composer, 8)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(367723318)
            DbUtil.noTripContent(targetSize, composer, 0)
            composer.endReplaceableGroup()
        }
        composer.endRestartGroup()?.updateScope { restartComposer, _ ->
            selectWidgetSize(m, restartComposer, ClampUtils.updateChangedFlags(changed or 1))
        }
    }
}
