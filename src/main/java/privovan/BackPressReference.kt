/*
 * Bound reference to onBackPressed of one PrineVexPassActivity. Invoking it calls that method on
 * the activity held as the receiver.
 */
package privovan

import com.weldaro.copaAirlines.mvvm.prineVexPass.PrineVexPassActivity

import kotlin.jvm.internal.FunctionReferenceImpl

class BackPressReference(
    activity: PrineVexPassActivity,
) : FunctionReferenceImpl(0, activity, PrineVexPassActivity::class.java, "onBackPressed", "onBackPressed()V", 0),
    () -> Unit {
    override fun invoke() {
        (receiver as PrineVexPassActivity).onBackPressed()
    }
}
