/*
 * Acts as a (Composer, Int) -> Unit body for a trip widget, with the variant fixed by the public
 * constructor used. The constructor taking length before data builds variant 0, and the one taking
 * data before length builds variant 1. Variant 0 renders directly and emits one of two replaceable
 * groups depending on whether the size is LONG. Each group passes a FlightWidgetLayout tagged with
 * its own variant number as content. Variant 1 hands the whole body to another function, with the
 * captured change flags and bit 1 set.
 */
package app.widget

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import account.miles.ClampUtils
import account.miles.MathUtils
import ly.b0_2

/**
 * changed holds flags captured at construction, separate from the changed value passed to content
 * on each call.
 */
class FlightWidgetContent private constructor(
    val variant: Int,
    val imageProvider: x4.o_2,
    val length: WidgetSizeType,
    val data: CurrentTripWidgetData,
    val changed: Int
) : (Composer, Int) -> Unit {

    constructor(imageProvider: x4.o_2, length: WidgetSizeType, data: CurrentTripWidgetData, changed: Int) :
        this(0, imageProvider, length, data, changed)

    /**
     * Only the parameter order separates this overload from the previous one, so swapping length
     * and data at a call site silently picks the other variant.
     */
    constructor(imageProvider: x4.o_2, data: CurrentTripWidgetData, length: WidgetSizeType, changed: Int) :
        this(1, imageProvider, length, data, changed)

    /**
     * In variant 1, ORing the captured flags with 1 sets the lowest bit before they are passed on;
     * for example, 4 becomes 5.
     */
    fun content(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the masked flags equal 2 and the composer is skipping, skipToGroupEnd must
                // run before returning so the composer's group structure stays consistent.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val base = b0_2.N(x4.j_2.b)
                hi.d_2.b(imageProvider, null, base, 0, composer, 56, 16)
                // Each branch wraps its content in a replaceable group with its own key, so the
                // composer can tell the two layouts apart when length changes between
                // recompositions.
                if (length != WidgetSizeType.LONG) {
                    composer.startReplaceableGroup(1223338115)
                    val flightTint = i5.h_2(Color(0xA6000000))
                    MathUtils.column(
                        kotlin.jvm.internal.j_2.n1(b0_2.N(x4.c_2(flightTint, null, 2)), 16f),
                        0,
                        0,
                        hi.d_2.r(composer, -1983770641, FlightWidgetLayout(length, imageProvider, data, this.changed, 0)),
                        composer,
                        3072,
                        6
                    )
                    // Every startReplaceableGroup needs a matching endReplaceableGroup on the same
                    // path, so no early return may be placed between them.
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1223338477)
                    val flightTint = i5.h_2(Color(0xA6000000))
                    bw.h0_2.j(
                        kotlin.jvm.internal.j_2.n1(b0_2.N(x4.c_2(flightTint, null, 2)), 16f),
                        0,
                        0,
                        hi.d_2.r(composer, 589038168, FlightWidgetLayout(length, imageProvider, data, this.changed, 1)),
                        composer,
                        3072,
                        6
                    )
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                // Restarts the widget body with the captured change flags.
                w8.f_2.t(imageProvider, data, length, composer, ClampUtils.updateChangedFlags(this.changed or 1))
            }
        }
    }

    /**
     * Forwards the function-type call to content, so this object can be passed wherever a
     * (Composer, Int) -> Unit is expected.
     */
    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }
}
