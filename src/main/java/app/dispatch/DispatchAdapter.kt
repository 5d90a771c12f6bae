/*
 * Routes two callback interfaces, activity results and text results with their errors, to
 * behaviour chosen by the integer kind fixed at construction. Each method switches on kind and
 * casts target to the type that branch expects, so a given instance only works for the interface
 * whose branch matches its target. For text results, kinds 0 and 1 start a ProxyRequests call with
 * the target as response callback, and errors go back to that same callback. For activity results,
 * kind 0 launches a coroutine, kind 1 opens trip details, and other kinds refresh an upgrade list.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch

import android.os.Bundle
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import databinding.DeveloperBinding
import com.weldaro.copaAirlines.domainLayer.models.entities.Airport
import com.weldaro.copaAirlines.domainLayer.models.request.CorrelationIdRequest
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.CorrelationId
import com.weldaro.copaAirlines.mvvm.flightDetails.FlightDetailsActivity
import com.weldaro.copaAirlines.mvvm.home.HomeFragmentNew
import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListFragment
import com.weldaro.copaAirlines.presentationLayer.termsAndConditions.DeveloperFragment
import androidx.lifecycle.viewModelScope
import app.booking.ResponseCallback as SessionManager
import app.service.TripOperation as RequestType
import core.RequestHeaders
import kotlinx.coroutines.launch
import network.TextResultListener
import androidx.activity.result.ActivityResultCallback

/** Thin adapter that dispatches interface callbacks to the target object's members; [kind] selects the behaviour. */
class DispatchAdapter(
    val kind: Int,
    val target: Any?,
) : ActivityResultCallback<Any?>, TextResultListener {

    /* ---- activity result callback ---- */
    override fun onActivityResult(value: Any?) {
        // These casts are unchecked, so a value or target of the wrong shape for the kind throws a
        // ClassCastException rather than being ignored.
        when (kind) {
            0 -> {
                // The triple's first element is a Boolean flag; the two strings are read only when
                // it is true, and they are passed to the coroutine in swapped order, third then
                // second.
                val triple = value as Triple<*, *, *>
                if (triple.first as Boolean) {
                    val viewModel = (target as FlightDetailsActivity).viewModel
                    val second = triple.second as String
                    val third = triple.third as String
                    // Launching in viewModelScope ties the work to the view model, so it is
                    // cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch { ResolveFlightCoroutine(viewModel, third, second).run() }
                }
            }
            1 -> {
                // The nullable casts let a null result through as two null strings, which fails
                // the blank check and skips opening trip details.
                val pair = value as Pair<*, *>?
                val first = pair?.first as String?
                val second = pair?.second as String?
                if (!first.isNullOrBlank() && !second.isNullOrBlank()) {
                    (target as HomeFragmentNew).openTripDetails(first ?: "", second ?: "", Bundle())
                }
            }
            else -> {
                // This cast is non-null, so a null result here throws.
                val shown = value as Boolean
                if (shown) {
                    val viewModel = (target as UpgradeListFragment).viewModel
                    // Resets the selection state to enabled and both check flags to false before
                    // fetching again.
                    viewModel.isEnabled.setValue(true)
                    viewModel.isChecked.setValue(false)
                    viewModel.checked.setValue(false)
                    viewModel.fetchUpgrades(true)
                }
            }
        }
    }

    /* ---- text result listener ---- */
    override fun onResult(value: String) {
        when (kind) {
            0 -> {
                // Only this request carries the received text, as the body of a
                // CorrelationIdRequest.
                ProxyRequests.execute(ProxyData(
                    "/loyalty/session/correlationid/create",
                    2,
                    RequestHeaders.create(true),
                    RequestType.CREATE_CORRELATION_ID,
                    target as SessionManager,
                    CorrelationIdRequest(value),
                    CorrelationId::class.java,
                    false,
                    null,
                    1792,
                ))
            }
            1 -> {
                // The received text is not used here; the request has no body and its response is
                // parsed as an Airport array.
                ProxyRequests.execute(ProxyData(
                    "/obrino/get-airports",
                    1,
                    RequestHeaders.create(true),
                    RequestType.GET_AIRPORTS,
                    target as SessionManager,
                    null,
                    Array<Airport>::class.java,
                    false,
                    null,
                    1856,
                ))
            }
            else -> { ((target as DeveloperFragment).binding as DeveloperBinding?)?.messageText?.setText(value) }
        }
    }

    /**
     * Errors are tagged with the same request type as the matching request, so the shared callback
     * can tell which call failed.
     */
    override fun onError(error: Exception) {
        when (kind) {
            0 -> {
                (target as SessionManager).onError(error, RequestType.CREATE_CORRELATION_ID, true)
            }
            1 -> {
                (target as SessionManager).onError(error, RequestType.GET_AIRPORTS, true)
            }
            else -> { ((target as DeveloperFragment).binding as DeveloperBinding?)?.messageText?.setText("check your internet connection") }
        }
    }

}
