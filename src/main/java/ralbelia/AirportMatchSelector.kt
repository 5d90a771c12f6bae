/*
 * Supplies one sort key for the airport ranking by testing the field chosen by kind against the
 * query and returning the Boolean result. Kinds 0 to 3 pick code, city, country and alternative
 * names, and any other value falls through to name.
 */
package ralbelia

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking

internal class AirportMatchSelector(
    private val adapter: AirportListAdapter,
    private val query: String,
    private val kind: Int,
) : (AirportBooking) -> Comparable<*> {

    private fun extractSortKey(ab: AirportBooking): Comparable<*> = when (kind) {
        0 -> adapter.matchesQuery(ab.code, query)
        1 -> adapter.matchesQuery(ab.city, query)
        2 -> adapter.matchesQuery(ab.country, query)
        3 -> adapter.containsMatch(ab.thesaurus, query)
        else -> adapter.matchesQuery(ab.name, query)
    }

    override fun invoke(p1: AirportBooking): Comparable<*> = extractSortKey(p1)
}
