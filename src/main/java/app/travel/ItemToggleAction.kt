/*
 * Adapts an (id, Boolean) handler into a one-argument callback bound to a single PersonalListItem,
 * forwarding the item's id with the new state and calling nothing when the id is null.
 */
package app.travel

import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem

class ItemToggleAction(
    item: PersonalListItem,
    callback: (Int, Boolean) -> Unit,
    val arity: Int
) : Function1<Any?, Unit> {

    val key: PersonalListItem = item

    val handler: (Int, Boolean) -> Unit = callback

    fun notifyToggled(state: Boolean) {
        val id = key.id

        when (arity) {
            0 -> {
                if (id != null) {
                    handler(id, state)
                }
            }

            else -> {
                if (id != null) {
                    handler(id, state)
                }
            }
        }

    }

    override fun invoke(value: Any?) {
        // A null or non-Boolean argument makes this cast throw instead of reaching the handler.
        notifyToggled(value as Boolean)
    }
}
