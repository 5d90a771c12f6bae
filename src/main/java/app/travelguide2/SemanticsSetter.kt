package app.travelguide2

import b2.t_2
import b2.v_2

/**
 * Any switchId other than 8 needs a non-null value, or NullPointerException is thrown.
 */
internal class SemanticsSetter(
    private val value: String?,
    private val switchId: Int,
) : Function1<v_2, Unit> {
    override operator fun invoke(p1: v_2): Unit {
        applySemantics(p1)
    }

    // Only variant 8 falls back to an empty text when no value is given
    fun applySemantics(properties: v_2 ) =
        t_2.e(
            properties,
            if (switchId == 8) value ?: "" else value!!,
        )
}
