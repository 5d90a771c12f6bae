/*
 * Backs MainActivity's screen: it listens for connectivity changes from the moment it is built,
 * logs unhandled service results, tracks launch shortcuts and loads a trip by PNR in the
 * background. The listener registration made in init lasts until resetScope, which also drops the
 * activity and clears any pending requests held in the lazily created disposeBag. Trip loads run
 * on the IO scheduler and deliver on the main thread. Both results and errors pass through mappers
 * that are given this presenter and the shared call.
 */
package app.banner

import android.content.Context
import app.activity.ScopedView
import app.api.callbacks.ConnectivityListener
import app.api.callbacks.ConnectivityState
import app.booking.LoyaltyRepository
import app.booking.ResponseCallback
import app.data.ServiceHub
import app.data.tasks.ErrorResultMapper
import app.data.tasks.FunctionAdapter
import app.data.tasks.TripPnrTask
import app.data.tasks.TripResponseMapper
import app.service.ErrorReport
import app.service.TripOperation
import app.util4.ActivityContextHolder
import io.reactivex.disposables.CompositeDisposable as DisposeBag
import app.util4.QualtricsProvider
import app.boardingpass.ui.Subscriber
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import kotlin.jvm.internal.Ref
import messaging.ServiceCall
import logging.ErrorLogger
import analytics.AppUtils
import com.weldaro.copaAirlines.domainLayer.models.ShortcutType

class MainPresenter(
    activity: MainActivity,
    context: MainActivity,
    val repoLoyalty: LoyaltyRepository,
    qualtricsManager: ActivityContextHolder,
) : ScopedView(context),
    ConnectivityListener,
    ResponseCallback {

    /**
     * This is nullable so resetScope can detach the screen. After that, connectivity callbacks see
     * null and show nothing.
     */
    var activity: ScreenHost? = activity
    val context: Context = context
    /**
     * Holds the ActivityContextHolder passed in under its QualtricsProvider type.
     * MainQualtricsCoroutine casts it back to ActivityContextHolder.
     */
    val qualtricsManager: QualtricsProvider = qualtricsManager

    /**
     * The bag is lazy so a presenter that never loads a trip never allocates it. resetScope checks
     * isInitialized so that it does not create one just to clear it.
     */
    val disposeBag = lazy { DisposeBag() }

    init {
        ConnectivityState.listeners.add(this)
    }

    override fun onSuccess(result: Any?, serviceTag: TripOperation, handled: Boolean) {
        // Only unhandled results whose tag is not REMOVE_SEAT_SELECTED are logged. Results tagged
        // the way loadTripByPnr tags its request are never logged here.
        if (!handled && serviceTag != TripOperation.REMOVE_SEAT_SELECTED) {
            ErrorLogger.instance.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, handled, true))
        }
    }

    override fun onConnectivityChanged(canConnect: Boolean) {
        val view = activity
        // Only the loss of connectivity is shown. Regaining it triggers nothing.
        if (!canConnect) {
            (view as MainActivity?)?.showCartSnackbar()
        }
    }

    override fun onError(throwable: Throwable, serviceTag: TripOperation, handled: Boolean) {
        if (!handled && serviceTag != TripOperation.REMOVE_SEAT_SELECTED) {
            ErrorLogger.instance.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, handled, true))
        }
    }

    override fun resetScope() {
        super.resetScope()
        activity = null
        // Unregistering stops connectivity events from reaching this presenter after teardown.
        ConnectivityState.listeners.remove(this)
        if (disposeBag.isInitialized()) {
            disposeBag.value.clear()
        }
    }

    /** Tracks the app shortcut the user opened the app with; an intent without one tracks nothing. */
    fun trackShortcutOptionChoose(option: ShortcutType?) {
        option ?: return
        AppUtils.trackEvent(context, "Shortcut_Option_Choose", mapOf("option" to option.name))
    }

    fun loadTripByPnr(pnr: String) {
        val hub = ServiceHub.getObriNoDatabase(context)
        // Reading value here creates the bag on the first load, so resetScope can later clear this
        // request.
        val bag = disposeBag.value
        // Shared with the success and error callbacks of the request
        val call = Ref.ObjectRef<Any?>()
        // The call is set before the mappers are built, so both of them hold the same ServiceCall
        // through the shared ref.
        call.element = ServiceCall(this, TripOperation.REMOVE_SEAT_SELECTED, null)
        val task = TripPnrTask(hub, pnr, 3)
        // The task runs on the IO scheduler. The mapping and error handling below happen after the
        // switch to the main thread.
        val scheduled = io.reactivex.Single.fromCallable(task).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        val main = scheduled.observeOn(mainThread)
        val mapper = TripResponseMapper(call, this, TripOperation.REMOVE_SEAT_SELECTED, 29)
        val mapped = main.map(FunctionAdapter(27, mapper))
        val errorMapper = ErrorResultMapper(call, this, TripOperation.REMOVE_SEAT_SELECTED, 29)
        // SingleOnErrorReturn turns a failure into the error mapper's value, so the subscriber
        // gets a result instead of an error. Registering with the bag ties the subscription to
        // resetScope.
        Subscriber.register(io.reactivex.internal.operators.single.SingleOnErrorReturn(mapped, errorMapper, null), call.element, bag)
    }
}
