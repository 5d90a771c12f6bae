/*
 * Builds one payments cookie on demand: kind 0 wraps c_confRes and any other kind wraps c_s, each
 * under its own name. A null cookies object or a null field yields null instead of a cookie, and
 * invoke just delegates to createCookie.
 */
package app.paylater

import com.weldaro.copaAirlines.domainLayer.models.PaymentsCookies
import com.weldaro.copaAirlines.domainLayer.models.request.SimpleCookie
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// kind 0 builds the "c_confRes" cookie, any other kind the "c_s" cookie
internal class PaymentsCookieProvider(
    private val cookies: PaymentsCookies?,
    private val kind: Int,
) : Lambda<SimpleCookie?>(0), Function0<SimpleCookie?> {

    fun createCookie(): SimpleCookie? {
        when (kind) {
            0 -> {
                val value = cookies?.c_confRes
                return value?.let { SimpleCookie("c_confRes", it) }
            }
            else -> {
                val value = cookies?.c_s
                return value?.let { SimpleCookie("c_s", it) }
            }
        }
    }

    override fun invoke(): SimpleCookie? = createCookie()
}
