/*
 * When invoked, returns ServiceHub.getObriNoDatabase for kind 0 and ModeHolder.getWhoDatabase for
 * any other kind, both given the presenter's callContext.
 */
package app.mytrips.ui

import app.data.ServiceHub
import app.media.ModeHolder

class DeferredLoader(val owner: TripsPresenter, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ServiceHub.getObriNoDatabase(owner.callContext)
            else -> ModeHolder.getWhoDatabase(owner.callContext)
        }
    }
}
