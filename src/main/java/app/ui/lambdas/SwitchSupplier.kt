/*
 * Builds a value on demand from a Compose State, with the conversion chosen by kind. Each invoke
 * reads state.value at call time, so repeated calls follow the state's latest value instead of a
 * snapshot taken at construction. Every branch casts the value to the type its kind expects.
 */
package app.ui.lambdas

import animation.AnimationVector
import callbacks.NoArgCallback
import callbacks.SingleArgCallback
import geometry.Offset
import grid.GridIntervalContent
import androidx.compose.runtime.State
import screens.SectionData
import selection.SelectionMagnifier

// Reads the state and builds the value selected by kind.
class SwitchSupplier : kotlin.jvm.internal.l_2, NoArgCallback {

    override fun invoke(): Any? {
        // Any kind above 5 returns the SectionData item count. A null value or null items gives 0,
        // and a value with three items gives 3.
        return when (kind) {
            // Kinds 0 and 1 wrap the stored single-argument callback in list or grid interval
            // content.
            0 -> ListIntervalContent((state.value as SingleArgCallback))
            1 -> GridIntervalContent((state.value as SingleArgCallback))
            // Here the state holds a callback, and its result is what gets returned after the
            // cast.
            2 -> {
                (this.state.value as NoArgCallback).invoke() as androidx.compose.foundation.lazy.layout.u_2?
            }

            3 -> {
                this.state.value as Boolean
            }

            // Kinds 4 and 5 copy the Offset's packed Long into a new Offset with the same
            // coordinates.
            4 -> {
                val packedValue: Long
                when (kind) {
                    4 -> packedValue = (this.state.value as Offset).packedValue
                    else -> {
                        val vector: AnimationVector = SelectionMagnifier.unspecifiedAnimationVector
                        packedValue = (this.state.value as Offset).packedValue
                    }
                }
                Offset(packedValue)
            }

            5 -> {
                val packedValue: Long
                when (kind) {
                    4 -> packedValue = (this.state.value as Offset).packedValue
                    else -> {
                        val vector: AnimationVector = SelectionMagnifier.unspecifiedAnimationVector
                        packedValue = (this.state.value as Offset).packedValue
                    }
                }
                Offset(packedValue)
            }

            else -> {
                (this.state.value as SectionData?)?.items?.size ?: 0
            }
        }
    }

    val kind: Int
    val state: State<*>

    constructor(kind: Int, state: State<*>) : super(0) {
        this.kind = kind
        this.state = state
    }
}
