/*
 * Wraps one of two calls on a ScreenHost as a no-argument lambda. Type 0 calls update, and any
 * other type passes the host to its element's onModifierLocalsUpdated.
 */
package app.slider.callbacks

import core.UnitValue
import functions.NoArgFunction
import kotlin.jvm.internal.Lambda
import modifierlocal.ModifierLocalConsumer

class ModifierNodeAction(
    @JvmField val node: ScreenHost,
    @JvmField val type: Int
) : Lambda<Any?>(0), NoArgFunction {

    override fun invoke(): Any? {
        val unit = UnitValue.INSTANCE
        when (type) {
            0 -> {
                perform()
                return unit
            }
            else -> {
                perform()
                return unit
            }
        }
    }

    fun perform() {
        if (type == 0) {
            node.update()
            return
        }

        // The cast throws if the host's element is not a ModifierLocalConsumer.
        val modifier = node.element as ModifierLocalConsumer

        modifier.onModifierLocalsUpdated(node)
    }
}
