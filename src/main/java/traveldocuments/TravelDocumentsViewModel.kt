// The travel documents list: the documents the member keeps on this device (added by hand or read by the scanner).
package traveldocuments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking.LoyaltyRepository
import app.prefs.PreferenceWriter
import com.weldaro.copaAirlines.domainLayer.models.entities.DocumentType
import com.weldaro.copaAirlines.domainLayer.models.entities.RegulaDocument
import org.json.JSONArray
import org.json.JSONObject
import repository.CatalogRepository
import session.SessionManager

/**
 * The list is read from localStorage once at construction and again on each onResume. Read
 * failures go to appError instead of being thrown.
 */
class TravelDocumentsViewModel(
    val sessionManager: SessionManager,
    val catalogRepo: CatalogRepository,
    val repoLoyalty: LoyaltyRepository,
    val localStorage: PreferenceWriter
) : ViewModel() {

    val appError = MutableLiveData<Throwable>()
    val closeActivity = MutableLiveData<Unit>()
    /**
     * Starts empty, so observers see an empty list before the first load, and a failed load leaves
     * the previous value in place.
     */
    val documents = MutableLiveData<List<RegulaDocument>>(emptyList())

    init {
        // Loading from init fills the list before the factory returns the model. Setting
        // LiveData.value means this must run on the main thread.
        onResume()
    }

    /** Reloads the kept documents (after an add or an edit). */
    fun onResume() {
        try {
            documents.value = loadDocuments(localStorage)
        } catch (e: Exception) {
            // This catches malformed JSON and a documentType name the enum lacks.
            appError.value = e
        }
    }

    fun close() {
        // Unit carries no data: observers react to the change itself.
        closeActivity.value = Unit
    }

    companion object {
        /** The local storage key the documents are kept under, as a JSON array. */
        const val DOCUMENTS_KEY = "travel_documents"

        @JvmStatic
        fun loadDocuments(localStorage: PreferenceWriter): List<RegulaDocument> {
            val stored = localStorage.getString(DOCUMENTS_KEY)
            if (stored.isEmpty()) return emptyList()
            val array = JSONArray(stored)
            // Each array element becomes one document, in array order. An element that is not an
            // object throws JSONException.
            return (0 until array.length()).map { fromJson(array.getJSONObject(it)) }
        }

        /** Keeps document after the ones already kept; a document of a type already kept replaces it. */
        @JvmStatic
        fun keepDocument(localStorage: PreferenceWriter, document: RegulaDocument) {
            // Example: kept [passport A, ID B] plus a new passport C gives [ID B, passport C], so
            // the newest document always goes last and each type appears once. Documents with a
            // null type also replace one another.
            val kept = loadDocuments(localStorage).filter { it.documentType != document.documentType } + document
            val array = JSONArray()
            kept.forEach { array.put(toJson(it)) }
            // The whole array is rewritten under the key on every keep.
            localStorage.storeString(DOCUMENTS_KEY, array.toString())
        }

        /**
         * documentType is saved by its enum name. A null field leaves out its key, because
         * JSONObject.put with a null value removes the key.
         */
        private fun toJson(d: RegulaDocument): JSONObject = JSONObject()
            .put("name", d.name).put("surname", d.surname).put("fullName", d.fullName)
            .put("birthDate", d.birthDate).put("nationality", d.nationality).put("isoCode", d.isoCode)
            .put("country", d.country).put("gender", d.gender).put("number", d.number)
            .put("expirationDate", d.expirationDate).put("documentTypeName", d.documentTypeName)
            .put("documentType", d.documentType?.name)

        private fun fromJson(o: JSONObject): RegulaDocument {
            // isNull is true both for a missing key and for a JSON null, so fields that toJson
            // left out come back as null.
            fun text(key: String): String? = if (o.isNull(key)) null else o.getString(key)
            // The argument order must match the RegulaDocument constructor. DocumentType.valueOf
            // throws IllegalArgumentException for an unknown name.
            return RegulaDocument(
                text("name"), text("surname"), text("fullName"), text("birthDate"), text("nationality"),
                text("isoCode"), text("country"), text("gender"), text("number"), text("expirationDate"),
                text("documentTypeName"), text("documentType")?.let { DocumentType.valueOf(it) }
            )
        }
    }
}

class TravelDocumentsViewModelFactory(
    private val sessionManager: SessionManager,
    private val catalogRepo: CatalogRepository,
    private val repoLoyalty: LoyaltyRepository,
    private val localStorage: PreferenceWriter
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked: each call returns a new TravelDocumentsViewModel over the same
     * four dependencies.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TravelDocumentsViewModel(sessionManager, catalogRepo, repoLoyalty, localStorage) as T
}
