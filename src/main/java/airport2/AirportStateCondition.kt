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
            state.isGoing &&
            state.position == state.firstIndex &&
            p_2.Z0(0, state.destinations) != null
        } else if (type == 1) {
            state.fromMultiCityTab &&
            state.stopOverMultiCity &&
            !state.isGoing &&
            state.position == state.secondIndex &&
            p_2.Z0(state.firstIndex, state.destinations) != null
        } else if (type != 2) {
            state.fromMultiCityTab &&
            state.stopOverMultiCity &&
            !state.isGoing &&
            state.position == state.firstIndex &&
            p_2.Z0(state.secondIndex, state.origins) != null
        } else {
            state.fromMultiCityTab &&
            state.stopOverMultiCity &&
            state.isGoing &&
            state.position == 0 &&
            p_2.Z0(state.firstIndex, state.origins) != null
        }
    }
}
