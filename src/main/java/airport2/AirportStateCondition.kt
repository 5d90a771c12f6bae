package airport2

import iv.p_2

class AirportStateCondition(
    private val state: DrataDorPresenter,
    private val type: Int
) : () -> Boolean {
    /**
     * Every branch requires fromMultiCityTab and stopOverMultiCity; branches differ in direction,
     * expected position and which list is checked.
     */
    override fun invoke(): Boolean {
        return if (type == 0) {
            state.fromMultiCityTab &&
            state.stopOverMultiCity &&
            state.isDestination &&
            state.position == state.roundTrip &&
            p_2.Z0(0, state.destinations) != null
        } else if (type == 1) {
            state.fromMultiCityTab &&
            state.stopOverMultiCity &&
            !state.isDestination &&
            state.position == state.multiCity &&
            p_2.Z0(state.roundTrip, state.destinations) != null
        } else if (type != 2) {
            state.fromMultiCityTab &&
            state.stopOverMultiCity &&
            !state.isDestination &&
            state.position == state.roundTrip &&
            p_2.Z0(state.multiCity, state.origins) != null
        } else {
            state.fromMultiCityTab &&
            state.stopOverMultiCity &&
            state.isDestination &&
            state.position == 0 &&
            p_2.Z0(state.roundTrip, state.origins) != null
        }
    }
}
