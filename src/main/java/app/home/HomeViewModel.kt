// The home tab's view model (missing from the first commit), written from its callers: HomeFragmentNew, HomeScreen,
// HomeEventHandler, HomeViewModelObserver, BannerClickAction, LoadProfileCoroutine, DialogClickListener and the shortcut task.
package app.home

import analytics2.AnalyticsRecorder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.ContentsRepository
import app.booking.TripRepository
import app.events2.ConsumableEvent
import app.obrino.RemoteConfig
import app.prefs.PreferenceWriter
import app.service.ErrorReport
import app.session.ProfileProvider
import app.util4.ConnectivityObserver
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorEntry
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import eg.Banner
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import logging.ErrorLogger
import navigation.Baggage
import navigation.Flights
import navigation.TripDetails
import ui.viewmodel.DisposingViewModel

class HomeViewModel(
    val obriNoRepository: TripRepository,
    val contentsRepository: ContentsRepository,
    val analyticsRecorder: AnalyticsRecorder,
    val errorLogger: ErrorLogger,
    val localStorage: PreferenceWriter,
    val sessionManager: ProfileProvider,
    val notificationsDataBase: NotificationsDatabase,
    val networkUtils: ConnectivityObserver,
    val scrollToTrips: Boolean,
    val isRenewRequired: Boolean,
    val remoteConfig: RemoteConfig
) : DisposingViewModel() {
    // DialogClickListener logs through this name.
    @JvmField val analytics: AnalyticsRecorder = analyticsRecorder
    val compositeDisposable = CompositeDisposable()

    // One-shot events: screens to open (HomeEventHandler branch 0) and dialogs to show (branch 1).
    @JvmField val navigationEvents = MutableLiveData<ConsumableEvent>()
    @JvmField val promotionsLive = MutableLiveData<ConsumableEvent>()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val sessionLoading = MutableLiveData<Boolean>()
    @JvmField val isOnline = MutableLiveData<Boolean>(true)
    @JvmField val error = MutableLiveData<Boolean>(false)
    @JvmField val isLoggedIn = MutableLiveData<Boolean>(false)
    // The signed-in user's first name, empty without a session.
    @JvmField val unreadCount = MutableLiveData<String>("")
    @JvmField val promotionState = MutableLiveData<PeltedorEntry?>()
    @JvmField val confirmEmailEnabled = MutableLiveData<Boolean?>()
    @JvmField val hasTrips = MutableLiveData<Int?>()
    @JvmField val trips = MutableLiveData<List<Trip>>()
    @JvmField val visibleTrips = MutableLiveData<List<*>>()
    @JvmField val homeTrips = MutableLiveData<List<*>>()
    @JvmField val alerts = MutableLiveData<List<*>>(emptyList<Banner>())
    val dismissedAlertIds = HashSet<Any?>()

    // Whether check-in notifications are on; the notifications prompt is not repeated while they are.
    var isCheckInEnabled = false

    init {
        viewModelScope.launch { loadSession() }
        // The flights' meals from the contents service are stored for flight details and the travel guide, which read
        // them from the device; a failed fetch is only logged (observer mode 2).
        compositeDisposable.add(
            contentsRepository.getMeals(true).subscribeOn(Schedulers.io()).subscribe({}, HomeViewModelObserver(this, 2))
        )
    }

    /** Loads the stored trips for the home tab: trips, hasTrips and (through observer mode 15) homeTrips. */
    fun loadPromotions(session: Session?): Completable =
        obriNoRepository.getAllTrips()
            .subscribeOn(Schedulers.io())
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { stored ->
                @Suppress("UNCHECKED_CAST")
                val list = stored as List<Trip>
                trips.setValue(list)
                hasTrips.setValue(list.size)
                HomeViewModelObserver(this, 15).invoke(list.map { it.toSimpleTrip() })
            }
            .ignoreElement()

    /** A session handed over after loading: the user counts as logged in when it carries a token. */
    fun handleSession(session: Session?) {
        isLoggedIn.setValue(session?.sessionToken != null)
    }

    /** The session loadSession fetched: logged in with a token, and the user's first name. */
    fun updateSession(session: Session?) {
        isLoggedIn.setValue(session?.sessionToken != null)
        unreadCount.setValue(session?.profile?.firstName ?: "")
    }

    /** A check-in done in the web check-in screen changes the trips: load them again. */
    fun refreshAfterWCI() {
        loading.setValue(true)
        compositeDisposable.add(
            loadPromotions(null).subscribe({ loading.setValue(false) }, HomeViewModelObserver(this, 9)::invoke)
        )
    }

    fun onTripSelected(trip: Trip) {
        navigationEvents.setValue(ConsumableEvent(TripDetails(trip.pnr, trip.surname)))
    }

    /** Check-in (also the app shortcut): the first trip that can check in opens the dialog, else check-in search. */
    fun trackCheckIn(fromShortcut: Boolean) {
        analyticsRecorder.trackEvent(if (fromShortcut) "Shortcut_CheckIn" else "Home_CheckIn", null)
        compositeDisposable.add(
            obriNoRepository.getAllTrips()
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeViewModelObserver(this, 3), HomeViewModelObserver(this, 4))
        )
    }

    fun openMyTrips(fromShortcut: Boolean) {
        analyticsRecorder.trackEvent(if (fromShortcut) "Shortcut_MyTrips" else "Home_MyTrips", null)
        navigationEvents.setValue(ConsumableEvent(Baggage.INSTANCE))
    }

    /** Flight status opens in the browser or in the app, as the remote config says (observer mode 12). */
    fun loadFlightStatus(fromShortcut: Boolean) {
        analyticsRecorder.trackEvent(if (fromShortcut) "Shortcut_FlightStatus" else "Home_FlightStatus", null)
        remoteConfig.fetchConfig({ navigationEvents.setValue(ConsumableEvent(Flights.INSTANCE)) }, { HomeViewModelObserver(this, 12).invoke(it) })
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    companion object {
        @JvmStatic
        fun reportError(viewModel: HomeViewModel, throwable: Throwable) {
            viewModel.error.setValue(true)
            viewModel.errorLogger.log(ErrorReport(0, throwable))
        }
    }
}
