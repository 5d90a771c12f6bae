@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch

import android.os.Bundle
import api.ApiClient
import api.ApiRequest
import bindings.DeveloperBinding
import com.weldaro.copaAirlines.domainLayer.models.entities.Airport
import com.weldaro.copaAirlines.domainLayer.models.request.CorrelationIdRequest
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.CorrelationId
import com.weldaro.copaAirlines.mvvm.flightDetails.FlightDetailsActivity
import com.weldaro.copaAirlines.mvvm.home.HomeFragmentNew
import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListFragment
import com.weldaro.copaAirlines.presentationLayer.termsAndConditions.DeveloperFragment
import helpers.Helpers
import requests.RequestType
import session.SessionManager
import support.AppHelpers
import network.TextResultListener
import androidx.activity.result.ActivityResultCallback

/** Thin adapter that dispatches interface callbacks to the target object's members; [kind] selects the behaviour. */
class DispatchAdapter(
    val kind: Int,
    val target: Any?,
) : ActivityResultCallback<Any?>, TextResultListener {

    /* ---- activity result callback ---- */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> {
                val triple = value as Triple<*, *, *>
                // A launch happens only when the flag is true. Note the strings are passed as
                // third, then second.
                if (triple.first as Boolean) {
                    val viewModel = (target as FlightDetailsActivity).viewModel()
                    val second = triple.second as String
                    val third = triple.third as String
                    AppHelpers.launch(Helpers.scopeOf(viewModel), block = FlightDetailsLaunch(viewModel, third, second, null))
                }
            }
            1 -> {
                val pair = value as Pair<*, *>?
                val first = pair?.first as String?
                val second = pair?.second as String?
                if (!first.isNullOrBlank() && !second.isNullOrBlank()) {
                    (target as HomeFragmentNew).navigate(first ?: "", second ?: "", Bundle())
                }
            }
            else -> {
                val shown = value as Boolean
                if (shown) {
                    val viewModel = (target as UpgradeListFragment).viewModel
                    // The state flags are reset before the fetch starts, so a previous failure or
                    // empty result is not shown during loading.
                    viewModel.loading.j(true)
                    viewModel.failed.j(false)
                    viewModel.empty.j(false)
                    viewModel.fetchUpgrades(true)
                }
            }
        }
    }

    /* ---- text result listener ---- */
    override fun onResult(value: String?) {
        when (kind) {
            0 -> {
                ApiClient.post(ApiRequest(
                    "/loyalty/session/correlationid/create",
                    2,
                    AppHelpers.defaultHeaders(true),
                    RequestType.CREATE_CORRELATION_ID,
                    target as SessionManager,
                    CorrelationIdRequest(value),
                    CorrelationId::class.java,
                    false,
                ))
            }
            1 -> {
                ApiClient.get(ApiRequest(
                    "/obrino/get-airports",
                    1,
                    AppHelpers.defaultHeaders(true),
                    RequestType.GET_AIRPORTS,
                    target as SessionManager,
                    null,
                    Array<Airport>::class.java,
                    false,
                ))
            }
            else -> { ((target as DeveloperFragment).binding as DeveloperBinding?)?.messageText?.setText(value) }
        }
    }

    override fun onError(error: Exception) {
        when (kind) {
            0 -> {
                (target as SessionManager).handleError(error, RequestType.CREATE_CORRELATION_ID, true)
            }
            // Errors are reported under the same request type used by the matching onResult kind.
            1 -> {
                (target as SessionManager).handleError(error, RequestType.GET_AIRPORTS, true)
            }
            else -> { ((target as DeveloperFragment).binding as DeveloperBinding?)?.messageText?.setText("check your internet connection") }
        }
    }

}
