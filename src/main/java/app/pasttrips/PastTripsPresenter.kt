/*
 * Drives the past-trips screen. refresh requests trips through a coroutine that first fetches a
 * session when online, and through a session-less TripsRequest when offline. onSuccess and onError
 * route each result by its tag and its source. Trips from the network are written to the local
 * database on the IO scheduler under the tag DELETE_AND_INSERT_ALL_PAST_TRIPS, and a local success
 * with that tag triggers loadFromDatabase. That read is tagged GET_PAST_TRIPS, and a local success
 * with that tag fills or updates the fragment's adapter. Both chains report on the main thread and
 * are kept in disposeBag.
 */
package app.pasttrips

import analytics.AppUtils
import android.content.Context
import android.view.View
import messaging.ServiceCall
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip
import com.weldaro.copaAirlines.presentationLayer.pastTrips.PastTripsFragment
import app.ui7.CollapsingListBinding2
import x7.e0_2 as QueryRunner
import androidx.room.RoomSQLiteQuery
import app.util4.SubscriptionHolder
import errorhandling.LogoutErrorHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.ErrorLogger
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadScheduler
import mapper.ResultMapper
import app.booking.LogoutRepository
import app.booking.LoyaltyRepository
import app.booking.ResponseCallback
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import pasttrips.PastTripsAdapter
import pasttrips.PastTripsListener
import app.tasks.TaskRunnable
import preferences.AppPreferences
import app.activity.ScopedView
import renewal.SessionRenewalCallback
import app.service.ErrorReport
import app.service.TripOperation
import io.reactivex.Single
import app.boardingpass.ui.Subscriber
import app.data.tasks.ErrorResultMapper
import app.data.tasks.FunctionAdapter
import app.data.tasks.TripResponseMapper
import app.data.tasks.TripWriteTask
import triphubdao.PastTripConverter
import app.trips2.PastTripLoader as PastTripQuery
import app.data.ServiceHub
import app.obrino.TripsRequest
import app.dispatch.TaskDispatcher
import io.reactivex.schedulers.Schedulers as WorkerSchedulers

class PastTripsPresenter(
    var view: PastTripsListener?,
    context: Context,
    val serviceClient: LoyaltyRepository
) : ScopedView(context), ResponseCallback {

    val disposeBag = SubscriptionHolder()
    val database: ObriNoDatabase = ServiceHub.getObriNoDatabase(context)

    override fun onSuccess(data: Any?, serviceTag: TripOperation, isFromNetwork: Boolean) {
        // These are the two stages: GET_PAST_TRIPS tags the trips themselves, and
        // DELETE_AND_INSERT_ALL_PAST_TRIPS tags the database write.
        val updateCache = TripOperation.DELETE_AND_INSERT_ALL_PAST_TRIPS
        val dataFromService = TripOperation.GET_PAST_TRIPS
        if (isFromNetwork) {
            if (serviceTag == dataFromService) {
                // The listener is assumed to be a PastTripsFragment, and any other type throws
                // ClassCastException here.
                view?.let {
                    (it as PastTripsFragment).postLoadWithDelay()
                }
                // filterIsInstance drops every element that is not a PastTrip, so a mixed array
                // gives a shorter list rather than a cast failure. The data itself must still be
                // an array.
                val trips = (data as Array<*>).filterIsInstance<PastTrip>()
                // The ServiceCall sits in a Ref so both mappers and Subscriber.register receive
                // the same object.
                val call = Ref.ObjectRef<Any?>()
                call.element = ServiceCall(this, updateCache, null)
                // Writes the trips on the IO scheduler and reports back on the main thread.
                val fixPastTrips = TripWriteTask(database, trips, 0)
                // fromCallable defers the write until the Single is subscribed, and subscribeOn
                // runs it on the IO pool.
                val onIo = Single.fromCallable(fixPastTrips).subscribeOn(WorkerSchedulers.io())
                val mainThread = MainThreadScheduler.mainThread()
                val observed = onIo.observeOn(mainThread)
                val responseMapper = TripResponseMapper(call, this, updateCache, 10)
                val mapper = FunctionAdapter(5, responseMapper)
                val mapped = observed.map(mapper)
                val errorMapper = ErrorResultMapper(call, this, updateCache, 9)
                // SingleOnErrorReturn turns a failure into a value from errorMapper, so the chain
                // ends in a mapped result instead of an error. disposeBag holds the subscription.
                Subscriber.register(SingleOnErrorReturn(mapped, errorMapper, null), call.element, disposeBag)
            } else {
                ErrorLogger.instance.log(
                    ErrorReport(
                        17, Throwable(), null, serviceTag.toString(), null, null, null,
                        isFromNetwork, true, 244
                    )
                )
            }
        } else if (serviceTag == dataFromService) {
            // Local results arrive as a List, unlike the network Array above, and are filtered to
            // PastTrip the same way.
            val trips = (data as List<*>).filterIsInstance<PastTrip>()
            view?.let {
                val fragment = it as PastTripsFragment
                // The analytics event is sent only while the fragment is attached to an activity.
                fragment.activity?.let { activity ->
                    AppUtils.trackEvent(activity, "Past_Trips", HashMap())
                }
                val binding = fragment.binding as CollapsingListBinding2?
                val adapter = binding?.itemList?.adapter
                // The first load creates the adapter. Later loads replace its trips and redraw the
                // whole list.
                if (adapter == null) {
                    (fragment.binding as CollapsingListBinding2?)
                        ?.itemList?.adapter = PastTripsAdapter(
                        fragment.requireActivity(),
                        ArrayList(trips),
                        fragment.presenter != null && AppPreferences.pastTripsEnabled
                    )
                } else {
                    val currentTrips =
                        (fragment.binding as CollapsingListBinding2?)?.itemList?.adapter as PastTripsAdapter
                    currentTrips.trips = trips
                    currentTrips.notifyDataSetChanged()
                }
            }
        } else if (serviceTag == updateCache) {
            loadFromDatabase()
        } else {
            ErrorLogger.instance.log(
                ErrorReport(
                    17, Throwable(), null, serviceTag.toString(), null, null, null,
                    isFromNetwork, true, 244
                )
            )
        }
    }

    override fun onError(error: Throwable, serviceTag: TripOperation, isFromNetwork: Boolean) {
        val getPastTrips = TripOperation.GET_PAST_TRIPS
        if (isFromNetwork) {
            // On a RENEWAL failure the scope is reset first. Then serviceClient, which must be a
            // LogoutRepository, logs out with this presenter wrapped in a SessionRenewalCallback.
            if (serviceTag == TripOperation.RENEWAL) {
                resetScope()
                (serviceClient as LogoutRepository).logout(
                    disposeBag,
                    SessionRenewalCallback(1, this),
                    LogoutErrorHandler.instance
                )
            } else {
                if (serviceTag == getPastTrips) {
                    view?.let {
                        (it as PastTripsFragment).postLoadWithDelay()
                    }
                    // When the service fails, the screen falls back to the trips already stored
                    // locally.
                    loadFromDatabase()
                } else {
                    ErrorLogger.instance.log(
                        ErrorReport(
                            17, Throwable(), null, serviceTag.toString(), null, null, null,
                            isFromNetwork, false, 244
                        )
                    )
                }
            }
        } else if (serviceTag != getPastTrips) {
                ErrorLogger.instance.log(
                    ErrorReport(
                        17, Throwable(), null, serviceTag.toString(), null, null, null,
                        isFromNetwork, false, 244
                    )
                )
            }
    }

    fun refresh() {
        // The progress bar is shown before either request path starts.
        view?.let {
            val binding = (it as PastTripsFragment).binding
            (binding as CollapsingListBinding2?)?.emptyState?.progressBar?.visibility = View.VISIBLE
        }
        // Offline, the request goes out with a null session. Online, the coroutine fetches a
        // session first.
        if (!isOnline()) {
            TaskDispatcher.dispatch(
                TripsRequest(this, null, 0)
            )
        } else {
            launch { PastTripsLoadCoroutine(this@PastTripsPresenter)() }
        }
    }

    // The list has loaded: its progress bar is hidden (TaskRunnable kind 23). The index is the page shown first.
    fun dataFinishedLoading(index: Int) {
        (view as PastTripsFragment?)?.let { TaskRunnable(23, it).run() }
    }

    /**
     * Reads every PastTrip row, converts the rows with PastTripConverter on the IO scheduler, and
     * maps the result on the main thread. As in the write chain, failures become a value from
     * errorMapper. The ServiceCall is tagged GET_PAST_TRIPS, which is the tag that onSuccess and
     * onError check for local trips.
     */
    fun loadFromDatabase() {
        val getPastTrips = TripOperation.GET_PAST_TRIPS
        val call = Ref.ObjectRef<Any?>()
        call.element = ServiceCall(this, getPastTrips, null)
        val dao = database.tripRenameDao()
        // The second argument of acquire is the number of bound parameters, 0 here because the
        // query has none.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM PastTrip ", 0)
        val source = QueryRunner.c(PastTripQuery(dao, query, 1))
        val converter = ResultMapper(0, PastTripConverter.instance)
        // subscribeOn applies to the source upstream of it, so the query and the conversion run
        // off the main thread.
        val onIo = source.flatMap(converter).subscribeOn(WorkerSchedulers.io())
        val mainThread = MainThreadScheduler.mainThread()
        val observed = onIo.observeOn(mainThread)
        val responseMapper = TripResponseMapper(call, this, getPastTrips, 17)
        val mapper = FunctionAdapter(15, responseMapper)
        val mapped = observed.map(mapper)
        val errorMapper = ErrorResultMapper(call, this, getPastTrips, 19)
        Subscriber.register(SingleOnErrorReturn(mapped, errorMapper, null), call.element, disposeBag)
    }
}
