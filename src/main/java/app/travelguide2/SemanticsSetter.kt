package app.travelguide2

import b2.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Any switchId other than 8 needs a non-null value, or NullPointerException is thrown.
 */
internal class SemanticsSetter(
    private val value: String?,
    private val switchId: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(p1: SemanticsPropertyReceiver): Unit {
        applySemantics(p1)
    }

    // Only variant 8 falls back to an empty text when no value is given
    fun applySemantics(properties: SemanticsPropertyReceiver ) =
        t_2.e(
            properties,
            if (switchId == 8) value ?: "" else value!!,
        )
}
