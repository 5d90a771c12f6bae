/*
 * Function object that forwards each call to the owning activity's back-press handling.
 */
package app.payments.cookies

import com.weldaro.copaAirlines.mvvm.prineVexPayments.PrineVexPaymentsActivity

class BackPressedHandler(val owner : PrineVexPaymentsActivity) : () -> Unit  {
    override fun invoke() = owner.onBackPressed()
}
