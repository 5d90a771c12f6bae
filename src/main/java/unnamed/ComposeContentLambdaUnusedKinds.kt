// Kinds of ComposeContentLambda that nothing in the app constructs (not built): written against classes of another
// version of the app that the tree does not hold (PrineVexPass/PassengerSelection/Payments/SelectionReview screens'
// view models, StandByListContent, TripDetailsScreen2, MilesInformationContent ...). Lines moved verbatim
// from ComposeContentLambda.kt: kinds 13, 16-25, 28 and the old else branch (kind 4, the upgrade-info modal), back in
// renderContent's when (kind) of a class of this file's name. See the README.
package unnamed

import app.dispatch2.ActionLambda
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity
import com.weldaro.copaAirlines.mvvm.prineVexAmenities.PrineVexAmenitiesActivity
import com.weldaro.copaAirlines.mvvm.prineVexPass.PrineVexPassActivity
import com.weldaro.copaAirlines.mvvm.prineVexPassengerSelection.PrineVexPassengerSelectionActivity
import com.weldaro.copaAirlines.mvvm.prineVexPayments.PrineVexPaymentsActivity
import com.weldaro.copaAirlines.mvvm.prineVexSelectionReview.PrineVexSelectionReviewActivity
import com.weldaro.copaAirlines.mvvm.eTickets.ETicketsFragment
import com.weldaro.copaAirlines.mvvm.flightDetails.FlightDetailsActivity
import com.weldaro.copaAirlines.mvvm.manageItineraryModal.ManageItineraryActivity
import com.weldaro.copaAirlines.mvvm.milesInformation.MilesInformationModalActivity
import com.weldaro.copaAirlines.mvvm.milesToExpireModal.MilesToExpireActivity
import com.weldaro.copaAirlines.mvvm.standByList.StandByListFragment
import com.weldaro.copaAirlines.mvvm.peltedorHub.PeltedorHubActivity
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity
import com.weldaro.copaAirlines.mvvm.upgradeInfoModal.UpgradeInfoModalActivity
import com.google.android.gms.internal.measurement.g4_2
import com.mttnow.android.copa.production.R
import app.prinevex.screens.PrineVexContentLambda
import app.teltano.ui.AmenityModalContent
import copaclubpass.ClubSelectionHolder
import copaclubpass.PassActivityAction
import app.clubsearch.PassengerSelectionContent
import app.payments.cookies.BackPressedHandler
import app.payments.cookies.ResponseCookieProcessor
import app.upgrade2.FlightDetailsSheetLambda
import itinerary.ManageItinerary
import app.boardingpass.ui.ComposeLambdaHost
import milesinformation.MilesInformationContent
import app.payments.cookies.PaymentCookiesViewModel
import skeleton.Skeletons
import app.trip.lookup.StandByListContent
import app.logging.PeltedorSection
import app.logging.PeltedorStyle
import toolbar.Toolbars
import app.tripdetails.TripDetailsScreen2
import java.util.Locale
// ---- moved imports end ----

class ComposeContentLambdaUnusedKinds(val kind: Int, val target: Any?) {

    /**
     * Chooses the screen body by kind and casts target to the class that body needs, so a target
     * of another class throws ClassCastException at the first line of the branch. Every kind
     * without its own case, for example 4 or 99, falls through to the else branch and is treated
     * as the upgrade-info modal activity.
     */
    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            13 -> {
                // Only the sheet state taken from target is handed on, wrapped in uf.c1_2 together
                // with null, and Unit is the first argument.
                val sheetState = target as k0.y3_2
                j6.l0.g(Unit, uf.c1_2(sheetState, null), composer)
            }

            16 -> {
                val activity = target as PrineVexPassActivity
                val cards = ji.i_2.W(activity.viewModel.cards, emptyList(), composer)
                val selected = ji.i_2.W(activity.viewModel.selected, null, composer)
                // Like kind 18, this call gets cards.value and selected.value rather than the
                // holders that kinds 17, 19, 21, 22, 25 and 28 pass on, while the view model goes
                // in through ClubSelectionHolder and the activity through PassActivityAction; the
                // trailing 72 and 0 appear in no other kind.
                kotlin.jvm.internal.j_2.m(
                    cards.value,
                    selected.value,
                    ClubSelectionHolder(activity.viewModel),
                    PassActivityAction(activity),
                    composer,
                    72,
                    0
                )
            }
            17 -> {
                val activity = target as PrineVexPassengerSelectionActivity
                // The second argument to W differs by property: a new HashMap for searchQuery,
                // empty lists for clubs and passengers, 0.0 for price, an empty string for the
                // selection and false for loading.
                val searchQuery = ji.i_2.W(activity.viewModel.searchQuery, HashMap(), composer)
                val clubsState = ji.i_2.W(activity.viewModel.clubsState, emptyList(), composer)
                val passengersState = ji.i_2.W(activity.viewModel.passengersState, emptyList(), composer)
                val priceState = ji.i_2.W(activity.viewModel.priceState, 0.0, composer)
                val selectionState = ji.i_2.W(activity.viewModel.selectionState, "", composer)
                val isLoading = ji.i_2.W(activity.viewModel.isLoading, false, composer)
                // PassengerSelectionContent takes the holders in a different order from the lines
                // above: selectionState comes before passengersState and searchQuery is last, so
                // edits must follow constructor positions, not read order. The trailing 3072 and 7
                // are shared by every ji.i_2.i call in this file, in kinds 17, 19, 22, 25 and 28.
                ji.i_2.i(
                    null,
                    null,
                    null,
                    hi.d_2.r(
                        composer,
                        -541036527,
                        PassengerSelectionContent(
                            activity,
                            clubsState,
                            selectionState,
                            passengersState,
                            priceState,
                            isLoading,
                            searchQuery
                        )
                    ),
                    composer,
                    3072,
                    7
                )
            }
            18 -> {
                val activity = target as PrineVexPaymentsActivity
                // webCatalog goes through X with no second argument, while loading gets false
                // through W; only their .value reaches the call below, as in kind 16.
                val webCatalog = ji.i_2.X(activity.viewModel.webCatalog, composer)
                val loading = ji.i_2.W(activity.viewModel.loading, false, composer)
                // This callback object is built on every pass through this branch, unlike the
                // remembered callbacks in kinds 20 and 23.
                j6.l0.b(
                    webCatalog.value,
                    PaymentCookiesViewModel(
                        activity.viewModel.homeUrl,
                        ActionLambda(8, activity),
                        ResponseCookieProcessor(activity.viewModel)
                    ),
                    loading.value,
                    BackPressedHandler(1, activity),
                    composer,
                    0,
                    0
                )
            }
            19 -> {
                val activity = target as PrineVexSelectionReviewActivity
                val clubs = ji.i_2.W(activity.viewModel.clubs, emptyList(), composer)
                val webCatalog = ji.i_2.X(activity.viewModel.webCatalog, composer)
                val loading = ji.i_2.W(activity.viewModel.loading, false, composer)
                // flag and loading both get false as the second argument to W, while webCatalog
                // goes through X without one.
                val flag = ji.i_2.W(activity.viewModel.flag, false, composer)
                // The content lambda gets the holders as clubs, webCatalog, flag, loading, so flag
                // comes before loading, the reverse of the lines above, and the trailing 1 is a
                // fixed constant.
                ji.i_2.i(
                    null,
                    null,
                    null,
                    hi.d_2.r(
                        composer,
                        -2128389911,
                        PrineVexContentLambda(activity, clubs, webCatalog, flag, loading, 1)
                    ),
                    composer,
                    3072,
                    7
                )
            }
            20 -> {
                // All three strings are looked up by resource id on every pass, before target is
                // cast to the fragment.
                val title = sd.d_2.C(R.string.e_ticket_title, composer)
                val titleDescription = sd.d_2.C(R.string.cd_e_ticket_title, composer)
                val backDescription = sd.d_2.C(R.string.cd_e_ticket_back, composer)
                val fragment = target as ETicketsFragment
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The start call must be paired with the s(false) below, or the groups become
                // unbalanced. The back callback is rebuilt only when the fragment changed or the
                // slot holds Composer.Empty. Otherwise the stored instance is reused.
                composerImpl.startReplaceableGroup(1157296644)
                // changed records the fragment in the next slot and rememberedValue reads the slot
                // after it, so these two calls must keep this order inside the group on every
                // pass.
                val fragmentChanged = composerImpl.changed(fragment)
                var onBack = composerImpl.rememberedValue()
                if (fragmentChanged || onBack === androidx.compose.runtime.Composer.Empty) {
                    onBack = ActionLambda(9, fragment)
                    // updateRememberedValue writes into the slot rememberedValue just read, so the
                    // next pass finds this instance there.
                    composerImpl.updateRememberedValue(onBack)
                }
                composerImpl.endReplaceableGroup()
                // By position, title is second, the remembered callback tenth and the two
                // descriptions eleventh and twelfth; every other slot is a fixed null, 0, 0f or
                // 0L, with 509 as the last value.
                Toolbars.Toolbar(
                    null,
                    title,
                    null,
                    0.0f,
                    0,
                    0L,
                    0L,
                    0,
                    null,
                    onBack as () -> Unit,
                    titleDescription,
                    backDescription,
                    composerImpl,
                    0,
                    0,
                    509
                )
            }
            21 -> {
                val activity = target as FlightDetailsActivity
                // flights alone goes through X with no second argument; price gets an empty list,
                // title an empty string, and sheet and expanded false.
                val flights = ji.i_2.X(activity.viewModel.flights, composer)
                val price = ji.i_2.W(activity.viewModel.price, emptyList(), composer)
                val title = ji.i_2.W(activity.viewModel.title, "", composer)
                val sheet = ji.i_2.W(activity.viewModel.sheet, false, composer)
                val expanded = ji.i_2.W(activity.viewModel.expanded, false, composer)
                // FlightDetailsSheetLambda gets the five holders in the order they are taken
                // above, plus the constant 1, and ActionLambda(10, activity) is the third
                // argument; 3072 and 3 close every g4_2.n call in this file, in kinds 21, 23, 24
                // and the else branch.
                g4_2.n(
                    false,
                    null,
                    ActionLambda(10, activity),
                    hi.d_2.r(
                        composer,
                        -1115359579,
                        FlightDetailsSheetLambda(activity, flights, price, title, sheet, expanded, 1)
                    ),
                    composer,
                    3072,
                    3
                )
            }
            22 -> {
                val activity = target as ManageItineraryActivity
                val pnr = ji.i_2.W(activity.viewModel.pnr, emptyList(), composer)
                // ManageItinerary gets the constant 14 between the activity and the pnr holder,
                // whose second argument to W was an empty list.
                ji.i_2.i(
                    null,
                    null,
                    null,
                    hi.d_2.r(composer, -1960460489, ManageItinerary(activity, 14, pnr)),
                    composer,
                    3072,
                    7
                )
            }
            23 -> {
                val activity = target as MilesInformationModalActivity
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The dismiss callback is kept across recompositions in the same way as kind 20.
                // It is rebuilt only when the activity changed or the slot holds Composer.Empty.
                composerImpl.startReplaceableGroup(1157296644)
                // As in kind 20, changed must come before rememberedValue, since each takes the
                // next slot of this group in turn.
                val activityChanged = composerImpl.changed(activity)
                var onDismiss = composerImpl.rememberedValue()
                if (activityChanged || onDismiss === androidx.compose.runtime.Composer.Empty) {
                    onDismiss = ActionLambda(14, activity)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                composerImpl.endReplaceableGroup()
                // The content is a single shared instance, not one built per activity.
                g4_2.n(false, null, onDismiss as () -> Unit, MilesInformationContent.content, composerImpl, 3072, 3)
            }
            24 -> {
                val activity = target as MilesToExpireActivity
                // No view-model property is taken here: the dismiss action ActionLambda(15,
                // activity) and the content ComposeLambdaHost(16, activity) both capture only the
                // activity, and both are built anew on every pass.
                g4_2.n(
                    false,
                    null,
                    ActionLambda(15, activity),
                    hi.d_2.r(composer, 464353670, ComposeLambdaHost(16, activity)),
                    composer,
                    3072,
                    3
                )
            }
            25 -> {
                val fragment = target as StandByListFragment
                // trips, seatEnabled and standByUpdateTime go through X without a second argument;
                // the other seven properties go through W with an empty string or false.
                val trips = ji.i_2.X(fragment.viewModel.trips, composer)
                val lastError = ji.i_2.W(fragment.viewModel.lastError, "", composer)
                val error = ji.i_2.W(fragment.viewModel.error, "", composer)
                val imageUrl = ji.i_2.W(fragment.viewModel.imageUrl, "", composer)
                // The initial value passed for loading is an empty string, not false.
                val loading = ji.i_2.W(fragment.viewModel.loading, "", composer)
                val seatEnabled = ji.i_2.X(fragment.viewModel.seatEnabled, composer)
                val standByEnabled = ji.i_2.W(fragment.viewModel.standByEnabled, false, composer)
                val standByUpdateTime = ji.i_2.X(fragment.viewModel.standByUpdateTime, composer)
                val checkInEnabled = ji.i_2.W(fragment.viewModel.checkInEnabled, false, composer)
                val baggageEnabled = ji.i_2.W(fragment.viewModel.baggageEnabled, false, composer)
                // StandByListContent takes the ten holders in its own order, from imageUrl through
                // seatEnabled, followed by the fragment; that order does not match the lines
                // above, so a new state must be placed by constructor position.
                ji.i_2.i(
                    null,
                    null,
                    null,
                    hi.d_2.r(
                        composer,
                        1730182543,
                        StandByListContent(
                            imageUrl,
                            standByUpdateTime,
                            error,
                            lastError,
                            loading,
                            trips,
                            checkInEnabled,
                            baggageEnabled,
                            standByEnabled,
                            seatEnabled,
                            fragment
                        )
                    ),
                    composer,
                    3072,
                    7
                )
            }
            28 -> {
                // Twenty-seven properties are taken: eight through X without a second argument and
                // nineteen through W, each with an empty list, empty string, empty map, false or,
                // for one, true.
                val activity = target as TripDetailsActivity
                // These states are read without an initial value and are passed on as state
                // holders, not as plain values.
                val pnr = ji.i_2.X(activity.viewModel.pnr, composer)
                val surname = ji.i_2.X(activity.viewModel.surname, composer)
                val tripLabel = ji.i_2.X(activity.viewModel.tripLabel, composer)
                val loadingState = ji.i_2.X(activity.viewModel.loadingState, composer)
                val flagState = ji.i_2.W(activity.viewModel.flagState, emptyList(), composer)
                val bannerState = ji.i_2.W(activity.viewModel.bannerState, emptyList(), composer)
                val errorState = ji.i_2.W(activity.viewModel.errorState, emptyList(), composer)
                val busyState = ji.i_2.W(activity.viewModel.busyState, false, composer)
                val readyState = ji.i_2.W(activity.viewModel.readyState, false, composer)
                val dialogState = ji.i_2.W(activity.viewModel.dialogState, false, composer)
                val emptyState = ji.i_2.W(activity.viewModel.emptyState, false, composer)
                val offlineState = ji.i_2.W(activity.viewModel.offlineState, false, composer)
                val notice = ji.i_2.W(activity.viewModel.notice, "", composer)
                val linkState = ji.i_2.W(activity.viewModel.linkState, emptyList(), composer)
                val alertState = ji.i_2.W(activity.viewModel.alertState, false, composer)
                val retryState = ji.i_2.W(activity.viewModel.retryState, emptyList(), composer)
                // confirmState sits between retryState and refreshingState here but is second in
                // the constructor below.
                val confirmState = ji.i_2.X(activity.viewModel.confirmState, composer)
                val refreshingState = ji.i_2.W(activity.viewModel.refreshingState, false, composer)
                val lastUpdatedFlag = ji.i_2.W(activity.viewModel.lastUpdatedFlag, false, composer)
                val lastUpdatedText = ji.i_2.X(activity.viewModel.lastUpdatedText, composer)
                val extraInfoState = ji.i_2.W(activity.viewModel.extraInfoState, false, composer)
                val cancelState = ji.i_2.X(activity.viewModel.cancelState, composer)
                val checkInState = ji.i_2.X(activity.viewModel.checkInState, composer)
                // This is the only flag in this screen whose initial value is true.
                val seatSelectionState = ji.i_2.W(activity.viewModel.seatSelectionState, true, composer)
                val extrasState = ji.i_2.W(activity.viewModel.extrasState, false, composer)
                // paymentState is the only property in this file whose second argument to W is an
                // empty map.
                val paymentState = ji.i_2.W(activity.viewModel.paymentState, emptyMap(), composer)
                val messageState = ji.i_2.W(activity.viewModel.messageState, false, composer)
                // TripDetailsScreen2 takes the activity and then all 27 holders in its own order,
                // with surname first, confirmState second and pnr third, so the order of the lines
                // above says nothing about positions; a new state must be inserted at its
                // constructor position.
                ji.i_2.i(
                    null,
                    null,
                    null,
                    hi.d_2.r(
                        composer,
                        1907433717,
                        TripDetailsScreen2(
                            activity,
                            surname,
                            confirmState,
                            pnr,
                            tripLabel,
                            loadingState,
                            linkState,
                            retryState,
                            paymentState,
                            flagState,
                            bannerState,
                            errorState,
                            cancelState,
                            notice,
                            busyState,
                            dialogState,
                            readyState,
                            emptyState,
                            alertState,
                            offlineState,
                            extrasState,
                            refreshingState,
                            lastUpdatedFlag,
                            lastUpdatedText,
                            checkInState,
                            seatSelectionState,
                            messageState,
                            extraInfoState
                        )
                    ),
                    composer,
                    3072,
                    7
                )
            }

            else -> {
                // Every kind without its own case lands here, including 4; the shape matches kind
                // 24, with 21 as the kind number for both ActionLambda and ComposeLambdaHost.
                val activity = target as UpgradeInfoModalActivity
                g4_2.n(
                    false,
                    null,
                    ActionLambda(21, activity),
                    hi.d_2.r(composer, -1276102728, ComposeLambdaHost(21, activity)),
                    composer,
                    3072,
                    3
                )
            }
        }
    }
}
