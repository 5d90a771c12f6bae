/*
 * Exposes a Compose State's value as a zero-argument property reference; get() reads the
 * receiver's current value on each call.
 */
package app.ui.lambdas

import androidx.compose.runtime.State as DerivedState
import androidx.compose.runtime.State

class StateValueReference(receiver: DerivedState<*>) :
    kotlin.jvm.internal.PropertyReference0Impl(receiver, State::class.java, "value", "getValue()Ljava/lang/Object;", 0) {

    override fun get(): Any? = (receiver as State<*>).value
}
