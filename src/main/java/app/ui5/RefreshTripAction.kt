/*
 * Acts either as a semantics block or as a builder for a trip-refresh request, chosen by kind. The
 * three-argument constructor always picks kind 0.
 */
package app.ui5

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import v2.Converters
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip
import com.weldaro.copaAirlines.domainLayer.models.request.GetTrip

class RefreshTripAction(
    val kind: Int,
    val first: String,
    val second: String?,
    val useFirst: Boolean,
) : Function1<Any?, Any?> {

    constructor(first: String, second: String?, useFirst: Boolean) : this(0, first, second, useFirst)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Passes first when useFirst is set and otherwise second, falling back to an empty
                // string when second is null.
                b2.t_2.e(receiver, (if (useFirst) first else (second ?: "")))
            }

            else -> {
                val token = p1 as String
                // Wraps the token from p1, together with first, second and useFirst, in a GetTrip
                // body and returns the request result typed as ReceiveAddTrip. Kind 0 returns Unit
                // instead.
                return Converters.request(
                    "/obrino/refresh-trip",
                    2,
                    emptyMap<Any?, Any?>(),
                    core.RequestHeaders.create(true),
                    GetTrip(
                        token,
                        first,
                        second,
                        useFirst,
                    ),
                    ReceiveAddTrip::class.java,
                )
            }

        }
        return Unit
    }
}
