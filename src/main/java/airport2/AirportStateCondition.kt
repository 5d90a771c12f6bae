/*
 * Checks, each time it is invoked, whether the presenter's multi-city stopover state fits one of
 * four cases picked by type; every case needs both multi-city flags, a direction, a matching
 * position and a non-null list entry, read with getOrNull so an out-of-range index gives false
 * instead of throwing.
 */
package airport2

class AirportStateCondition(
    private val state: DrataDorPresenter,
    private val type: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        return if (type == 0) {
            state.fromMultiCityTab &&
            state.stopOverMultiCity &&
            state.isGoing &&
            state.position == state.firstIndex &&
            state.destinations.getOrNull(0) != null
        } else if (type == 1) {
            state.fromMultiCityTab &&
            state.stopOverMultiCity &&
            !state.isGoing &&
            state.position == state.secondIndex &&
            state.destinations.getOrNull(state.firstIndex) != null
        } else if (type != 2) {
            // Any type except 0, 1 or 2 lands here, for example 5 or -1; only type 2 reaches the
            // last branch.
            state.fromMultiCityTab &&
            state.stopOverMultiCity &&
            !state.isGoing &&
            state.position == state.firstIndex &&
            state.origins.getOrNull(state.secondIndex) != null
        } else {
            state.fromMultiCityTab &&
            state.stopOverMultiCity &&
            state.isGoing &&
            state.position == 0 &&
            state.origins.getOrNull(state.firstIndex) != null
        }
    }
}
