// The form behind "add a document by hand": the member types the number, expiration date and issuing country of a
// document of the chosen type; save checks them by the profile's document rules and keeps the document with the
// others on this device.
package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking.LoyaltyRepository
import app.booking.ResponseCallback
import app.events2.ConsumableEvent
import app.prefs.PreferenceWriter
import app.profile.edit.ValidationResult
import app.service.TripOperation
import app.util4.FlightDateFormatter
import com.weldaro.copaAirlines.domainLayer.models.entities.Country
import com.weldaro.copaAirlines.domainLayer.models.entities.DocumentType
import com.weldaro.copaAirlines.domainLayer.models.entities.RegulaDocument
import java.util.Calendar
import repository.CatalogRepository
import session.SessionManager
import traveldocuments.TravelDocumentsViewModel

class AddDocumentManuallyViewModel(
    manualDocumentType: DocumentType?,
    val catalog: CatalogRepository,
    val sessionManager: SessionManager,
    val loyaltyRepository: LoyaltyRepository,
    val localStorage: PreferenceWriter
) : ViewModel(), ResponseCallback {

    /** A screen opened without a type adds a passport. */
    val documentType = MutableLiveData(manualDocumentType ?: DocumentType.PASSPORT)
    val number = MutableLiveData("")
    /** As the reader gives it: yyyy-MM-dd. */
    val expirationDate = MutableLiveData("")
    /** The issuing country's name. */
    val country = MutableLiveData("")
    val fieldErrors = MutableLiveData<Map<String, ValidationResult>>(emptyMap())
    /** Sent once a typed document is kept: what the reader had read before is dropped and the result is OK. */
    val discardMrzUpdates = MutableLiveData<ConsumableEvent>()
    val documentSaved = MutableLiveData<ConsumableEvent>()

    /** The catalog's countries; until they arrive (or when they can't be had) the country is not checked against them. */
    var countries: List<Country>? = null

    init {
        catalog.fetchCountries(this)
    }

    override fun onSuccess(response: Any?, tripOperation: TripOperation?, flag: Boolean) {
        if (tripOperation == TripOperation.GET_COUNTRIES) {
            countries = (response as? Array<*>)?.filterIsInstance<Country>()
        }
    }

    override fun onError(throwable: Throwable?, tripOperation: TripOperation?, flag: Boolean) {}

    /** The profile's rules: every field is required; a passport number is 3 to 12 letters or digits, any other
     * document's 1 to 64 letters, digits or dashes; the expiration date lies ahead; the country is one of the catalog's. */
    fun validate(): Map<String, ValidationResult> {
        val numberRule = if (documentType.value == DocumentType.PASSPORT) "^\$|[A-Za-z0-9]{3,12}" else "^\$|[A-Za-z0-9-]{1,64}"
        val now = Calendar.getInstance().time
        val rules: List<Triple<String, String?, (String) -> Boolean>> = listOf(
            Triple(NUMBER, number.value, { input -> Regex(numberRule).matches(input) }),
            Triple(EXPIRATION_DATE, expirationDate.value, { input ->
                try {
                    val date = FlightDateFormatter.parseResponseDate(input)
                    now.before(date) || now == date
                } catch (e: Exception) {
                    false
                }
            }),
            Triple(COUNTRY, country.value, { input ->
                countries?.any { it.name?.uppercase() == input.trim().uppercase() } ?: true
            })
        )
        return rules.associate { (field, input, valid) ->
            field to when {
                input == null || input.isBlank() -> ValidationResult.REQUIRED_FIELD
                !valid(input) -> ValidationResult.INVALID_FORMAT
                else -> ValidationResult.OK
            }
        }
    }

    /** Keeps the document when every field passes; otherwise shows the fields' errors and keeps nothing. */
    fun save(): Boolean {
        val results = validate()
        fieldErrors.value = results
        if (results.values.any { it != ValidationResult.OK }) return false
        val countryName = country.value!!.trim()
        val iso = countries?.firstOrNull { it.name.equals(countryName, ignoreCase = true) }?.iso2
        val document = RegulaDocument(
            null, null, null, null, null, iso, countryName, null,
            number.value!!.trim(), expirationDate.value!!.trim(), null, documentType.value
        )
        TravelDocumentsViewModel.keepDocument(localStorage, document)
        discardMrzUpdates.value = ConsumableEvent(document)
        documentSaved.value = ConsumableEvent(document)
        return true
    }

    companion object {
        const val NUMBER = "number"
        const val EXPIRATION_DATE = "expirationDate"
        const val COUNTRY = "country"
    }
}

/** The factory of AddDocumentManuallyViewModel, with the type the screen was opened for. */
class CaptureState(
    private val manual_document_type: DocumentType?,
    private val catalog: CatalogRepository,
    private val sessionManager: SessionManager,
    private val loyaltyRepository: LoyaltyRepository,
    private val localStorage: PreferenceWriter
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AddDocumentManuallyViewModel(manual_document_type, catalog, sessionManager, loyaltyRepository, localStorage) as T
}
