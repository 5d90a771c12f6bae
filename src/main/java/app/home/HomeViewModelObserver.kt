/*
 * A single consumer type serves many home-tab Rx callbacks, and the mode integer fixed at
 * construction chooses its case. invoke casts the incoming value to the type that mode expects. It
 * then writes the result into HomeViewModel live values such as navigationEvents, alerts, trips
 * and loading flags, or passes errors to reportError. Trip and list cases go through two private
 * helpers that branch on mode again. Only mode 0 returns a meaningful value; every other mode
 * returns Unit.
 */
package app.home

import app.events2.ConsumableEvent
import app.aldera.AldeRaModel
import app.service.ErrorReport
import eg.Banner
import navigation.Booking
import navigation.DisplayCheckInDialog
import navigation.Flights
import navigation.RedirectFromNotification
import navigation.Rewards
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorEntry
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig.RemoteConfigInfo

class HomeViewModelObserver(
    private val viewModel: HomeViewModel,
    private val mode: Int
) : Function1<Any?, Any?>, io.reactivex.functions.Consumer<Any> {

    // The Rx callbacks of the home tab hand their value on to invoke.
    override fun accept(data: Any) {
        // The result of invoke is dropped here, so mode 0's alert model reaches a caller only when
        // this object is used as a function.
        invoke(data)
    }

    /**
     * The casts are unchecked, so a value of the wrong type for the mode throws
     * ClassCastException, either at the cast or, for list elements, when an element is first used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?): Any? {
        when (mode) {
            0 -> {
                // maps the first emergency banner to an alert, unless it was dismissed
                val emergencyBanners = data as List<Banner>
                val banner = emergencyBanners.firstOrNull()
                // Example: [A(dismissed=false), B] yields a model from A, while
                // [A(dismissed=true), B] yields null even if B is not dismissed; an empty list
                // also yields null.
                return if (banner != null && !banner.dismissed) {
                    // The two BannerClickAction constructors differ only in argument order: the
                    // first opens the link and the second dismisses.
                    AldeRaModel(
                        banner.title,
                        banner.content,
                        banner.link?.text,
                        0,
                        BannerClickAction(banner, viewModel),
                        BannerClickAction(viewModel, banner)
                    )
                } else {
                    null
                }
            }
            // Mode 1 sends a RedirectFromNotification navigation event through onTripLoaded.
            1 -> {
                // trip navigation
                val trip = data as Trip?
                onTripLoaded(trip)
            }
            2 -> {
                val throwable = data as Throwable
                // Unlike the other error modes, mode 2 goes to errorLogger with code 0 rather than
                // reportError.
                viewModel.errorLogger.log(ErrorReport(0, throwable))
            }
            3 -> {
                val trips = data as List<*>
                onListUpdated(trips)
            }
            4 -> {
                val throwable = data as Throwable
                HomeViewModel.reportError(viewModel, throwable)
            }
            5 -> {
                // alerts list fetched
                val list = data as List<*>
                onListUpdated(list)
            }
            6 -> {
                val throwable = data as Throwable
                HomeViewModel.reportError(viewModel, throwable)
            }
            7 -> {
                viewModel.promotionState.setValue(data as PeltedorEntry?)
            }
            8 -> {
                val throwable = data as Throwable
                HomeViewModel.reportError(viewModel, throwable)
            }
            9 -> {
                val throwable = data as Throwable
                HomeViewModel.reportError(viewModel, throwable)
                // Clears loading so that it does not stay true after the failure.
                viewModel.loading.setValue(false)
            }
            10 -> {
                viewModel.hasTrips.setValue(data as Int?)
            }
            11 -> {
                val throwable = data as Throwable
                HomeViewModel.reportError(viewModel, throwable)
            }
            12 -> {
                val info = data as RemoteConfigInfo
                // If the flag is true, the Booking event is sent; if false, the Flights event is
                // sent.
                if (info.openOnBrowserFlightStatus) {
                    viewModel.navigationEvents.setValue(ConsumableEvent(Booking.INSTANCE))
                } else {
                    viewModel.navigationEvents.setValue(ConsumableEvent(Flights.INSTANCE))
                }
            }
            // Mode 13 passes a non-null trip to onTripSelected and ignores null.
            13 -> {
                // single trip navigation
                val trip = data as Trip?
                onTripLoaded(trip)
            }
            14 -> {
                viewModel.confirmEmailEnabled.setValue(data as Boolean?)
            }
            15 -> {
                onListUpdated(data as List<*>)
            }
            16 -> {
                val throwable = data as Throwable
                HomeViewModel.reportError(viewModel, throwable)
                // Mode 16 is loadSession's error handler; it resets sessionLoading, which
                // loadSession sets to true before fetching.
                viewModel.isOnline.setValue(true)
                viewModel.sessionLoading.setValue(false)
            }
            else -> {
                // Covers mode 17, which loadProfile uses, and any other unlisted number; data must
                // be a Throwable.
                val throwable = data as Throwable
                HomeViewModel.reportError(viewModel, throwable)
            }
        }
        return Unit
    }

    private fun onTripLoaded(trip: Trip?) {
        if (mode == 1) {
            // If confirmEmailEnabled holds no value, the redirect defaults to true.
            val confirmEmail = viewModel.confirmEmailEnabled.value as Boolean?
            viewModel.navigationEvents.setValue(
                ConsumableEvent(RedirectFromNotification(trip!!, confirmEmail ?: true))
            )
        } else {
            if (trip != null) {
                viewModel.onTripSelected(trip)
            }
        }
    }

    /**
     * Only modes 3, 5 and 15 call this helper, so the final branch runs only for mode 15.
     */
    private fun onListUpdated(list: List<*>) {
        when (mode) {
            3 -> {
                val trips = list.map { (it as Trip).toSimpleTrip() }
                // Every element must be a Trip; the first trip whose canCheckIn is true gets the
                // check-in dialog, and if none can check in, Rewards navigation is sent instead.
                val nextTrip = trips.firstOrNull { it.canCheckIn }
                if (nextTrip != null) {
                    viewModel.promotionsLive.setValue(
                        ConsumableEvent(
                            DisplayCheckInDialog(
                                nextTrip.pnr,
                                nextTrip.surname,
                                nextTrip.arrivalCode
                            )
                        )
                    )
                } else {
                    viewModel.navigationEvents.setValue(ConsumableEvent(Rewards.INSTANCE))
                }
            }
            5 -> {
                val alerts = viewModel.alerts
                // Removes every banner whose id BannerClickAction's dismiss path has added, so
                // dismissed alerts do not come back on a refetch.
                alerts.setValue(list.filter { !viewModel.dismissedAlertIds.contains((it as Banner).id) })
            }
            else -> {
                // The count applies to viewModel.trips, not to list: an empty list shows the first
                // 5 stored trips, and a non-empty list shows the first 4.
                val count = if (list.isEmpty()) 5 else 4
                (viewModel.trips.value as List<*>?)?.take(count)?.let {
                    viewModel.visibleTrips.setValue(it)
                }
                // The incoming list is published unchanged, whatever the slicing above did.
                viewModel.homeTrips.setValue(list)
            }
        }
    }
}
