/*
 * Runs one of three jobs picked by the `kind` code given at construction, casting `target` to the
 * type that job needs. Kind 0 runs a function held in an object reference, kind 20 works out a
 * layer's top-left corner in screen pixels from its percentage geometry, and kind 28 finds which
 * duration units occur in a formatter's pattern string. `invoke` dispatches on the kind, and
 * `runAction` serves kind 0. Any other kind throws `ClassCastException`.
 */
package app.rendering

import android.graphics.Point
import app.peltedor.layer.PeltedorLayerItem
import text.regex.StringUtils
import util.LineSpacingUtils
import kotlin.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import duration.format.CountdownFormatter
import duration.format.DurationUnit

class DispatchTask(
    val kind: Int,
    val target: Any,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The return type depends on the kind: `Unit` for 0, a `Point` for 20, and a `Set` of
     * `DurationUnit` or null for 28.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            runAction()
            Unit
        }
        // Layer geometry is held as percentages of the screen, so each value is scaled by the
        // bounds width or height over 100.
        20 -> (target as PeltedorLayerItem).let { layer ->
            val px = layer.centerX
            val py = layer.centerY
            // A known center takes precedence over the rotated result. For example, with a 1000 px
            // wide screen, `w` = 20 and `centerX` = 50, the offset is 50 - 10 = 40%, so `left` =
            // 400.
            val relativeLayout = if (px != null && py != null) {
                val centerX = px
                val offsetX = centerX - layer.w / 2f
                val offsetY = py - layer.h / 2f
                val left = (
                    offsetX *
                        LineSpacingUtils.screenBounds().width() /
                        100f
                    ).toInt()
                val top = (
                    offsetY *
                        LineSpacingUtils.screenBounds().height() /
                        100f
                    ).toInt()
                Point(left, top)
            } else {
                null
            }
            // Without a known center, the corner comes from `x`/`y` plus the half-size vector
            // turned by `rotation` degrees. For example, at 90° a half size of (100, 50) maps to
            // (-50, 100), giving a left edge of x - 150.
            val measuredWidth = LineSpacingUtils.screenBounds().width() * layer.w / 100f
            val measuredHeight = LineSpacingUtils.screenBounds().height() * layer.h / 100f
            val offsetXPx = LineSpacingUtils.screenBounds().width() * layer.x / 100f
            val offsetYPx = LineSpacingUtils.screenBounds().height() * layer.y / 100f
            val halfWidth = measuredWidth / 2f
            val halfHeight = measuredHeight / 2f
            val rotation = layer.rotation * Math.PI / 180
            val cosValue = Math.cos(rotation)
            val sinValue = Math.sin(rotation)
            // Rotate the layer's center around its top-left corner.
            val cxFromCosSin =
                cosValue * (offsetXPx + halfWidth - offsetXPx) - sinValue *
                (offsetYPx + halfHeight - offsetYPx)
            val cyFromSinCos =
                sinValue * (offsetXPx + halfWidth - offsetXPx) + cosValue *
                (offsetYPx + halfHeight - offsetYPx)
            val centerX = cxFromCosSin + offsetXPx
            val centerY = cyFromSinCos + offsetYPx
            relativeLayout ?: Point(
                (centerX - halfWidth).toInt(),
                (centerY - halfHeight).toInt(),
            )
        }
        // A null pattern yields null. Otherwise each unit whose own pattern occurs in the string
        // is kept once.
        28 -> ((target as CountdownFormatter).persistenceService as String?)?.let { pattern ->
            DurationUnit.values().filter {
                StringUtils.contains(pattern, it.pattern, false)
            }.toSet()
        }
        else -> throw ClassCastException("No branch for kind $kind")
    }

    fun runAction() {
        when (kind) {
            // The reference's `element` is read when the action runs, not when the task is built,
            // so its latest value is used.
            0 -> ((target as Ref.ObjectRef<*>).element as Function0<*>).invoke()
            else -> throw ClassCastException("No branch for kind $kind")
        }
    }
}
