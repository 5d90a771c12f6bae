// Library internals moved out of ClickActionListener (not built): ExoPlayer's track selection
// dialog (kinds 0-2), the story SDK's own views and cart sheet (3-12; the SDK is a stand-in and its views are not in
// the tree) and Material's text-field end icons (18, 19 and the password toggle that ran for any other kind). The
// served libraries hold them under their real names. Lines moved verbatim from ClickActionListener.kt; they stand
// in a class of this file's name, out of the build; see the README.
package app.listeners

import android.view.View
import peltedor.analytics.TrackingEventType
import android.text.method.PasswordTransformationMethod
import animation.SlideAnimation
import capability.CapabilityChecker
import cart.CartBuilder
import cart.CartSnapshot
import checkout.CheckoutDialog
import checkout.CheckoutSheet
import com.google.android.material.textfield.d_2
import com.google.android.material.textfield.i_2
import com.google.android.material.textfield.r_2
import com.mttnow.android.copa.production.R
import app.effects.AnchorView
import effects.EffectOverlay
import effects.LinkCardView
import effects.ProductCardView
import effects.ProductStoryView
import effects.VideoStoryView
import app.prinevex.ui.ClubPassengerCards
import reservation.ReservationModel
import app.peltedor.cart.StoryPageView

class ClickActionListenerLibraryKinds(val actionId: Int, val target: Any) : View.OnClickListener {

    /**
     * The branch is chosen by actionId, and target is cast to the type that branch expects, so a
     * mismatched pair throws ClassCastException. Any id without its own branch, including
     * negatives, falls through to the r_2 branch.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val seatMapUtils = target as SeatMapUtils
                val va = seatMapUtils.host
                // sessionState is null-checked before it is cast. When capability 29 is
                // unsupported, nothing changes and the dialog stays open.
                if (va.sessionState != null && (va.sessionState as CapabilityChecker).supports(29)) {
                    // The current state is copied into a builder and written back as a new
                    // CartSnapshot. The dialog is dismissed only after that update.
                    val cartSnapshot = (va.sessionState as ReservationModel).snapshot()
                    val cartBuilder = CartBuilder(cartSnapshot)
                    cartBuilder.setMode(1)
                    cartBuilder.setFlags(1)
                    (va.sessionState as ReservationModel).update(CartSnapshot(cartBuilder))
                    val label = va.resources.getString(R.string.exo_track_selection_auto)
                    va.trackSelector.labels[1] = label
                    va.dialog.dismiss()
                }
            }

            1 -> {
                val seatMapUtils = target as CacheManager
                val seat = seatMapUtils.selectedIndex()
                val sk = seatMapUtils.dialog.anchorView
                // Only indices 0 and 1 map to an option. Any other value dismisses the dialog
                // without selecting anything.
                if (seat == 0) {
                    seatMapUtils.dialog.select(seatMapUtils.dialog.firstOption, sk)
                } else if (seat == 1) {
                    seatMapUtils.dialog.select(seatMapUtils.dialog.secondOption, sk)
                } else seatMapUtils.dialog.dialog.dismiss()
            }

            2 -> {
                val seatMapUtils = target as SeatMapUtils
                val va = seatMapUtils.host
                if (va.sessionState != null && (va.sessionState as CapabilityChecker).supports(29)) {
                    val cartSnapshot = (va.sessionState as ReservationModel).snapshot()
                    val cartBuilder = CartBuilder(cartSnapshot)
                    cartBuilder.setMode(3)
                    cartBuilder.selectedIndex = -3
                    (va.sessionState as ReservationModel).update(CartSnapshot(cartBuilder))
                    va.dialog.dismiss()
                }
            }

            3 -> {
                val checkoutSheet = target as CheckoutSheet
                checkoutSheet.onGoToCheckout.invoke()
            }

            4 -> {
                val checkoutDialog = target as CheckoutDialog
                checkoutDialog.dismiss()
            }

            5 -> {
                target as StoryPageView
                target.onTap()
            }

            6 -> {
                target as SlideAnimation
                // The animation is reset before it starts, so it runs from the beginning on every
                // click.
                target.reset()
                target.start()
                target.setVisible(true)
                target.setActive(true)
            }

            7 -> {
                target as AnchorView
                // The card is dismissed before the reaction is reported.
                kotlin.jvm.internal.j_2.H(target.context, "promoCode", target.peltedorLayer.linkList)
                target.dismiss()
                val layerItem = target.peltedorLayerItem
                target.onUserReaction.onReaction(TrackingEventType.PromoCodeCopied, target.peltedorLayerItem,
                    layerItem.peltedorLayer.createIndexedComponent(
                        layerItem, Int.MIN_VALUE), null, null)
            }

            8 -> {
                target as VideoStoryView
                ClubPassengerCards.handleLayerItemClick(target, target.peltedorLayerItem, target.peltedorLayer.linkUrl, target.peltedorLayer.items)
            }

            9 -> {
                target as EffectOverlay
                target.show()
            }

            10 -> {
                target as LinkCardView
                ClubPassengerCards.handleLayerItemClick(target, target.peltedorLayerItem, target.peltedorLayer.linkList, null)
            }

            11 -> {
                target as ProductCardView
                // The click is reported before the link is handled.
                target.onUserReaction.onReaction(TrackingEventType.ProductCardClicked, target.peltedorLayerItem, null, null, null)

                ClubPassengerCards.handleLayerItemClick(target, target.peltedorLayerItem, target.peltedorLayer.linkList, target.peltedorLayer.items)
            }

            12 -> {
                target as ProductStoryView
                ClubPassengerCards.handleLayerItemClick(target, target.peltedorLayerItem, target.peltedorLayer.linkList, target.peltedorLayer.items)
            }

            18 -> {
                target as d_2
                // If there is no edit text, nothing is cleared and q() is not called.
                target.i?.let { editText ->
                    editText.text?.clear()
                    target.q()
                }
            }

            19 -> {
                (target as i_2).u()
            }

            else -> {
                target as r_2

                target.f?.let { editText ->
                    val selection = editText.selectionEnd

                    // This toggles between masked and plain text: a password transformation is
                    // removed, and anything else becomes masked.
                    if (target.f?.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection. setSelection is skipped
                    // in that case because it rejects a negative index.
                    if (selection >= 0) {
                        editText.setSelection(selection)
                    }
                    target.q()
                }
            }
        }
    }
}
