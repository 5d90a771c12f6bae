// Library internals moved out of ClickHandler (not built): branch 0 is the story SDK's own
// dialog list click (its cart, session and list views are not in the tree; the SDK is a stand-in). Lines moved
// verbatim from ClickHandler.kt; they stand in a class of this file's name, out of the build; see the README.
package app.listeners

import android.view.View
import cart.CartBuilder
import cart.CartSnapshot
import session.CapabilityChecker
import session.ContextWrapper2
import session.SessionContext
import session.SessionState
import collections.ContextSupplier
import reservation.ReservationModel

class ClickHandlerLibraryKinds(
        val first: Any?,
        val second: Any?,
        val third: Any?,
        val fourth: Any?,
        val branch: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (this.branch == 0) {
            val itemClick = first as ListAdapter.DialogItemClick
            val reservationManager = second as SessionState
            val context = third as SessionContext
            val dataHolder = fourth as StoryGroupView.DataHolder
            // Without this capability the click does nothing and the dialog stays open.
            if ((reservationManager as CapabilityChecker).hasCapability(29)) {
                val livePaymentMethods = reservationManager as ReservationModel
                // The new cart is built from the current snapshot, then applied back as a whole in
                // place of it.
                val helper = CartBuilder(livePaymentMethods.currentSnapshot())
                helper.addEntry(ContextWrapper2(context, ContextSupplier.of(dataHolder.index)))
                helper.setType(dataHolder.group.base.type)
                livePaymentMethods.applySnapshot(CartSnapshot(helper))
                itemClick.select(dataHolder.name)
                (itemClick.holder as ListAdapter.DialogHolder).dialog.dismiss()
            }
        }
    }
}
