// Shared one-off callbacks of the compiled code under their short name; caseId picks the body.
package androidx.lifecycle

import io.reactivex.functions.Consumer

class n1_2(@JvmField val caseId: Int) : Function1<Any?, Any?>, Consumer<Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // The stored session's token: the credential a proxied request sends.
            3 -> (p1 as com.weldaro.copaAirlines.domainLayer.models.entities.Session).sessionToken
            // Error handlers that drop the error.
            else -> {
                p1 as Throwable?
                Unit
            }
        }
    }

    override fun accept(t: Any?) {
        invoke(t)
    }

    companion object {
        /** Drops an error of reading the saved boarding passes. */
        @JvmField val H = n1_2(0)
        /** Drops an error of dismissing a boarding pass warning. */
        @JvmField val E = n1_2(1)
        /** Drops an error of reading a reminder list. */
        @JvmField val C = n1_2(2)
        /** Maps the stored session to its token (DataProvider.observeData). */
        @JvmField val z = n1_2(3)
    }
}
