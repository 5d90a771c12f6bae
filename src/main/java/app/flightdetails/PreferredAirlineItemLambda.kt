/*
 * Renders one lazy-list row by looking up the airline at a position and attaching a click modifier
 * built for that airline.
 */
package app.flightdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.weldaro.copaAirlines.domainLayer.models.entities.PreferredAirline
import com.google.android.gms.internal.measurement.g4_2

/**
 * List item for the preferred airline at [index]; tapping it passes the airline to [onSelect].
 */
@Composable
internal fun LazyItemScope.PreferredAirlineItemLambda(
    airlines: List<PreferredAirline>,
    onSelect: (PreferredAirline) -> Unit,
    index: Int
) {
    // index must lie within the bounds of airlines, or this lookup throws.
    val airline = airlines[index]
    // remember is keyed on onSelect and airline, so the same click lambda is reused across
    // recompositions until either one changes.
    val clickModifier = Modifier.clickable(onClick = remember(onSelect, airline) { { onSelect(airline) } })
    g4_2.j(
        airline,
        clickModifier
    )
}
