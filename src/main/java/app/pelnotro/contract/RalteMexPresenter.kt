/*
 * Loads the trip extras for a booking code and feeds them to the RalteMexFragment. getTripExtra
 * stores pnr and sends a TRIP_EXTRAS request with this as callback. A usable reply is written to
 * the local database as INSERT_EXTRAS, whose result triggers a read back tagged GET_EXTRAS, and
 * that result fills the screen. If TRIP_EXTRAS fails, the presenter goes straight to the database
 * read. Callbacks with isError true handle only TRIP_EXTRAS, and callbacks with isError false
 * handle only the database tags.
 */
package app.pelnotro.contract

import io.reactivex.internal.operators.single.SingleOnErrorReturn
import android.view.View
import app.api.ServiceHelpers
import com.weldaro.copaAirlines.domainLayer.models.entities.ExtrasItem
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.RalteMexResponse
import com.weldaro.copaAirlines.presentationLayer.ralteMex.RalteMexFragment
import app.data.ResourceHandler
import app.data.ServiceHub
import app.util4.SubscriptionHolder
import utils.formatCurrency
import app.util.AppHelpers
import kotlin.jvm.internal.Ref
import app.boardingpass.ui.Subscriber as TaskRunner
import logging.ErrorLogger
import io.reactivex.android.schedulers.AndroidSchedulers as MainThread
import messaging.ServiceCall as ServiceObserver
import app.coroutines.SessionManager2
import app.service.ErrorReport
import app.service.TripOperation
import io.reactivex.Single
import app.data.tasks.ErrorResultMapper
import app.data.tasks.FunctionAdapter
import app.data.tasks.TripResponseMapper
import app.data.tasks.TripWriteTask
import io.reactivex.schedulers.Schedulers as ThreadPools
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.service.ApiPath
import core.RequestHeaders
import raltemex.RalteMexContract

class RalteMexPresenter(fragment: RalteMexFragment) : SessionManager2(ResourceHandler.applicationInstance),
    PelnoTroContract {

    /**
     * The fragment's callbacks later cast this back to RalteMexFragment to reach its binding.
     */
    var view: RalteMexContract? = fragment
    /**
     * Set by getTripExtra and read by the callbacks. While it is null, every pnr-dependent branch
     * returns without doing anything.
     */
    var pnr: String? = null
    val repository = AppHelpers.instance
    val scheduler = ProxyRequests.schedulers
    val database = ServiceHub.getObriNoDatabase(ResourceHandler.applicationInstance)
    /**
     * Passed to TaskRunner.register and AppHelpers.fetchExtras for the subscriptions they create.
     */
    val disposeBag = SubscriptionHolder()

    /** Asks the backend for the extras of [pnr]; the reply arrives in onSuccess/onError tagged TRIP_EXTRAS. */
    fun getTripExtra(pnr: String) {
        this.pnr = pnr
        // The booking code is substituted into the TRIP_EXTRAS path template with String.format.
        val path = String.format(ApiPath.TRIP_EXTRAS.path, pnr)
        // RalteMexResponse is the type the reply is parsed into, and this presenter receives the
        // result.
        ProxyRequests.execute(
            ProxyData(path, 1, RequestHeaders.create(true), TripOperation.TRIP_EXTRAS, this, null, RalteMexResponse::class.java, false, null, 1856)
        )
    }

    override fun onSuccess(data: Any?, serviceTag: TripOperation, isError: Boolean) {
        if (isError) {
            when (serviceTag) {
                TripOperation.TRIP_EXTRAS -> {
                    // With no pnr, a non-RalteMexResponse payload or no converted extras, it
                    // returns silently: no error state and no save.
                    val pnr = pnr ?: return
                    val response = data as? RalteMexResponse ?: return
                    val extras = response.toExtrasItem(pnr) ?: return
                    val extrasPageModelList = extras.map { it.toItemTripExtraPageModel() }
                    // An empty conversion shows the error state with true and stores nothing.
                    if (extrasPageModelList.isEmpty()) {
                        view?.showErrorState(true)
                    } else {
                        // Guardar los extras en la base de datos local en segundo plano
                        val insertTag = TripOperation.INSERT_EXTRAS
                        // The observer is held in one Ref so that TripResponseMapper,
                        // ErrorResultMapper and register all share the same instance.
                        val observer = Ref.ObjectRef<Any?>()
                        observer.element = ServiceObserver(this, insertTag, null)
                        // The database write runs on the io scheduler, and its result is delivered
                        // on the main thread, so later callbacks can touch views.
                        val source = Single.fromCallable(TripWriteTask(database, extras, 1)).subscribeOn(ThreadPools.io())
                        val observed = source.observeOn(MainThread.mainThread())
                        val mapped = observed.map(
                            FunctionAdapter(6, TripResponseMapper(observer, this, insertTag, 24)),
                        )
                        // SingleOnErrorReturn turns a failed write into a value through
                        // ErrorResultMapper rather than an error signal.
                        TaskRunner.register(
                            SingleOnErrorReturn(mapped, ErrorResultMapper(observer, this, insertTag, 10), null),
                            observer.element,
                            disposeBag
                        )
                    }
                }
                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isError, true)
                    )
                }
            }
        } else {
            when (serviceTag) {
                TripOperation.INSERT_EXTRAS -> {
                    // After the insert, the extras are read back from the database; that result
                    // arrives as GET_EXTRAS.
                    val pnr = pnr ?: return
                    AppHelpers.fetchExtras(database, this, disposeBag, pnr)
                }
                TripOperation.GET_EXTRAS -> {
                    // Elements that are not ExtrasItem are dropped. A payload that is not an array
                    // returns here, before the progress bar is hidden.
                    val extras = (data as? Array<*>)?.filterIsInstance<ExtrasItem>() ?: return
                    if (extras.isEmpty()) {
                        // With an empty list the currency block below is skipped, because
                        // firstOrNull is null, but the progress bar is still hidden.
                        view?.showErrorState(false)
                    } else {
                        view?.apply {
                            // Mapear ExtrasItem a ItemTripExtraPageModel
                            val extrasPageModelList = extras.map { it.toItemTripExtraPageModel() }

                            // Pasar la lista al método setRalteMex
                            (this as RalteMexFragment).binding?.titleText?.ralteMex = extrasPageModelList
                        }
                    }

                    // Extraer moneda del primer extra y calcular el total
                    extras.firstOrNull()?.currency?.let { currency ->
                        view?.apply {
                            // The first item's currency labels the sum of all values; items worth
                            // 10 and 25 with a first currency of USD give formatCurrency(35,
                            // "USD").
                            val totalAmount = extras.sumOf { it.value }
                            val totalPrice = formatCurrency(totalAmount, currency)
                            (this as RalteMexFragment).binding?.titleText?.totalPrice = totalPrice
                        }
                    }

                    // Reached on every GET_EXTRAS path that got past the array check.
                    view?.apply {
                        (this as RalteMexFragment).binding?.includedBinding?.progressBar?.visibility =
                            View.GONE
                    }
                }

                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isError, true)
                    )
                }
            }
        }
    }

    /**
     * A TRIP_EXTRAS failure falls back to the extras already stored for pnr. A GET_EXTRAS failure
     * shows the error state, and an INSERT_EXTRAS failure is ignored, so no read back follows it.
     */
    override fun onError(e: Throwable, serviceTag: TripOperation, isError: Boolean) {
        if (isError) {
            when (serviceTag) {
                TripOperation.TRIP_EXTRAS -> {
                    val pnr = pnr ?: return
                    AppHelpers.fetchExtras(database, this, disposeBag, pnr)
                }
                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isError, true)
                    )
                }
            }
        } else {
            when (serviceTag) {
                TripOperation.GET_EXTRAS -> {
                    view?.let { (it as RalteMexFragment).showErrorState(false) }
                }

                TripOperation.INSERT_EXTRAS -> {}
                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isError, true)
                    )
                }
            }
        }
    }
}
