/*
 * Error callback that hands each throwable to the view model's crash logging.
 */
package app.payments.cookies

class ErrorHandlerRef(val owner : PaymentCookiesViewModel) : (Throwable) -> Unit  {
    override fun invoke(e : Throwable) =  owner.logError(e)
}
