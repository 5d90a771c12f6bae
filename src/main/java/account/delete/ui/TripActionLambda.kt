/*
 * Packs several unrelated callbacks into one function object whose behaviour is picked by an
 * integer kind, with three untyped slots holding whatever that kind needs. The constructors fill
 * the slots, and invoke casts the single argument and the slots to the types its branch expects,
 * so a slot of the wrong type fails with ClassCastException only when the callback runs. Some
 * branches act at once and return Unit: an accessibility link, an item rename, a browser login, a
 * logout and opening a flight screen. Others return lazy work for the caller to run: Rx chains
 * that save boarding passes or a reservation, and request objects for a signed passes call or a
 * flight status query.
 */
package account.delete.ui

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusResponse
import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.request.PrineVexPassRequest
import com.weldaro.copaAirlines.domainLayer.models.request.PrineVexPassesRequest
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.PrineVex.SimpleIDResponse
import com.weldaro.copaAirlines.presentationLayer.flights.dalneVan.DalneVanActivity
import com.weldaro.copaAirlines.presentationLayer.flights.dalneVan.DalneVanFragment
import com.mttnow.android.copa.production.R
import app.util4.SubscriptionHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.session.SessionManager2 as LoginManager
import core.RequestHeaders.create as buildHeaders
import app.booking.BoardingPassRepositoryImpl
import app.booking.LogoutRepository
import app.booking.PrineVexRepositoryImpl
import v2.Converters.request as createRequest
import java.security.MessageDigest
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * The kind fixes both the branch taken and the meaning of first, second and third. Lambda<Any?>(1)
 * declares an arity of one, which matches the single parameter of invoke.
 */
class TripActionLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kind 10 keeps the PNR in first, the repository in second and the flight numbers in third.
     */
    constructor(repository: BoardingPassRepositoryImpl, pnr: String, flightNumbers: ArrayList<String>) : this(10, pnr, repository, flightNumbers)
    /**
     * The receiver goes into third and the two texts into first and second, with the kind passed
     * last.
     */
    constructor(receiver: Any?, firstText: String, secondText: String, kind: Int) : this(kind, firstText, secondText, receiver)
    /**
     * This has the same slot layout as the constructor above; only the parameter order and the
     * nullable first text differ, so overload resolution picks one by the argument types.
     */
    constructor(firstText: String?, receiver: Any?, secondText: String, kind: Int) : this(kind, firstText, secondText, receiver)

    /**
     * The type of value depends on kind, and any kind without a branch here, such as 1 or 5, ends
     * in ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = value as SemanticsPropertyReceiver
                val label = first as String
                val url = second as String
                val uriHandler = third as UriHandler

                // This replaces any custom actions on the node with one action named by the label;
                // returning true reports the action as handled.
                receiver.customActions = listOf(
                    CustomAccessibilityAction(label) {
                        uriHandler.openUri(url)
                        true
                    }
                )

                return Unit
            }
            4 -> {
                val text = value as String
                val item = first as PersonalListItem

                val id = item.id
                // When the item has no id, nothing is renamed and the editing state is left as it
                // was.
                if (id != null) {
                    val onRename = second as (Any?, String) -> Unit
                    val editingItem = third as MutableState<Any?>

                    onRename(item.id, text)
                    // Clearing the shared state after the rename ends editing for every composable
                    // that reads it.
                    editingItem.value = null
                }

                return Unit
            }
            8 -> {
                val loginManager = first as LoginManager
                val handleSuccess = second as (Credentials) -> Unit
                val handleFailure = third as (AuthenticationException) -> Unit

                // This starts a browser login for the account held by the manager and returns
                // before it finishes, so the result only reaches the two handlers through the
                // callback. In OpenID Connect, prompt=login asks for a fresh sign-in, and
                // offline_access asks for a refresh token.
                WebAuthProvider.login(loginManager.account)
                    .withParameters(mapOf("prompt" to "login"))
                    .withScheme("copaapp")
                    .withScope("openid profile email offline_access")
                    .start(loginManager.context, object : Callback<Credentials, AuthenticationException> {
                        override fun onSuccess(result: Credentials) {
                            handleSuccess(result)
                        }

                        override fun onFailure(error: AuthenticationException) {
                            handleFailure(error)
                        }
                    })

                return Unit
            }
            9 -> {
                // For kind 9, first is the flight key, second the PNR and third the hosting
                // activity.
                handleTrip(value as Trip)

                return Unit
            }
            10 -> {
                val boardingPasses = value as List<BoardingPass>

                for (pass in boardingPasses) {
                    // Each pass is stamped with the current epoch milliseconds, read again for
                    // every pass, before it is saved.
                    pass.lastUpdated = Date().getTime()
                }

                val repository = (second as BoardingPassRepositoryImpl).localSource
                val pnr = first as String
                val flightNumbers = third as List<String>

                // Nothing runs until subscribed: the save happens on the io scheduler, and after
                // it completes the same stamped list is emitted. If the save fails, the list is
                // never emitted.
                return repository.saveBoardingPasses(boardingPasses, pnr, flightNumbers)
                    .subscribeOn(Schedulers.io())
                    .andThen(Observable.just(boardingPasses))
            }
            11 -> {
                val reservation = value as PrineVexReservation
                val repository = third as PrineVexRepositoryImpl

                val surname = reservation.surname
                // The surname is cut to its first three characters before saving, so "Smithson"
                // becomes "Smi".
                val updatedReservation = reservation.copy(surname = surname.take(3))

                return repository.saveReservation(updatedReservation)
                    .andThen(repository.getPrineVexItems(first as String, second as String, false))
            }
            12 -> {
                val session = value as Session
                val repository = first as LogoutRepository
                val disposables = second as SubscriptionHolder
                val callback = third as (Session) -> Unit

                // The callback gets the session that was passed in, whatever the logout result is.
                val onLogoutDone = { callback(session) }

                // The result is observed on the main thread, so the callback runs there on both
                // success and error.
                val disposable = LogoutRepository.buildLogoutRequest(repository, session)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onLogoutDone() }, { onLogoutDone() })
                // The subscription is registered with the holder taken from second.
                disposables.addRequest(disposable)

                return Unit
            }
            13 -> {
                val response = value as SimpleIDResponse
                val nonce = response.nonce
                val passes = second as List<PrineVexPassRequest>

                // The authorization header is the SHA-256 hex digest of the reduced passes followed by the nonce.
                val hashInput = passes.joinToString("") { it.reduce() } + nonce
                // For example, passes reducing to "A" and "B" with nonce "n" hash the UTF-8 bytes of "ABn".
                val digest = MessageDigest.getInstance("SHA-256").digest(hashInput.toByteArray(Charsets.UTF_8))
                // Each byte becomes two lowercase hex digits, with negative bytes shown unsigned
                // (-1 gives "ff"), so the header is always 64 characters.
                val sha256 = digest.joinToString("") { "%02x".format(it) }

                // The headers from third get x-authorization added; if third already has that key,
                // the computed digest replaces it because the right-hand map wins in plus. The
                // body wraps the same passes that were hashed.
                return createRequest(
                    "/ancillaries/copa-club/passes",
                    2,
                    emptyMap<String, String>(),
                    (third as Map<String, String>) + mapOf("x-authorization" to sha256),
                    PrineVexPassesRequest(passes),
                    Any::class.java
                )
            }
            14 -> {
                val flightDate = first as String
                val departureStation = second as String
                val arrivalStation = third as String

                // The date and stations from the three slots fill the query, headers come from
                // buildHeaders(true), no body is sent, and the reply is read as
                // FlightsStatusResponse.
                return createRequest(
                    "/catalog/flightStatus/byflightinfo?flightDate=%1s&departureStation=%2s&arrivalStation=%3s".format(
                        flightDate, departureStation, arrivalStation
                    ),
                    1,
                    emptyMap<String, String>(),
                    buildHeaders(true),
                    null,
                    FlightsStatusResponse::class.java
                )
            }
            else -> throw ClassCastException("No branch for kind $kind")
        }
    }

    /**
     * Only the branch taken is used, whatever the kind. A trip without flights, or with no flight
     * whose key equals first, leaves the screen unchanged.
     */
    fun handleTrip(trip: Trip) {
        when (kind) {
            else -> {
                val flights = trip.flights
                if (flights != null) {
                    val flightKey = first as String
                    // If several flights share the key, the first one in list order is shown.
                    val flight = flights.firstOrNull { it.flightKey == flightKey }
                    if (flight != null) {
                        val activity = third as DalneVanActivity
                        val pnr = second as String
                        val fragment = DalneVanFragment()
                        val bundle = Bundle()
                        bundle.putString("pnr", pnr)
                        bundle.putString("flightNumber", flight.flightNumber)
                        bundle.putString("arrivalCode", flight.arrivalCode)
                        bundle.putString("departureCode", flight.departureCode)
                        bundle.putString("dalneVan", flight.dalneVan)
                        bundle.putString("fareCode", flight.fareCode)
                        bundle.putString("flightEstimatedDate", flight.flightEstimatedDate)
                        bundle.putString("classOfService", flight.classOfService)
                        bundle.putString("arlineCode", flight.airlineCode)
                        bundle.putString("departureLocation", flight.departureLocation)
                        bundle.putString("arrivalLocation", flight.arrivalLocation)
                        // The arguments must be set before the transaction commits, because they
                        // are what the new fragment reads for the PNR and flight details.
                        fragment.arguments = bundle

                        // The new fragment replaces whatever is in fragment_container, and no
                        // back-stack entry is added; commit schedules the change rather than
                        // applying it at once.
                        activity.supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, fragment)
                            .commit()
                    }
                }
            }
        }
    }
}
