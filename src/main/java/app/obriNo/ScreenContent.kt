/*
 * Renders one of three Compose trees, chosen by an integer kind, from untyped slots that the two
 * secondary constructors fill and Content casts back. Kind 0 builds the ObriNo view model from the
 * pnr, flag, booking types and database, then shows a Scaffold whose top bar sends back presses
 * through the fragment's activity. Kind 1 wraps a new kind-0 instance in AppTheme. Any other kind
 * reads two state holders and shows the buy-miles content and the sheet only while each is
 * non-null.
 */
package app.obriNo

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewmodel.compose.viewModel

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.mvvm.eTickets.ETicketsFragment
import com.weldaro.copaAirlines.presentationLayer.account.buyMiles.BuyMilesActivity

import account.buymiles.BuyMilesCtaAction
import account.buymiles.BuyMilesResult

import app.data.ServiceHub

import app.work.Navigation

import app.ui.theme.AppTheme

// Compose content of the e-tickets screen (kind 0 is the screen itself, kind 1 wraps it in the theme)
// and of the buy-miles screen (kind 2).
internal class ScreenContent private constructor(
    private val kind: Int,
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    private val third: Any?,
) {

    @Composable
    fun Content() {
        // Any kind other than 0 or 1 falls into the buy-miles branch, so kind 2 is never matched
        // explicitly.
        when (kind) {
            0 -> {
                val pnr = first as String
                val bookingType = second as ArrayList<String>
                val targetFragment = third as ETicketsFragment
                val context = targetFragment.requireContext()
                val database: ObriNoDatabase = ServiceHub.getObriNoDatabase(context)

                // The factory is used only when no view model exists yet for the current owner, so
                // later recompositions keep the first instance even if the pnr or flag change.
                val obriNoViewModel: ObriNoViewModel = viewModel(
                    factory = ObriNoViewModelFactory(pnr, flag, bookingType, database)
                )

                Scaffold(
                    topBar = {
                        Navigation.HubTopAppBar {
                            // If the fragment has no activity, the safe calls make the back press
                            // do nothing.
                            targetFragment.activity?.onBackPressedDispatcher?.onBackPressed()
                        }
                    },
                    content = {
                        ObriNoDetailScreen(
                            viewModel = obriNoViewModel,
                            paddingValues = it,
                        )
                    },
                )
            }
            1 -> {
                val pnr = first as String
                val isFromPnrSearch = flag
                val bookingType = second as ArrayList<String>
                val target = third as ETicketsFragment
                AppTheme {
                    // Passing 0 selects the plain screen branch, so the theme is applied exactly
                    // once.
                    ScreenContent(pnr, isFromPnrSearch, bookingType, target, 0).Content()
                }
            }
            else -> {
                // Reading value during composition subscribes this branch to the state, so setting
                // it later recomposes and shows the content once it becomes non-null.
                val buyMilesResult = (first as State<BuyMilesResult?>).value
                if (buyMilesResult != null) {
                    val activity = second as BuyMilesActivity
                    BuyMilesContent(
                        result = buyMilesResult,
                        membershipNumber = flag,
                        onClickFAQ = BuyMilesCtaAction(0, activity.presenter),
                        onClickTerms = BuyMilesCtaAction(1, activity.presenter),
                    )
                }
                // The sheet appears for both true and false and is skipped only while the value is
                // null.
                val goToWallets = (third as State<Boolean?>).value
                if (goToWallets != null) {
                    val activity = second as BuyMilesActivity
                    Navigation.BuyMilesSheet(
                        goToWallets = goToWallets,
                        onClickWalletsLink = BuyMilesCtaAction(2, activity.presenter),
                        onDismissRequest = BuyMilesCtaAction(3, activity.presenter),
                    )
                }
            }
        }
    }

    /**
     * Puts pnr, booking types and fragment into the first, second and third slots that branches 0
     * and 1 cast.
     */
    constructor(
        pnr: String,
        isFromPnrSearch: Boolean,
        bookingType: ArrayList<String>,
        targetFragment: ETicketsFragment,
        kind: Int,
    ) : this(
        kind = kind,
        first = pnr,
        flag = isFromPnrSearch,
        second = bookingType,
        third = targetFragment
    )

    /**
     * Fixes kind to 2 and places the states and activity in the slots the else branch reads.
     */
    constructor(
        buyMilesResult: MutableState<BuyMilesResult?>,
        activity: BuyMilesActivity,
        membershipNumber: Boolean,
        goToWallets: MutableState<Boolean?>,
    ) : this(
        kind = 2,
        first = buyMilesResult,
        flag = membershipNumber,
        second = activity,
        third = goToWallets
    )
}
