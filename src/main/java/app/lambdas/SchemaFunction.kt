/*
 * Builds, per integer kind, either a flight-status request or a schema declaration on a
 * SchemaBuilder, using the two names given at construction. Kind 0 formats primaryName and
 * secondaryName into the query as flightDate and flightNumber and hands that path to
 * Converters.buildRequest. Every other kind casts p1 to SchemaBuilder, and defineSchema then
 * declares parameters and a return under those names, with the kind choosing the SchemaTypes
 * combination.
 */
package app.lambdas

import ax.SchemaBuilder
import ax.SchemaTypes
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusResponse
import iv.FlightDateFormat
import core.RequestHeaders
import uv.UnaryFunction
import v2.Converters
import app.boardingpass.ui.Subscriber
import kotlin.jvm.internal.Lambda

class SchemaFunction(
    val kind: Int,
    val primaryName: String,
    val secondaryName: String,
) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {

    /**
     * Kind 0 ignores p1. Kinds 1 to 5 and every other kind route to defineSchema, whose own else
     * branch serves kinds outside 1 to 5, such as 9.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Converters.buildRequest(
            Subscriber.formatArgs(
                arrayOf(primaryName, secondaryName),
                2,
                "/catalog/flightStatus/byflightnumberdate?flightDate=%1s&flightNumber=%2s",
                "format(this, *args)",
            ),
            1,
            FlightDateFormat.instance,
            RequestHeaders.create(true),
            null,
            FlightsStatusResponse::class.java,
            null,
            null,
            false,
            464,
        )
        1 -> { defineSchema(p1 as SchemaBuilder); Unit }
        2 -> { defineSchema(p1 as SchemaBuilder); Unit }
        3 -> { defineSchema(p1 as SchemaBuilder); Unit }
        4 -> { defineSchema(p1 as SchemaBuilder); Unit }
        5 -> { defineSchema(p1 as SchemaBuilder); Unit }
        else -> { defineSchema(p1 as SchemaBuilder); Unit }
    }

    /**
     * Adds to n in place, in call order: the parameters first, then exactly one returns call.
     */
    fun defineSchema(n: SchemaBuilder) {
        when (kind) {
            1 -> {
                n.parameter(primaryName, SchemaTypes.secondary)
                n.parameter(secondaryName, SchemaTypes.secondary, SchemaTypes.secondary, SchemaTypes.primary, SchemaTypes.primary)
                n.returns(primaryName, SchemaTypes.primary)
            }
            2 -> {
                n.parameter(primaryName, SchemaTypes.secondary)
                n.parameter(secondaryName, SchemaTypes.secondary, SchemaTypes.secondary, SchemaTypes.secondary)
                n.returns(primaryName, SchemaTypes.secondary)
            }
            3 -> {
                n.parameter(primaryName, SchemaTypes.secondary)
                n.parameter(secondaryName, SchemaTypes.secondary, SchemaTypes.secondary, SchemaTypes.tertiary, SchemaTypes.primary)
                n.returns(primaryName, SchemaTypes.primary)
            }
            4 -> {
                n.parameter(primaryName, SchemaTypes.secondary)
                // Declares primaryName a second time, as tertiary instead of secondary, before the
                // secondaryName parameter.
                n.parameter(primaryName, SchemaTypes.tertiary)
                n.parameter(secondaryName, SchemaTypes.secondary, SchemaTypes.tertiary, SchemaTypes.tertiary, SchemaTypes.primary)
                n.returns(primaryName, SchemaTypes.primary)
            }
            5 -> {
                n.parameter(primaryName, SchemaTypes.tertiary)
                // Kind 5 and the fallback return under secondaryName, while kinds 1 to 4 return
                // under primaryName.
                n.returns(secondaryName, SchemaTypes.secondary, SchemaTypes.tertiary)
            }
            else -> {
                n.parameter(primaryName, SchemaTypes.primary)
                n.returns(secondaryName, SchemaTypes.secondary, SchemaTypes.tertiary)
            }
        }
    }
}
