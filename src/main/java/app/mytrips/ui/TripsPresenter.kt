/*
 * Runs the My Trips screen. It loads trips from the local database, refreshes them from the
 * server, and cleans up local data when a trip is deleted. Every Rx chain here is registered in
 * ds, does its work on the io scheduler, and returns to the main thread. There it calls onSuccess
 * or onError with a TripOperation tag and fromChannel set to false. Results with fromChannel true
 * come from other callers. timeTrackPnr is written by the time-track observer started in init and
 * read by refreshTrips to decide whether a refresh is due. resetScope stops all callbacks and
 * detaches the view.
 */
package app.mytrips.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.fragment.app.f_2
import androidx.core.app.NotificationManagerCompat
import analytics.AppUtils
import app.activity.ScopedView
import airport.BookingPipelineFunction
import app.api.ServiceHelpers
import app.api.callbacks.ConnectivityState
import app.banner.BannerState
import app.booking.LogoutRepository
import app.booking.LoyaltyRepository
import app.trips2.TripPassengerEnricher
import app.data.tasks.FunctionAdapter
import app.data.tasks.TripPnrTask
import app.labels.DatabaseTask
import app.logging.ErrorLogger
import messaging.ServiceCall as ServiceObserver
import seatsession.clearSessionIfMatches
import seatsession.seatMapSession
import app.prefs.PreferenceWriter
import app.prefs.PrefsStore
import app.service.ErrorReport
import app.service.TripOperation
import app.mytrips.ui.SaveSessionContinuation
import app.trips.TripAdapter
import app.ui7.CollapsingHeaderBinding
import app.util.AppHelpers
import app.util4.SubscriptionHolder
import app.who.WhoPassengerDeleteTask
import com.weldaro.copaAirlines.MyApplication
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.WhoDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveTrips
import com.weldaro.copaAirlines.domainLayer.models.entities.TimeTrackPnr
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.DeletePnrResponse
import com.weldaro.copaAirlines.presentationLayer.myTrips.MyTripsFragment
import com.mttnow.android.copa.production.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class TripsPresenter(
        var view: TripsView?,
        val callContext: Context,
        val serviceManager: LoyaltyRepository) : ScopedView(callContext),
    TripsEventListener {

    /**
     * Holds the latest value from the oldest-time-track observer started in init. refreshTrips
     * reads it, and null makes the remaining time 0, so a refresh counts as due.
     */
    var timeTrackPnr: TimeTrackPnr? = null
    /**
     * Lazy, so the database is only built on the first getDatabase() call. The cast throws
     * ClassCastException if DeferredLoader returns another type.
     */
    val databaseLazy: Lazy<ObriNoDatabase> = lazy { DeferredLoader(this, 0).invoke() as ObriNoDatabase }
    val whoDatabaseLazy: Lazy<WhoDatabase> = lazy { DeferredLoader(this, 1).invoke() as WhoDatabase }
    /**
     * Collects every subscription made here so that resetScope can clear them all at once.
     */
    val ds: SubscriptionHolder = SubscriptionHolder()

    /**
     * Property initializers and init blocks run in declaration order. This block must therefore
     * stay below ds and databaseLazy, or it would use them before they are assigned.
     */
    init {
        // Observes the time track entry with the oldest refresh expiration date.
        val timeTrackTag = TripOperation.FLOWABLE_OLDEST_TIME_TRACK_PNR
        val timeTrackObserver = ServiceObserver(this, timeTrackTag, null)
        ds.addRequest(
            getDatabase().timeTrackPnrDao().getOldest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Each emitted entry goes to onSuccess, which stores it in timeTrackPnr. The
                    // observer is returned only to give the chain an item to emit.
                    onSuccess(it, timeTrackTag, false)
                    timeTrackObserver
                }
                .onErrorReturn {
                    // onErrorReturn turns a failure into a normal item. onErrorReturnItem below
                    // only takes effect if this lambda itself throws.
                    onError(it as Throwable?, timeTrackTag, false)
                    timeTrackObserver
                }
                .onErrorReturnItem(timeTrackObserver)
                .subscribe { }
        )
    }

    /**
     * Dispatches on fromChannel first and then on tag. Tags that no branch expects are sent to
     * ErrorLogger with code 17.
     */
    override fun onSuccess(response: Any?, tag: TripOperation, fromChannel: Boolean) {
        if(fromChannel)
        {
            if(tag == TripOperation.GET_TRIPS)
            {
                (view as MyTripsFragment?)?.postProgressHide()

                // Set before the response is cast. A non-ReceiveTrips response still marks trips
                // as loaded and then throws ClassCastException on the next line.
                BannerState.tripsLoaded = true

                val receivedTrips = response as ReceiveTrips
                // Upcoming trips are stored as rows. Past trips are kept only as a count in
                // preferences, which getPastTrips reads back.
                AppHelpers.replaceAllTrips(this, getDatabase(), receivedTrips.upcomingTrips, ds)
                PreferenceWriter.saveIntPastTrips(PrefsStore.getInstance(callContext), receivedTrips.pastTrips)

                (view as MyTripsFragment?)?.updateRefreshState()
                // Stored as the decimal string of epoch milliseconds; getLastUpdateTime parses it
                // back, so "12345" becomes 12345L.
                PreferenceWriter.saveString(PrefsStore.getInstance(callContext), "home_save_last_update_time", System.currentTimeMillis().toString())
                (view as MyTripsFragment?)?.setRefreshDate(getLastUpdateTime())
            }
            else if(tag == TripOperation.DELETE_PNR)
            {
                // A DELETE_PNR success whose response is not a DeletePnrResponse is ignored
                // without logging.
                if(response is DeletePnrResponse)
                {
                    (view as MyTripsFragment?)?.showProgress()

                    // Three local cleanups start here and run in parallel with no ordering between
                    // them: WHO passengers, the trip itself, and its baggage allowance. Only the
                    // trip delete's local success hides the progress and reloads the list.
                    val whoTag = TripOperation.DELETE_WHO_PASSENGERS
                    val whoObserver = ServiceObserver(this, whoTag, null)
                    ds.addRequest(
                        Single.fromCallable(WhoPassengerDeleteTask(whoDatabaseLazy.value, response.pnr, response.surname))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map {
                                onSuccess(it, whoTag, false)
                                whoObserver
                            }
                            .onErrorReturn {
                                onError(it, whoTag, false)
                                whoObserver
                            }
                            .onErrorReturnItem(whoObserver)
                            .subscribe()
                    )

                    val deleteTag = TripOperation.DELETE_PNR
                    val deleteObserver = ServiceObserver(this, deleteTag, null)
                    ds.addRequest(
                        Single.fromCallable(TripPnrTask(getDatabase(), response.pnr, 2))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map {
                                onSuccess(it, deleteTag, false)
                                deleteObserver
                            }
                            .doOnError(FunctionAdapter(0, BookingPipelineFunction.logFailure))
                            .onErrorReturn {
                                onError(it, deleteTag, false)
                                deleteObserver
                            }
                            .onErrorReturnItem(deleteObserver)
                            .subscribe()
                    )

                    val baggageTag = TripOperation.REMOVE_BAGGAGE_ALLOWANCE
                    val baggageObserver = ServiceObserver(this, baggageTag, null)
                    ds.addRequest(
                        Single.fromCallable(TripPnrTask(getDatabase(), response.pnr, 0))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map {
                                // A REMOVE_BAGGAGE_ALLOWANCE success reaches the last else branch
                                // of the local path. There it is on the exclusion list, so nothing
                                // happens.
                                onSuccess(it, baggageTag, false)
                                baggageObserver
                            }
                            .onErrorReturn {
                                onError(it, baggageTag, false)
                                baggageObserver
                            }
                            .onErrorReturnItem(baggageObserver)
                            .subscribe()
                    )

                    // The analytics event is logged only when clearSessionIfMatches returns true.
                    if(clearSessionIfMatches(callContext, response.pnr, response.surname))
                    {
                        (view as MyTripsFragment?)?.activity?.let {
                            AppUtils.trackEvent(it, "Seats_Map_Trip_Deleted", null)
                        }
                    }
                }
            }
            else
                ErrorLogger.log(ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, fromChannel, true))
        }
        else
        {
            if(tag == TripOperation.FLOWABLE_OLDEST_TIME_TRACK_PNR)
            {
                // The safe cast stores null for any response that is not a TimeTrackPnr. The next
                // refreshTrips call then treats a refresh as due.
                val pnr = response as? TimeTrackPnr
                timeTrackPnr = pnr

                Log.i("TIME_TRACKER", pnr.toString())
            }
            else if(tag == TripOperation.GET_TRIPS) {

                // Drops anything that is not a Trip, so later code can cast elements without
                // checking.
                val trips = (response as List<*>).filter {
                    it is Trip
                }

                // Only the first trip is checked. For example, if trips[0].flights is null, the
                // size becomes 0 and the else branch runs even when later trips have flights.
                if (trips.isNotEmpty() && ((trips.get(0) as Trip).flights?.size ?: 0) > 0) {
                    (view as MyTripsFragment?)?.apply {
                        // Inside this nested apply, arguments and binding resolve to the fragment,
                        // while this refers to the fragment's presenter.
                        presenter?.apply {

                            arguments?.let {
                                // A one-shot deep link. The key is removed before the lookup, so a
                                // later reload never reopens the screen, even when no loaded trip
                                // matches the PNR.
                                val pnr = it.getString("openEmailConfirmationWithPnr")

                                if (pnr != null && !pnr.isBlank()) {
                                    arguments?.remove("openEmailConfirmationWithPnr")

                                    trips.find { (it as Trip).pnr == pnr }?.let {
                                        val options = SaveSessionContinuation.createOptions(requireActivity())
                                        launcherSecond.launch(it as Trip, options)
                                    }
                                }
                            }

                            arguments?.let {

                                // Same one-shot pattern as the email confirmation above, but it
                                // launches launcherThird instead.
                                val pnr = it.getString("openLorveBexWithPnr")

                                if (pnr != null && !pnr.isBlank()) {
                                    arguments?.remove("openLorveBexWithPnr")

                                    trips.find { (it as Trip).pnr == pnr }?.let {
                                        val options = SaveSessionContinuation.createOptions(requireActivity())
                                        launcherThird.launch(it as Trip, options)
                                    }
                                }
                            }

                            // Passes the past-trip count so the fragment can decide its content
                            // visibility even when upcoming trips are shown.
                            setContentVisibility(this.getPastTrips())

                            // The adapter is created once. Later reloads only update trips and the
                            // offline flag in place and then call notifyDataSetChanged.
                            if ((binding as CollapsingHeaderBinding?)?.recyclerView?.adapter == null) {
                                (binding as CollapsingHeaderBinding?)?.recyclerView?.adapter =
                                    TripAdapter(trips,
                                        this,
                                        requireActivity(),
                                        ConnectivityState.isOffline(),
                                        launcherFirst)
                            } else {
                                (binding as CollapsingHeaderBinding?)?.recyclerView?.adapter.let {

                                    (it as TripAdapter).apply {

                                        isOffline = ConnectivityState.isOffline()
                                        this.trips = trips;notifyDataSetChanged()
                                    }
                                }
                            }

                            (binding as CollapsingHeaderBinding?)?.recyclerView?.postDelayed({
                                // Delayed by 50 ms so the progress indicator hides after the list
                                // update has been posted to the RecyclerView.
                                postProgressHide()
                            }, 50)

                            activity?.let {
                                AppUtils.trackEvent(it, "My_Trips", HashMap())
                            }
                        }
                    }
                } else {
                    (view as MyTripsFragment?)?.apply {
                        presenter?.apply {

                            setContentVisibility(this.getPastTrips())

                            (binding as CollapsingHeaderBinding?)?.recyclerView?.let {
                                // Unlike the branch above, a fresh empty adapter is set on every
                                // call instead of reusing the existing one.
                                it.adapter = TripAdapter(ArrayList<Any>(),
                                    this,
                                    requireActivity(),
                                    ConnectivityState.isOffline(),
                                    launcherFirst)
                            }

                            (binding as CollapsingHeaderBinding?)?.recyclerView?.postDelayed({
                                postProgressHide()
                            }, 50)

                            activity?.let {
                                AppUtils.trackEvent(it, "My_Trips", HashMap())
                            }
                        }
                    }

                    // Reached when there are no usable trips. It also clears every stored baggage
                    // allowance, the saved trip images and the seat map session.
                    val baggageTag = TripOperation.DELETE_ALL_BAGGAGE_ALLOWANCE
                    val baggageObserver = ServiceObserver(this, baggageTag, null)
                    ds.addRequest(
                        Single.fromCallable(DatabaseTask(3, getDatabase()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map {
                                onSuccess(it, baggageTag, false)
                                baggageObserver
                            }
                            .onErrorReturn {
                                onError(it, baggageTag, false)
                                baggageObserver
                            }
                            .onErrorReturnItem(baggageObserver)
                            .subscribe()
                    )

                    // Removes the locally stored trip images.
                    val applicationContext: Context? = MyApplication.instance.applicationContext
                    if (applicationContext != null) {
                        // The result of deleteRecursively is ignored. A partial delete leaves the
                        // remaining files and raises no error.
                        File("${PrefsStore.getInstance(applicationContext).filesPath}/images").deleteRecursively()
                    }

                    // The seat map session is cleared only while a view is attached. After
                    // resetScope it is kept.
                    if (view != null) {
                        seatMapSession = null
                        PrefsStore.getInstance(callContext).remove("seat_maps_session")
                    }
                }
            } else if (tag == TripOperation.DELETE_PNR) {
                (view as MyTripsFragment?)?.postProgressHide()
                // A successful local trip delete ends the flow started by a remote DELETE_PNR
                // success, and the list is rebuilt from the database.
                reloadTrips()
            } else if (tag == TripOperation.DELETE_AND_INSERT_ALL_TRIPS) {
                reloadTrips()
            } else {
                // These tags are expected follow-ups of delete and reset flows with nothing to do.
                // Any other tag is logged as unexpected.
                if (tag != TripOperation.DELETE_ALL_BAGGAGE_ALLOWANCE && tag != TripOperation.REMOVE_BAGGAGE_ALLOWANCE && tag != TripOperation.DELETE_IMPORTANT_INFORMATION && tag != TripOperation.REMOVE_IMPORTANT_INFORMATION && tag != TripOperation.DELETE_WHO_PASSENGERS)
                    ErrorLogger.log(ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, fromChannel, true))
            }
        }
    }

    /**
     * Intentionally empty; nothing on this screen depends on notification changes.
     */
    override fun onNotificationAdded() {
    }

    /**
     * Rebuilds the list from the database instead of using the replaced data directly.
     */
    override fun onTripsReplaced() {
        reloadTrips()
    }

    override fun onError(th: Throwable?, tag: TripOperation, fromChannel: Boolean) {
        if (fromChannel) {
            if (tag == TripOperation.RENEWAL) {
                // Cancels running coroutines, including a saveSession launched by refreshTrips,
                // before logging out. This cast throws if serviceManager is not also a
                // LogoutRepository.
                coroutineContext.cancelChildren()
                (serviceManager as LogoutRepository).logout(ds, LoyaltyListener(0, this), BookingPipelineFunction.errorReporter)
            }
            else if(tag == TripOperation.GET_TRIPS)
            {
                (view as MyTripsFragment?)?.postProgressHide()

                (view as MyTripsFragment?)?.apply {
                    // During a pull-to-refresh, progress is hidden a second time after 1500 ms
                    // through the empty-state view, in addition to the immediate hide above.
                    if ((binding as CollapsingHeaderBinding?)?.refreshLayout?.state == RefreshState.Refreshing) {
                        ((binding?.emptyState?.second as f_2?)?.e as View?)?.postDelayed({
                            postProgressHide()
                        }, 1500)
                    }
                }

                // A failed remote fetch still shows whatever trips are stored locally.
                reloadTrips()
            }
            else if(tag != TripOperation.DELETE_PNR)
            {
                // Remote DELETE_PNR failures fall through without logging; every other unexpected
                // remote tag is logged with the last flag set to false.
                ErrorLogger.log(ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, fromChannel, false))
            }
        }
        else
        {
            // A failed local trip delete hides progress and reloads trips.
            if (tag == TripOperation.DELETE_PNR) {
                (view as MyTripsFragment?)?.postProgressHide()
                reloadTrips()
            }
            else if(tag == TripOperation.GET_TRIPS || tag == TripOperation.DELETE_AND_INSERT_ALL_TRIPS || tag == TripOperation.DELETE_ALL_BAGGAGE_ALLOWANCE || tag == TripOperation.REMOVE_BAGGAGE_ALLOWANCE || tag == TripOperation.DELETE_IMPORTANT_INFORMATION || tag == TripOperation.REMOVE_IMPORTANT_INFORMATION)
            {

            }
            else
                ErrorLogger.log(ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, fromChannel, false))
        }
    }

    /**
     * Order matters. Clearing ds stops further onSuccess and onError calls, and nulling view makes
     * every later (view as MyTripsFragment?) call a no-op.
     */
    override fun resetScope() {
        super.resetScope()
        ds.clear()
        view = null
    }

    fun getDatabase() : ObriNoDatabase {

        return databaseLazy.value
    }

    fun getLastUpdateTime() : Long? {

        val value = PrefsStore.getInstance(callContext).getString("home_save_last_update_time")

        // An empty value gives null. A non-numeric stored string would throw NumberFormatException
        // from toLong.
        return if(value.isEmpty()) null else value.toLong()
    }

    fun refreshTrips(isPulledToRefresh:Boolean) {

        // Example: if the expiration is 10000 ms ahead, timeRemaining is 10000 and the refresh is
        // skipped unless pulled. If the expiration has passed or timeTrackPnr is null, the value
        // is at most 0 and the refresh runs.
        val timeRemaining = if(timeTrackPnr != null) timeTrackPnr!!.refreshExpirationDate - System.currentTimeMillis() else 0L

        Log.i("TIME_TRACKER",timeRemaining.toString())

        if(isPulledToRefresh || timeRemaining <= 0) {

            // Read once and passed to both fetch paths below.
            val notificationsEnabled = NotificationManagerCompat.from(callContext).areNotificationsEnabled()

            (view as MyTripsFragment?)?.setRefreshDate(getLastUpdateTime())
            (view as MyTripsFragment?)?.apply {
                ((binding?.emptyState?.first as f_2?)?.e as View?)?.visibility = View.GONE
                ((binding?.emptyState?.second as f_2?)?.e as View?)?.visibility = View.VISIBLE
                ((binding?.emptyState?.second as f_2?)?.f as TextView?)?.text = context?.getString(R.string.refresh_loading)
                (binding?.emptyState?.third as View?)?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                (binding?.emptyState?.third as View?)?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            // When isOnline() returns false, ServiceHelpers.fetchTrips is called directly.
            // Otherwise saveSession runs in a coroutine of this scope, which the RENEWAL error
            // branch can cancel.
            if(!isOnline()) {
                ServiceHelpers.fetchTrips(this, null, notificationsEnabled, 10)
            }
            else
            {
                launch {
                    saveSession(this@TripsPresenter, notificationsEnabled)
                }
            }

            Log.i("TIME_TRACKER","loading")
        }
        else
        {
            (view as MyTripsFragment?)?.postProgressHide()
            (view as MyTripsFragment?)?.updateRefreshState()
            Log.i("TIME_TRACKER","wait a minute")
        }
    }

    /**
     * Reads the stored trips, adds matching WHO passengers, and hands the result to
     * onSuccess(GET_TRIPS, false), which fills the adapter or runs the empty-state cleanup.
     */
    fun reloadTrips()
    {
        val tag = TripOperation.GET_TRIPS
        val observer = ServiceObserver(this, tag, null)
        ds.addRequest(
            (getDatabase().tripDao().getAllTrips() as Observable<Array<Trip>>)
                .map(TripPassengerEnricher.matchWhoPassengers)
                .first(emptyList<Trip>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    onSuccess(it, tag, false)
                    observer
                }
                .onErrorReturn {
                    onError(it as Throwable?, tag, false)
                    observer
                }
                .onErrorReturnItem(observer)
                .subscribe()
        )
    }

    /**
     * Checks the shared in-memory cache before the preference file and returns 0 when neither has
     * the key. The cast throws if the cache holds a non-Int value under this key.
     */
    fun getPastTrips() : Int {

        val prefs = PrefsStore.getInstance(callContext)
        val cache = PrefsStore.cache

        return if (cache.containsKey("int_past_trips")) {
            cache["int_past_trips"] as Int
        } else {
            prefs.prefs.getInt("int_past_trips", 0)
        }
    }
}
