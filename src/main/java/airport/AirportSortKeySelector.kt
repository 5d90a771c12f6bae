/*
 * Builds a sort key for each booking from how one chosen field matches the query, so the selector
 * can be passed to a sorting call.
 */
package airport

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking

class AirportSortKeySelector(
        private val owner: DrataDorAdapter,
        private val query: String,
        private val kind: Int
) : (AirportBooking) -> Comparable<*> {

    /**
     * Kinds 0 to 3 pick code, city, country or the thesaurus list. Any other value falls back to
     * name.
     */
    override fun invoke(t: AirportBooking): Comparable<*> = when (kind) {
        0 -> owner.matchesWord(t.code, query)
        1 -> owner.matchesWord(t.city, query)
        2 -> owner.matchesWord(t.country, query)
        3 -> owner.anyMatches(t.thesaurus, query)
        else -> owner.matchesWord(t.name, query)
    }
}
