/*
 * Runs one of many small conversions or actions on a single function object, chosen by the integer
 * it was built with. The companion object builds one instance per used index. A caller must pass a
 * value whose type matches that index's branch, or the cast in invoke throws ClassCastException.
 * Some branches build a new value from the input, such as bounds, offsets, integer pairs or slider
 * steps. Others act on the input, by invalidating a node, writing a semantics property or filling
 * keyframes, and return Unit; indexes 7 and 24 continue in applyProperty, and 9 and 10 in
 * playbackSpeed, which branch again on the same index.
 */
package animation2

import androidx.compose.ui.layout.Placeable
import canvas.DrawCanvas
import collectionutil.EmptyList
import drawing.DrawingTarget
import geometry.BoundsHolder
import geometry.PackedOffset
import lazygrid.SizeKey
import lazylist.IntPair
import nodes.DrawNode
import account.buymiles.AppUtils
import pager.ListValueProvider
import pager.SliderStep
import semantics.PropertyDelegates
import semantics.PropertyKey
import semantics.PropertyKeys
import semantics.PropertyStore
import semantics.PropsTarget
import textinput.ValueHolder
import touch.TouchState
import app.compose.lambdas2.PollingClient

/**
 * Single-argument lambda whose only state is typeIndex, fixed at construction, so one instance
 * always takes the same branch in invoke, playbackSpeed and applyProperty. An index with no branch
 * of its own, such as 4, falls to the else case, which expects a ValueHolder.
 */
class ConverterFactory(@JvmField val typeIndex: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Returns either a converted value, Unit or null; an input whose runtime type differs from the
     * cast in the chosen branch fails with ClassCastException before anything is built.
     */
    override fun invoke(o: Any?): Any? {
        when (typeIndex) {
            0 -> {
                val bounds = o as BoundsVector
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                // The four edges are copied unchanged and in the same order: left, top, right,
                // bottom.
                return BoundsHolder(
                    left,
                    top,
                    right,
                    bottom
                )
            }
            1 -> {
                // Splits the packed value into its x and y parts and wraps them, the reverse
                // direction of case 2.
                val packed = (o as PackedOffset).packed
                val x = PackedOffset.unpackX(packed)
                val y = PackedOffset.unpackY(packed)
                return ExtrasDao(x, y)
            }
            2 -> {
                val offset = o as ExtrasDao
                // Packs x and y back into one value through AppUtils.packOffset and wraps it, the
                // opposite direction to case 1.
                return PackedOffset(AppUtils.packOffset(offset.x, offset.y))
            }
            3 -> {
                ((o as DrawingTarget) as DrawNode).invalidate()
                return Unit
            }
            5 -> {
                o as Placeable.PlacementScope
                return Unit
            }
            6 -> {
                (o as Number).toLong()
                return Unit
            }
            7 -> {
                applyProperty(o as PropsTarget)
                return Unit
            }
            8 -> {
                // toInt truncates toward zero, so 7.9 yields PollingClient(7).
                val packed = (o as Number).toInt()
                return PollingClient(packed)
            }
            9 -> {
                // Index 9 always yields true; see playbackSpeed.
                return playbackSpeed(o as TouchState)
            }
            10 -> {
                // Yields false only when the touch phase equals 2, and true for any other phase.
                return playbackSpeed(o as TouchState)
            }
            11 -> {
                (o as Number).toFloat()
                return Unit
            }
            12 -> {
                o as Placeable.PlacementScope
                return Unit
            }
            13 -> {
                o as Placeable.PlacementScope
                return Unit
            }
            14 -> {
                o as Placeable.PlacementScope

                return Unit
            }
            15 -> {
                o as Placeable.PlacementScope
                return Unit
            }
            16 -> {
                val pair = o as List<*>
                val defaultValue = IntPair.defaultValue
                // Expects at least two numeric elements, and a shorter list throws
                // IndexOutOfBoundsException; each element is narrowed with toInt, so listOf(3.7,
                // 9) gives IntPair(3, 9).
                val start = (pair[0] as Number).toInt()
                val end = (pair[1] as Number).toInt()
                return IntPair(start, end)
            }
            17 -> {
                o as Placeable.PlacementScope
                return Unit
            }
            18 -> {
                val pair = o as List<*>
                val defaultSize = SizeKey.defaultSize
                // Same layout as case 16: element 0 becomes the width and element 1 the height, so
                // listOf(120, 40) gives SizeKey(120, 40).
                val width = (pair[0] as Number).toInt()
                val height = (pair[1] as Number).toInt()
                return SizeKey(width, height)
            }
            19 -> {
                (o as Number).toInt()

                // Whatever the number, the result is the same EmptyList object.
                return EmptyList
            }
            20 -> {
                o as DrawCanvas
                return Unit
            }
            21 -> {
                (o as Number).toInt()
                return null
            }
            22 -> {
                o as Placeable.PlacementScope
                return Unit
            }
            23 -> {
                val list = o as List<*>
                val defaultStep = SliderStep.defaultStep
                // Unlike cases 16 and 18, these casts are exact: element 0 must be a boxed Int and
                // element 1 a boxed Float, so a Double such as 0.5 in the second slot throws
                // ClassCastException.
                val index = list[0] as Int
                val value = list[1] as Float
                val label = ListValueProvider(list, 0)
                return SliderStep(index, value, label)
            }

            24 -> {
                applyProperty(o as PropsTarget)
                return Unit
            }

            25 -> {
                // Narrows any Number to Long, so 2.9 becomes 2. This is the only branch that
                // returns the converted number itself.
                return (o as Number).toLong()
            }

            26 -> {
                o as Placeable.PlacementScope
                return Unit
            }

            27 -> {
                o as Placeable.PlacementScope
                return Unit
            }

            28 -> {
                val keyframes = o as EnhancedEntityDecorationFooter

                // Sets up a 1000 ms timeline whose keys come in pairs bounding each half: value 1
                // at 0 and 499 ms, value 0 at 500 and 999 ms.
                keyframes.durationMillis = 1000

                keyframes.setValueAt(0, 1f)
                keyframes.setValueAt(499, 1f)
                keyframes.setValueAt(500, 0f)
                keyframes.setValueAt(999, 0f)

                return Unit
            }

            else -> {
                o as ValueHolder
                return Unit
            }
        }
    }

    /**
     * Index 9 ignores the state and returns true; every other index, which invoke reaches only
     * with 10, returns true unless phase is exactly 2.
     */
    fun playbackSpeed(touchState: TouchState): Boolean {
        return when (typeIndex) {
            9 -> {
                true
            }
            else -> {
                !(touchState.phase == 2)
            }
        }
    }

    /** Writes a semantics property on [target]; which property depends on [typeIndex]. */
    fun applyProperty(target: PropsTarget) {
        // Index 7 stores the default key through the Packed key's setValue. Every other index,
        // which invoke reaches only with 24, casts target to PropertyStore and puts Unit under
        // Picture, throwing ClassCastException if target is not one.
        when (typeIndex) {
            7 -> {
                val value = PropertyKey.defaultKey
                val properties = PropertyDelegates.properties
                val propertyKey = PropertyKeys.Packed
                val property = PropertyDelegates.properties[1]
                propertyKey.setValue(target, value)
            }
            else -> {
                val properties = PropertyDelegates.properties
                val propertyKey = PropertyKeys.Picture
                (target as PropertyStore).put(propertyKey, Unit)
            }
        }
    }

    /**
     * Shared instances, one per index from 0 to 28 except 4. Since typeIndex is their only state,
     * each can be reused for any number of calls.
     */
    companion object {
        @JvmField
        val rectConverter = ConverterFactory(0)
        @JvmField
        val offsetConverter = ConverterFactory(1)
        @JvmField
        val offsetFromVector = ConverterFactory(2)
        @JvmField
        val emptyConverter = ConverterFactory(3)
        @JvmField
        val layoutCoordsConverter = ConverterFactory(5)
        @JvmField
        val longConverter = ConverterFactory(6)
        @JvmField
        val drawScopeConverter = ConverterFactory(7)

        @JvmField
        val intOffsetFactory = ConverterFactory(8)
        @JvmField
        val boolConverter = ConverterFactory(9)

        @JvmField
        val boolVectorConverter = ConverterFactory(10)

        @JvmField
        val floatConverter = ConverterFactory(11)

        @JvmField
        val layoutSizeConverter = ConverterFactory(12)
        @JvmField
        val layoutOffsetConverter = ConverterFactory(13)
        @JvmField
        val intSizeConverter = ConverterFactory(14)
        @JvmField
        val paddingConverter = ConverterFactory(15)
        @JvmField
        val textRangeConverter = ConverterFactory(16)
        @JvmField
        val constraintConverter = ConverterFactory(17)
        @JvmField
        val intRangeConverter = ConverterFactory(18)
        @JvmField
        val unitToVoidConverter = ConverterFactory(19)
        @JvmField
        val scrollConverter = ConverterFactory(20)
        @JvmField
        val nullConverter = ConverterFactory(21)
        @JvmField
        val visibilityConverter = ConverterFactory(22)
        @JvmField
        val sliderStepConverter = ConverterFactory(23)

        @JvmField
        val drawConverter = ConverterFactory(24)
        @JvmField
        val longFromVector = ConverterFactory(25)
        @JvmField
        val anchorConverter = ConverterFactory(26)
        @JvmField
        val trackConverter = ConverterFactory(27)

        @JvmField
        val keyframeConverter = ConverterFactory(28)
    }
}
