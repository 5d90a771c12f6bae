/*
 * Gathers many small one-argument functions into one class. Each instance is fixed to a numbered
 * variant that decides what invoke does with its argument. Variants turn responses and arrays into
 * lists or entities, test values and capitalize strings. Others run side effects such as logging,
 * clearing the loading flag, raising events or opening the expired seats map screen. The companion
 * object holds one shared instance per variant, and private extension helpers do the conversions
 * for some branches.
 */
package airport

import android.app.ActivityOptions
import android.content.Intent
import com.weldaro.copaAirlines.domainLayer.models.entities.Airport
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import com.weldaro.copaAirlines.domainLayer.models.entities.AppPromotionResponse
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenitiesResponse
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveBoardingPass
import com.weldaro.copaAirlines.domainLayer.models.entities.StoreFront
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorEntry
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorEntryResponse
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorTitlesResponse
import com.weldaro.copaAirlines.domainLayer.models.entities.TalviRexWithPersonalItems
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartCell
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartSummaryItemType
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.weldaro.copaAirlines.presentationLayer.seatsMapExpiredModal.SeatsMapExpiredModalActivity
import events.EventReceiver
import io.reactivex.Single
import logging.ErrorLogger
import app.banner.BannerManager
import navigation.NavigationState
import errors.ServiceError
import app.service.ErrorReport

class BookingPipelineFunction(private val variant: Int) : (Any?) -> Any? {

    /**
     * Every branch casts p1 without a check, so a value of another type throws ClassCastException.
     * Side-effect branches return Unit. Any variant from 29 up reaches the else branch, which
     * narrows p1 to a byte and prints two lowercase hex digits: 10 gives "0a", and 255 wraps to -1
     * and prints "ff".
     */
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> (p1 as AirportBooking).displayPriority
        // Only the first character is uppercased: "panama" gives "Panama", and an empty string
        // stays empty.
        1 -> (p1 as String).capitalized()
        2 -> {
            ErrorLogger.log(ErrorReport(18, p1 as ServiceError))
            Unit
        }
        3 -> Unit
        4 -> showSeatsMapExpiredModalActivity(p1 as String?)
        5 -> Unit
        6 -> {
            NavigationState.isLoading = false
            Unit
        }
        // Keeps a cart cell only when its type is flight or passenger; every other type gives
        // false.
        7 -> (p1 as ShoppingCartCell).let { it.type == ShoppingCartSummaryItemType.FLIGHT_CELL || it.type == ShoppingCartSummaryItemType.PASSENGER_CELL }
        8 -> (p1 as String).capitalized()
        9 -> (p1 as List<*>).isNotEmpty()
        10 -> {
            // Returns the second list when it has any items and otherwise falls back to the first
            // array. An array [A, B] paired with an empty list yields [A, B].
            val pair = p1 as Pair<Array<StoreFront>, List<StoreFront>>
            if (pair.second.isEmpty()) pair.first.asList() else pair.second
        }
        11 -> (p1 as Array<StoreFront>).toList()
        // Ignores p1 and returns a Single that emits one empty list; variant 15 does the same.
        12 -> Single.just(emptyList<Any>())
        13 -> (p1 as PrineVexAmenitiesResponse).toAmenities()
        // A null data or null promotions both give an empty list.
        14 -> (p1 as AppPromotionResponse).data?.promotions ?: emptyList<Any>()
        15 -> Single.just(emptyList<Any>())
        16 -> (p1 as PeltedorEntryResponse).toPeltedorEntry()
        17 -> (p1 as PeltedorTitlesResponse).toPeltedorInfoList()
        18 -> {
            EventReceiver.onEventReceived()
            Unit
        }
        19 -> {
            ErrorLogger.log(ErrorReport(18, p1 as Throwable))
            Unit
        }
        20 -> {
            EventReceiver.onEventReceived()
            Unit
        }
        21 -> {
            EventReceiver.onEventReceived()
            Unit
        }
        22 -> (p1 as Array<BoardingPass>).toList()
        // Zero and negative counts give false.
        23 -> (p1 as Int) > 0
        24 -> (p1 as TalviRexWithPersonalItems).removeDeleted()
        25 -> (p1 as Array<Trip>).toList()
        26 -> (p1 as Array<Trip>).toList()
        27 -> (p1 as Array<Airport>).toList()
        28 -> (p1 as Array<ReceiveBoardingPass>).toBoardingPassList()
        else -> String.format("%02x", (p1 as Number).toByte())
    }

    private fun String.capitalized(): CharSequence = replaceFirstChar { it.uppercase() }

    /**
     * Does nothing when no banner host is set; otherwise the host is cast to MainActivity.
     */
    private fun showSeatsMapExpiredModalActivity(message: String?) {
        val navigator = BannerManager.host ?: return
        val activity = navigator as MainActivity
        // A non-null message is passed to loadTripByPnr before the modal starts. A null message
        // skips the reload but still reaches the launch check.
        if (message != null) {
            activity.viewModel.loadTripByPnr(message)
        }
        val intent = Intent(activity, SeatsMapExpiredModalActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Only one expired seats map modal is opened at a time
        if (!SeatsMapExpiredModalActivity.expiredModalShown) {
            // The flag is set before the activity starts, so a later call that finds it true
            // launches nothing.
            SeatsMapExpiredModalActivity.expiredModalShown = true
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
        }
    }

    /**
     * Gives null when data is null. Otherwise title and description come from the first card's
     * first translation and the image from the first card, each falling back to an empty string.
     * An empty cards list therefore gives an entry of three empty strings.
     */
    private fun PeltedorEntryResponse.toPeltedorEntry(): PeltedorEntry? = data?.let { responseData ->
        val title = responseData.cards.firstOrNull()?.translations?.firstOrNull()?.title ?: ""
        val description = responseData.cards.firstOrNull()?.translations?.firstOrNull()?.description ?: ""
        val image = responseData.cards.firstOrNull()?.image?.filename_download ?: ""
        PeltedorEntry(title, description, image)
    }

    /**
     * Makes one info per data item, keyed by keyName; an item without translations gets empty
     * text.
     */
    private fun PeltedorTitlesResponse.toPeltedorInfoList(): List<PeltedorInfo> =
        data.map { item -> PeltedorInfo(item.keyName, item.translations.firstOrNull()?.text ?: "") }

    /**
     * The copy keeps every other field and drops the personal items flagged deleted.
     */
    private fun TalviRexWithPersonalItems.removeDeleted(): TalviRexWithPersonalItems =
        copy(personalList = personalList.filter { !it.deleted })

    /**
     * Joins each element's boarding passes in array order; an empty array gives an empty list.
     */
    private fun Array<ReceiveBoardingPass>.toBoardingPassList() = flatMap { it.boardingPasses }

    /**
     * Each field wraps one variant, and its behaviour comes from the number alone, not the field
     * name. For example, reportErrorFn (5) only returns Unit, while reportFailure (6) only clears
     * NavigationState.isLoading.
     */
    companion object {
        @JvmField val instance = BookingPipelineFunction(0)
        @JvmField val capitalizeWord = BookingPipelineFunction(1)
        @JvmField val errorReporter = BookingPipelineFunction(2)
        @JvmField val ignoreError = BookingPipelineFunction(3)
        @JvmField val showSeatsMapExpiredFn = BookingPipelineFunction(4)
        @JvmField val reportErrorFn = BookingPipelineFunction(5)
        @JvmField val reportFailure = BookingPipelineFunction(6)
        @JvmField val cartFilter = BookingPipelineFunction(7)
        @JvmField val capitalizeName = BookingPipelineFunction(8)
        @JvmField val nonEmptyList = BookingPipelineFunction(9)
        @JvmField val mergeStoreFronts = BookingPipelineFunction(10)
        @JvmField val storefrontsToList = BookingPipelineFunction(11)
        @JvmField val toEmptyResult = BookingPipelineFunction(12)
        @JvmField val amenities = BookingPipelineFunction(13)
        @JvmField val promotions = BookingPipelineFunction(14)
        @JvmField val ignoreFailure = BookingPipelineFunction(15)
        @JvmField val peltedorEntry = BookingPipelineFunction(16)
        @JvmField val peltedorTitles = BookingPipelineFunction(17)
        @JvmField val dismissDialogs = BookingPipelineFunction(18)
        @JvmField val logFailure = BookingPipelineFunction(19)
        @JvmField val resetSession = BookingPipelineFunction(20)
        @JvmField val clearCache = BookingPipelineFunction(21)
        @JvmField val boardingPasses = BookingPipelineFunction(22)
        @JvmField val positiveCount = BookingPipelineFunction(23)
        @JvmField val talviRex = BookingPipelineFunction(24)
        @JvmField val tripsList = BookingPipelineFunction(25)
        @JvmField val tripsSnapshot = BookingPipelineFunction(26)
        @JvmField val airportsList = BookingPipelineFunction(27)
        @JvmField val boardingPassesFlatten = BookingPipelineFunction(28)
        @JvmField val hexByte = BookingPipelineFunction(29)
    }
}
