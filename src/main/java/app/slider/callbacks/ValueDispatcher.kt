/*
 * Every invoke calls dispatch exactly once and returns Unit whatever the type, so the branches in
 * invoke differ only by label. The actual choice of value is made inside dispatch.
 */
package app.slider.callbacks

import core.UnitValue
import functions.NoArgFunction
import functions.OneArgFunction
import kotlin.jvm.internal.Lambda
import values.TextValue

/**
 * A lambda implementation that forwards a fixed value
 * to a callback.
 *
 * The value depends on the [type] argument.
 */
class ValueDispatcher(
    @JvmField val type: Int,
    @JvmField val callback: OneArgFunction
) : Lambda<Any?>(0), NoArgFunction {

    override fun invoke(): Any? {
        val unit = UnitValue.INSTANCE
        when (type) {
            0 -> {
                dispatch()
                return unit
            }
            1 -> {
                dispatch()
                return unit
            }
            2 -> {
                dispatch()
                return unit
            }
            3 -> {
                dispatch()
                return unit
            }
            4 -> {
                dispatch()
                return unit
            }
            else -> {
                dispatch()
                return unit
            }
        }
    }

    /**
     * Type 0 sends DispatchValues.INITIAL, types 1 to 3 send false, and 4 sends true. Any other
     * type, negatives included, sends a newly built TextValue on each call.
     */
    fun dispatch() {
        when (type) {
            0 -> callback.invoke(DispatchValues.INITIAL)
            1 -> callback.invoke(false)
            2 -> callback.invoke(false)
            3 -> callback.invoke(false)
            4 -> callback.invoke(true)
            else -> callback.invoke(TextValue(""))
        }
    }
}
