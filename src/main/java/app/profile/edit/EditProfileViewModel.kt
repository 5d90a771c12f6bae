/*
 * Backs the profile edit form. It loads the stored extended profile and the lookup catalogs
 * (countries, titles, document types and states), keeps a baseline draft beside an editable live
 * copy, validates edits by field category, and sends only the categories that changed. Network
 * replies arrive through onSuccess and onError, keyed by TripOperation. Each finished load is
 * marked in loadingStates, and uiState leaves its loading value only once every tracked load is
 * done. profileDraft keeps the loaded values, with codes turned into display names once the
 * catalogs arrive. profileLiveData holds what the form shows and edits, and validateField compares
 * the two to fill changedSections, which submitProfile reads. onStop clears view and navigator, so
 * any later callback skips the UI steps that go through them.
 */
package app.profile.edit

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.weldaro.copaAirlines.domainLayer.models.entities.CMAddress
import com.weldaro.copaAirlines.domainLayer.models.entities.CMNumber
import com.weldaro.copaAirlines.domainLayer.models.entities.Country
import com.weldaro.copaAirlines.domainLayer.models.entities.Passport
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileComboItem
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.weldaro.copaAirlines.domainLayer.models.entities.Telephone
import com.weldaro.copaAirlines.domainLayer.models.entities.USState
import com.weldaro.copaAirlines.domainLayer.models.request.Address
import com.weldaro.copaAirlines.domainLayer.models.request.ProfileDocument
import com.weldaro.copaAirlines.domainLayer.models.request.UpdateProfile
import com.weldaro.copaAirlines.presentationLayer.account.editProfile.EditProfileFragment
import com.google.android.material.textfield.TextInputLayout
import com.mttnow.android.copa.production.R
import app.activity.ScopedView
import analytics.AppUtils
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.api.ServiceHelpers
import app.banner.BannerManager
import logging.ErrorLogger
import core.RequestHeaders
import app.data.ResourceHandler
import app.prefs.PreferenceWriter
import app.prefs.PrefsStore
import app.service.ErrorReport
import app.service.TripOperation
import app.obrino.RemoteConfigLoader
import app.obriNo.TripIntentFactory
import ui.profile.EditProfileModel
import app.util4.FlightDateFormatter
import app.util4.JsonHelper
import app.util4.SubscriptionHolder
import kotlinx.coroutines.launch
import profile.EditProfileView
import java.util.Calendar
import java.util.Date

/**
 * Serves as the request callback for its own proxy calls and drives the fragment directly, casting
 * the EditProfileView back to EditProfileFragment wherever bindings, context or fragment results
 * are needed.
 */
@Suppress("SameParameterValue")
class EditProfileViewModel(fragment: EditProfileFragment, private var navigator: ViewWrapper?) :
    ScopedView(ResourceHandler.applicationInstance), ProfileCallbacks {

    /**
     * Null until the GET_COUNTRIES reply is handled, so every country lookup before then yields
     * null. Once filled, it maps iso2 codes to display names, validates the country fields and
     * picks the phone regex.
     */
    var countries: ArrayList<Country>? = null
    /**
     * Code/name pairs from the titles catalog; submitProfile maps the chosen display name back to
     * its code with this list.
     */
    private var titles: ArrayList<ProfileComboItem>? = null
    /**
     * Code/name pairs from the document types catalog. submitProfile needs a match here to send
     * any secondary identification document.
     */
    var documentTypes: ArrayList<ProfileComboItem>? = null
    /**
     * Holds only the states from the most recent states request, so it follows the last country
     * that was looked up.
     */
    private var states: ArrayList<USState>? = null

    /**
     * Cleared by onStop. Every UI step guards with view?.let, so a reply that arrives after
     * stopping still updates the models but touches no widgets.
     */
    @JvmField var view: EditProfileView? = fragment
    var subscriptionHolder: SubscriptionHolder? = SubscriptionHolder()
    private val prefs = PrefsStore.getInstance(ResourceHandler.applicationInstance)
    val remoteConfigLoader = RemoteConfigLoader()
    /**
     * Set to UNSET at start and while states reload, EMPTY when all loads finish or a save ends,
     * and BLANK when one of the initial loads fails.
     */
    val uiState = MutableLiveData<SentinelValue>()
    /**
     * The editable form state. It gets its own ObservableBoolean for gender, so toggling it in the
     * form leaves profileDraft untouched.
     */
    val profileLiveData = MutableLiveData<EditProfileModel?>()
    /**
     * Baseline values that validateField compares against to decide whether a field changed. It is
     * rebuilt from each profile reply and rewritten as each catalog maps codes to names.
     */
    var profileDraft: EditProfileModel? = getProfile()?.toEditProfileModel()

    /**
     * GET_STATES_BY_COUNTRY is not tracked at first. loadStatesByCountry adds it as false, and a
     * profile without an address country removes it, so markServiceDone never waits on a request
     * that was not sent.
     */
    private val loadingStates = hashMapOf<TripOperation, Boolean>(
        TripOperation.PROFILE_EXTENDED to false,
        TripOperation.GET_COUNTRIES to false,
        TripOperation.GET_DOCUMENTS_TYPES to false,
        TripOperation.GET_PROFILE_TITLES to false
    )

    /**
     * Per category, the fields whose current value differs from profileDraft. An empty set means
     * the category is unchanged and submitProfile leaves it out of the update.
     */
    private val changedSections = hashMapOf<FieldCategory, HashSet<ProfileField>>(
        FieldCategory.BASIC to HashSet(),
        FieldCategory.PASSPORT to HashSet(),
        FieldCategory.ADDRESS to HashSet(),
        FieldCategory.IDENTIFICATION to HashSet()
    )

    // Fields that may stay empty without being reported as required
    private val optionalFields = hashSetOf(ProfileField.KNOW_TRAVELER_NUMBER, ProfileField.REDRESS_NUMBER)

    /**
     * Opening the screen is tracked first. Then the live model is seeded from the stored profile,
     * if there is one, before any network data arrives.
     */
    init {
        AppUtils.trackEvent(
            ResourceHandler.applicationInstance, "Edit_Profile",
            hashMapOf("Option" to "Open")
        )
        profileDraft?.let {
            profileLiveData.value = it.copy(isFemale = ObservableBoolean(it.isFemale.get()))
        }
        // UNSET is set before the online check, so the screen shows its loading value even when
        // offline and no request follows.
        uiState.value = SentinelValue.UNSET
        // The session and country refresh runs only when isOnline() reports true. It runs in this
        // object's scope, so resetScope in onStop ends it.
        if (isOnline()) {
            launch { SessionCountryUpdater(this@EditProfileViewModel)() }
        }
    }

    /**
     * Exposes this object under the callback interface for callers that need a ProfileCallbacks
     * reference.
     */
    val profileCallbacks: ProfileCallbacks = this

    /**
     * Handles each reply by its tag. The profile reply starts the catalog requests, each catalog
     * reply rewrites the draft and refreshes the live copy, and the save reply closes the screen.
     */
    override fun onSuccess(
        `object`: Any?,
        serviceTag: TripOperation,
        fromCache: Boolean
    ) {
        if (!fromCache) {
            return
        }
        when (serviceTag) {
            TripOperation.PROFILE_EXTENDED -> {
                // A payload of the wrong type returns before markServiceDone, so PROFILE_EXTENDED
                // stays pending and uiState never leaves its loading value.
                val profile = `object` as? ProfileExtended ?: return
                // The profile is persisted as JSON under "profile_extended"; a null serialization
                // is stored as an empty string.
                val jsonProfile = JsonHelper.toJsonString(profile)
                PreferenceWriter.saveString(prefs, "profile_extended", jsonProfile ?: "")
                profileDraft = profile.toEditProfileModel()
                profileDraft?.let {
                    profileLiveData.value = it.copy(isFemale = ObservableBoolean(it.isFemale.get()))
                }

                // With no address country, no states request is made. Dropping the tracking entry
                // keeps markServiceDone from waiting on it.
                if (profile.firstAddress?.countryName.isNullOrEmpty()) {
                    loadingStates.remove(TripOperation.GET_STATES_BY_COUNTRY)
                } else {
                    // The states request uses the address's countryName value as the path segment.
                    profile.firstAddress?.countryName?.let { loadStatesByCountry(it) }
                }
                ServiceHelpers.fetchCountries(this)
                // Titles and document types are requested only after the profile arrives, because
                // their handlers translate codes that are already in the draft.
                ProxyRequests.execute(
                    ProxyData(
                        "/catalog/dictionary/titles", 1, RequestHeaders.create(true),
                        TripOperation.GET_PROFILE_TITLES, this, null,
                        Array<ProfileComboItem>::class.java, false, null, 768
                    )
                )
                ProxyRequests.execute(
                    ProxyData(
                        "/catalog/dictionary/travel-companion-document-types", 1, RequestHeaders.create(true),
                        TripOperation.GET_DOCUMENTS_TYPES, this, null,
                        Array<ProfileComboItem>::class.java, false, null, 768
                    )
                )

                // This marks only the profile as done. Countries, titles and document types, plus
                // states if they were requested, remain false until their own replies come in.
                markServiceDone(serviceTag)
            }

            TripOperation.GET_COUNTRIES -> {
                // Any array is accepted, and elements that are not Country are dropped one by one.
                val list = `object` as? Array<*> ?: return

                val listOfCountry = arrayListOf<Country>()
                for (item in list) {
                    if (item is Country) {
                        listOfCountry.add(item)
                    }
                }
                countries = listOfCountry
                // Each country field in the draft holds an iso2 code that is replaced by the
                // matching country name. For example, a draft addressCountry of "US" becomes that
                // country's name. A code with no match becomes "", not the original code.
                profileDraft = profileDraft?.copy(
                    addressCountry = countries?.firstOrNull { country -> country.iso2 == profileDraft?.addressCountry }?.name
                        ?: "",
                    citizenCountry = countries?.firstOrNull { country -> country.iso2 == profileDraft?.citizenCountry }?.name
                        ?: "",
                    documentCountry = countries?.firstOrNull { country -> country.iso2 == profileDraft?.documentCountry }?.name
                        ?: "",
                    passportIssueCountry = countries?.firstOrNull { country -> country.iso2 == profileDraft?.passportIssueCountry }?.name
                        ?: ""
                )
                profileDraft?.let {
                    profileLiveData.value = it.copy(isFemale = ObservableBoolean(it.isFemale.get()))
                }

                // Only non-null names reach the country picker, so a country with no name is left
                // out of the list.
                view?.updateCountryNames(listOfCountry.mapNotNull { country -> country.name })
                // Each phone code becomes one row, so a country with two codes appears twice, and
                // a country with null phonesCodes adds no rows.
                view?.updatePhoneCodeList(listOfCountry.flatMap { country ->
                    country.phonesCodes?.map { code ->
                        val string = SpannableString("+$code  ${country.name}")
                        // The span covers the plus sign and the digits. For code 44 the text
                        // starts "+44", so the span runs from 0 to 3.
                        string.setSpan(
                            ForegroundColorSpan(Color.BLACK),
                            0,
                            code.toString().length + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        string.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            code.toString().length + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        string
                    } ?: emptyList()
                })
                markServiceDone(serviceTag)
            }

            TripOperation.GET_DOCUMENTS_TYPES -> {
                val list = `object` as? Array<*> ?: return

                val listOfDocumentTypes = arrayListOf<ProfileComboItem>()

                for (item in list) {
                    if (item is ProfileComboItem) {
                        listOfDocumentTypes.add(item)
                    }
                }
                documentTypes = listOfDocumentTypes

                // Unlike the country fields, an unmatched document type code is kept as it is
                // rather than being blanked.
                profileDraft?.let { profile ->
                    profileDraft = profile.copy(
                        documentType = listOfDocumentTypes.firstOrNull { type -> type.code == profile.documentType }?.name
                            ?: profile.documentType
                    )
                }
                profileDraft?.let {
                    profileLiveData.value = it.copy(isFemale = ObservableBoolean(it.isFemale.get()))
                }
                // The view receives display names in catalog order, and submitProfile later maps
                // them back to codes.
                view?.updateDocumentTypeNames(listOfDocumentTypes.map { item -> item.name })
                markServiceDone(serviceTag)
            }

            TripOperation.GET_PROFILE_TITLES -> {
                val list = `object` as? Array<*> ?: return
                val listOfTitle = arrayListOf<ProfileComboItem>()
                for (item in list) {
                    if (item is ProfileComboItem) {
                        listOfTitle.add(item)
                    }
                }
                titles = listOfTitle

                // The title code is swapped for its display name; a title with no match keeps its
                // stored value.
                profileDraft?.let { profile ->
                    profileDraft = profile.copy(
                        nameTitle = listOfTitle.firstOrNull { title -> title.code == profile.nameTitle }?.name
                            ?: profile.nameTitle
                    )
                }
                profileDraft?.let {
                    profileLiveData.value = it.copy(isFemale = ObservableBoolean(it.isFemale.get()))
                }
                view?.updateTitleNames(listOfTitle.map { item -> item.name })
                markServiceDone(serviceTag)
            }

            // States replies are not tied to the request that made them, so the last reply handled
            // sets states and the state picker.
            TripOperation.GET_STATES_BY_COUNTRY -> {
                val list = `object` as? Array<*> ?: return
                val listOfStates = arrayListOf<USState>()
                for (item in list) {
                    if (item is USState) {
                        listOfStates.add(item)
                    }
                }
                states = listOfStates

                view?.updateStateList(listOfStates)
                // The draft's state can be either a code or a name. For example, "CA" or the full
                // state name both resolve to the name, and no match resolves to "".
                val state =
                    listOfStates.firstOrNull { state -> state.code == profileDraft?.addressState || state.name == profileDraft?.addressState }?.name
                        ?: ""
                profileDraft = profileDraft?.copy(
                    addressState = state
                )
                // Only addressState is patched on the live model, so anything the user already
                // typed in other fields is kept.
                profileLiveData.value = profileLiveData.value?.copy(addressState = state)
                markServiceDone(serviceTag)
            }

            // The loading state is cleared first. The fragment result tells the screen below that
            // the save worked, and then the back stack is popped.
            TripOperation.UPDATE_PROFILE -> {
                uiState.value = SentinelValue.EMPTY
                view?.let {
                    (it as EditProfileFragment).setFragmentResult(
                        "successSaveProfile", bundleOf("wasSuccess" to true)
                    )
                }
                navigator?.let {
                    it.view.findNavController().popBackStack()
                }
            }

            else -> {
                // A reply with a tag this screen does not handle is logged with a fresh Throwable
                // and the tag's text.
                ErrorLogger.log(
                    ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromCache, true)
                )
            }
        }
    }

    /**
     * Failure path, by tag. An expired renewal logs the user out to home, a failed initial load
     * shows the BLANK state, and a failed save or states load shows an alert or a banner.
     */
    override fun onError(e: Throwable?, serviceTag: TripOperation, fromCache: Boolean) {
        if (!fromCache) {
            return
        }
        when (serviceTag) {
            // The stored profile is cleared and the app returns to home with the openLogin flag,
            // so the home screen can ask the user to sign in again.
            TripOperation.RENEWAL -> {
                clearProfile()
                navigator?.let {
                    val bundle = Bundle()
                    bundle.putBoolean("openLogin", true)
                    AppUtils.navigateSafely(it.view, R.id.homeFragment, bundle)
                }
            }

            // A failure in any initial load switches the whole screen to BLANK, and the failed
            // service is never marked done.
            TripOperation.PROFILE_EXTENDED,
            TripOperation.GET_COUNTRIES,
            TripOperation.GET_PROFILE_TITLES,
            TripOperation.GET_DOCUMENTS_TYPES -> {
                uiState.value = SentinelValue.BLANK
            }

            // Loading stops, and a dialog whose single button has no listener explains that the
            // save failed. The user stays on the form with the edits intact.
            TripOperation.UPDATE_PROFILE -> {
                uiState.value = SentinelValue.EMPTY

                view?.let {
                    val fragment: Fragment = it as EditProfileFragment
                    val context = fragment.context
                    if (context != null) {
                        val alert =
                            AlertDialog.Builder(context, R.style.AlertDialogCustom)
                                .setTitle(fragment.getString(R.string.edit_profile_error_alert_title))
                                .setMessage(fragment.getString(R.string.edit_profile_error_alert_description))
                                .setPositiveButton(
                                    fragment.getString(R.string.edit_profile_error_alert_cta),
                                    null
                                )
                        alert.show()
                    }
                }
            }

            // The state is blanked in the live model, and a red banner offers a retry path through
            // the CountryStateAction listeners.
            TripOperation.GET_STATES_BY_COUNTRY -> {
                uiState.value = SentinelValue.EMPTY
                profileLiveData.value = profileLiveData.value?.copy(addressState = "")
                view?.let { view ->
                    val actionListener = CountryStateAction(0, this)
                    val cardListener = CountryStateAction(1, this)
                    val context = (view as EditProfileFragment).context
                    if (context != null) {
                        // Mask 48: no CTA or close tags.
                        BannerManager.showBanner(
                            BannerManager.INSTANCE,
                            R.color.system_main_red,
                            context.getString(R.string.edit_profile_error_banner_title),
                            context.getString(R.string.edit_profile_error_banner_description),
                            context.getString(R.string.edit_profile_error_banner_cta),
                            null,
                            null,
                            actionListener,
                            cardListener,
                            true,
                            false,
                            48
                        )
                    }
                }
            }

            else -> {
                ErrorLogger.log(
                    ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromCache, false)
                )
            }
        }
    }

    companion object {
        /**
         * Builds the update request from the edited model. Lookup values are taken from the loaded
         * catalogs, sequence numbers come from the stored extended profile, and each section is
         * included only when changedSections holds a change for it.
         */
        fun submitProfile(
            viewModel: EditProfileViewModel,
            model: EditProfileModel,
            extended: ProfileExtended,
            session: Session
        ) {
            // A category counts as changed only when its set exists and is non-empty; a missing
            // set counts as unchanged.
            val sections = viewModel.changedSections
            val basic = sections[FieldCategory.BASIC]?.isNotEmpty() == true
            val passport = sections[FieldCategory.PASSPORT]?.isNotEmpty() == true
            val address = sections[FieldCategory.ADDRESS]?.isNotEmpty() == true
            val identification = sections[FieldCategory.IDENTIFICATION]?.isNotEmpty() == true

            // The displayed title is mapped back to its code. A title with no match, or a titles
            // list that was never loaded, sends null.
            val titleCode = if (basic) viewModel.titles?.firstOrNull { title -> title.name == model.nameTitle }?.code
            else null
            // Status, the frequent flyer number and gender are always sent, whether or not they
            // changed.
            val status = extended.status
            val gender = if (model.isFemale.get()) "Female" else "Male"
            // The country is found by display name, so renaming a country in the form to one
            // outside the catalog leaves country null.
            val country = viewModel.countries?.firstOrNull { country -> country.name == model.addressCountry }

            // An address is sent only if the address section changed and the main line, state and
            // country are all filled. Otherwise it is null, even after a change.
            val addressObj: Address? = if (address && model.addressMain.isNotEmpty()
                && model.addressState.isNotEmpty() && model.addressCountry.isNotEmpty()
            ) {
                val mainLine = model.addressMain
                // An empty second line is sent as null rather than as an empty string.
                val auxLine = if (model.addressAux.isNotEmpty()) model.addressAux else null
                val stateCode = viewModel.states?.firstOrNull { state -> state.name == model.addressState }?.code
                val provinceCode = viewModel.states?.firstOrNull { state -> state.name == model.addressState }?.code
                val countryName = country?.name
                val countryIso2 = country?.iso2
                val firstAddress: CMAddress? = extended.firstAddress
                // The existing address's sequence number is carried over; it is null when the
                // profile had no address.
                val sequenceNumber = firstAddress?.sequenceNumber

                Address(
                    mainLine, auxLine, stateCode, provinceCode, countryName, countryIso2, sequenceNumber
                )
            } else null

            val firstPhone = extended.firstPhone
            // There are three cases. An empty number sends no telephone. With no stored phone, a
            // new "HPH" entry marked default is built. Otherwise the stored phone is copied with
            // the new values, keeping its default flag or true. For example, a code of "+507" is
            // sent as "507".
            val telephone: Telephone? = when {
                model.phoneNumber.isEmpty() -> null
                firstPhone == null -> Telephone(
                    model.phoneNumber, model.countryCode.replace("+", ""), "HPH",
                    isDefault = true
                )
                else -> firstPhone.copy(
                    phoneNumber = model.phoneNumber,
                    countryAccessCode = model.countryCode.replace("+", ""),
                    isDefault = firstPhone.isDefault ?: true
                )
            }
            // Citizenship is resolved by display name. An empty field sends null, and so does a
            // name that is not in the catalog.
            val citizenCountry = if (model.citizenCountry.isNotEmpty()) {
                viewModel.countries?.firstOrNull { country -> country.name == model.citizenCountry }?.toBaseCountry()
            } else null

            // The form's date is parsed with justDate and written in the response format used by
            // the service.
            val passportExpiration: String? = if (model.passportExpirationDate.isNotEmpty()) {
                FlightDateFormatter.formatResponseDate(FlightDateFormatter.justDate.parse(model.passportExpirationDate))
            } else null
            // A passport document needs both a number and an issuing country; either one empty
            // sends no passport.
            val document: ProfileDocument? =
                if (model.passport.isNotEmpty() && model.passportIssueCountry.isNotEmpty()) {
                    val passportNumber = model.passport
                    val issueCountry =
                        viewModel.countries?.firstOrNull { country -> country.name == model.passportIssueCountry }
                            ?.toBaseCountry()
                    // The first stored passport supplies the sequence number, so this entry
                    // updates that record.
                    val firstPassport: Passport? = extended.documents.firstPassport()
                    val sequenceNumber = firstPassport?.sequenceNumber
                    ProfileDocument(passportNumber, passportExpiration, issueCountry, sequenceNumber, "P")
                } else null

            // A null code occurs when the types were not loaded or the name did not match, and
            // then every secondary document is sent as null.
            val documentTypeCode =
                viewModel.documentTypes?.firstOrNull { type -> type.name == model.documentType }?.code
            val documentExpiration: String? = if (model.documentExpiration.isNotEmpty()) {
                FlightDateFormatter.formatResponseDate(FlightDateFormatter.justDate.parse(model.documentExpiration))
            } else null
            val auxDocuments: AuxDocuments = if (documentTypeCode != null && model.documentNumber.isNotEmpty()
                && model.documentCountry.isNotEmpty()
            ) {
                val documentNumber = model.documentNumber
                val documentCountry = viewModel.countries?.firstOrNull { country -> country.name == model.documentCountry }
                    ?.toBaseCountry()

                // Each document kind is recognized by two codes. "17" or "S" fills the secondary
                // passport slot, "5" or "N" the national ID, and "4" or "D" the driving licence.
                when (documentTypeCode) {
                    "17", "S" -> {
                        // The secondary passport reuses the sequence number of the second stored
                        // passport, at index 1, if there is one.
                        val secondPassport = extended.documents.passports?.getOrNull(1)
                        AuxDocuments(
                            ProfileDocument(
                                documentNumber, documentExpiration, documentCountry,
                                secondPassport?.sequenceNumber, documentTypeCode
                            ), null, null
                        )
                    }
                    "5", "N" -> {
                        val nationalId: Passport? = extended.documents.nationalId
                        AuxDocuments(
                            null, ProfileDocument(
                                documentNumber, documentExpiration, documentCountry,
                                nationalId?.sequenceNumber, documentTypeCode
                            ), null
                        )
                    }
                    "4", "D" -> {
                        val drivingLicense: Passport? = extended.documents.drivingLicense
                        AuxDocuments(
                            null, null, ProfileDocument(
                                documentNumber, documentExpiration, documentCountry,
                                drivingLicense?.sequenceNumber, documentTypeCode
                            )
                        )
                    }
                    else -> {
                        // A recognized type with an unknown code still sends no secondary
                        // documents.
                        AuxDocuments(null, null, null)
                    }
                }
            } else {
                AuxDocuments(null, null, null)
            }

            // Redress and known traveler numbers reuse their stored sequence numbers and are
            // skipped when empty.
            val redressNumber: CMNumber? = if (model.redressNumber.isNotEmpty()) {
                CMNumber(model.redressNumber, extended.documents.redressNumber?.sequenceNumber)
            } else null
            val knownTravelerNumber: CMNumber? = if (model.knownTravelerNumber.isNotEmpty()) {
                CMNumber(model.knownTravelerNumber, extended.documents.knownTravelerNumber?.sequenceNumber)
            } else null

            // Basic changes send the title and telephone. Passport changes send citizenship, the
            // passport, the redress number and the known traveler number. Identification changes
            // send the secondary documents. The address is already limited by its own flag.
            val profile = UpdateProfile(
                if (basic) titleCode else null, session.ffn, status, gender,
                addressObj, if (basic) telephone else null, if (passport) citizenCountry else null,
                if (passport) document else null, if (identification) auxDocuments.secondaryPassport else null,
                if (identification) auxDocuments.nationalId else null,
                if (identification) auxDocuments.drivingLicense else null,
                if (passport) redressNumber else null,
                if (passport) knownTravelerNumber else null
            )

            // The session token is added as a "Token" header. With Map.plus, a key that is already
            // present takes the token's value.
            val map = LinkedHashMap<String, String>()
            map["Token"] = session.sessionToken
            val headers = RequestHeaders.create(true) + map
            // The save goes out with this view model as the callback, so its result lands in the
            // UPDATE_PROFILE branches.
            ProxyRequests.execute(
                ProxyData(
                    "/loyalty/updateProfile", 3, headers, TripOperation.UPDATE_PROFILE,
                    viewModel, profile, Any::class.java, false, session, 256
                )
            )
        }
    }

    /**
     * Cancels scoped work and drops the UI references. Any reply after this point updates state
     * only.
     */
    fun onStop() {
        resetScope()
        view = null
        navigator = null
        subscriptionHolder = null
    }

    /**
     * A phone number without a country code is flagged as required; every other combination clears
     * the error.
     */
    fun updateCountryCodeError() {
        val model = profileLiveData.value ?: return
        updateFieldError(
            ProfileField.COUNTRY_CODE,
            if (model.phoneNumber.isNotEmpty() && model.countryCode.isEmpty()) ValidationResult.REQUIRED_FIELD
            else ValidationResult.OK
        )
    }

    /**
     * Each reply flips its own flag. For example, once the profile is done, the screen waits for
     * countries, titles and document types, plus states if an address country exists. When the
     * last one flips, loading ends.
     */
    fun markServiceDone(serviceTag: TripOperation) {
        loadingStates[serviceTag] = true
        if (loadingStates.values.all { it }) {
            uiState.value = SentinelValue.EMPTY
            val model = profileLiveData.value
            // The phone regex can be picked only after the countries arrive, because it comes from
            // the country that owns the code.
            updatePhoneRegex(model?.countryCode)
        }
    }

    /**
     * The save label is enabled unless some field's last result is a blocking error. With no label
     * results at all, it counts as enabled.
     */
    fun updateSaveButtonState() {
        val model = profileLiveData.value
        val labels = model?.labelsState
        val enabled = !(labels?.values?.any { result ->
            result == ValidationResult.INVALID_FORMAT || result == ValidationResult.REQUIRED_FIELD
                || result == ValidationResult.INVALID_COUNTRY || result == ValidationResult.INVALID_STATE
        } ?: false)

        // The fragment's firstLabel serves as the save control. It is clickable, selected,
        // announced for accessibility and colored only when enabled.
        view?.let {
            val fragment = it as EditProfileFragment
            if (enabled) {
                fragment.binding?.firstLabel?.isClickable = true
                fragment.binding?.firstLabel?.isSelected = true
                fragment.binding?.firstLabel?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                fragment.binding?.firstLabel?.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.blue)
                )
                fragment.binding?.firstLabel?.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.gray_50)
                )
            } else {
                fragment.binding?.firstLabel?.isClickable = false
                fragment.binding?.firstLabel?.isSelected = false
                fragment.binding?.firstLabel?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                fragment.binding?.firstLabel?.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.gray_transparent)
                )
                fragment.binding?.firstLabel?.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.gray_text)
                )
            }
        }
    }

    /**
     * Marking states as pending before the request makes markServiceDone wait for the reply, since
     * GET_STATES_BY_COUNTRY then joins the tracked loads.
     */
    fun loadStatesByCountry(country: String) {
        loadingStates[TripOperation.GET_STATES_BY_COUNTRY] = false
        val headers = RequestHeaders.create(true)
        // The country is placed in the path. For example, "US" gives "/catalog/country/US/states".
        val path = "/catalog/country/%s/states".format(country)
        ProxyRequests.execute(
            ProxyData(
                path, 1, headers, TripOperation.GET_STATES_BY_COUNTRY, this, null,
                Array<USState>::class.java, false, null, 768
            )
        )
    }

    /**
     * The picker reports a display name, which is mapped to the country's iso2 code. An unknown
     * name, or a country without iso2, does nothing.
     */
    fun selectCountryByName(countryName: String) {
        val country = countries?.firstOrNull { country -> countryName == country.name } ?: return
        val iso2 = country.iso2 ?: return
        // The screen is put back into its loading state before the states reload starts.
        uiState.value = SentinelValue.UNSET
        loadStatesByCountry(iso2)
    }

    /**
     * Records whether the field differs from the draft. If the field's whole category is now
     * unchanged, every error in it is cleared. Otherwise every field in the category is checked
     * again against the live model's values.
     */
    fun validateField(field: ProfileField, value: String) {

        // The when is exhaustive over ProfileField, so each field maps to its draft value.
        val original: String? = when (field) {
            ProfileField.TITLE -> profileDraft?.nameTitle
            ProfileField.GENDER -> profileDraft?.isFemale?.get()?.toString()
            ProfileField.COUNTRY_CODE -> profileDraft?.countryCode
            ProfileField.PHONE_NUMBER -> {
                // Editing the phone number also checks the country code again, because an empty
                // code becomes required once a number exists.
                updateCountryCodeError()
                profileDraft?.phoneNumber
            }
            ProfileField.PASSPORT -> profileDraft?.passport
            ProfileField.PASSPORT_EXPIRATION_DATE -> profileDraft?.passportExpirationDate
            ProfileField.KNOW_TRAVELER_NUMBER -> profileDraft?.knownTravelerNumber
            ProfileField.REDRESS_NUMBER -> profileDraft?.redressNumber
            ProfileField.COUNTRY_PASSPORT -> profileDraft?.passportIssueCountry
            ProfileField.COUNTRY_NATIONALITY -> profileDraft?.citizenCountry
            ProfileField.DOCUMENT_TYPE -> profileDraft?.documentType
            ProfileField.DOCUMENT_NUMBER -> profileDraft?.documentNumber
            ProfileField.DOCUMENT_EXPIRATION_DATE -> profileDraft?.documentExpiration
            ProfileField.COUNTRY_DOCUMENT -> profileDraft?.documentCountry
            ProfileField.MAIN_ADDRESS -> profileDraft?.addressMain
            ProfileField.AUX_ADDRESS -> profileDraft?.addressAux
            ProfileField.COUNTRY_ADDRESS -> profileDraft?.addressCountry
            ProfileField.STATE_ADDRESS -> profileDraft?.addressState
        }
        // The country code counts as unchanged with or without a leading plus. For example, a
        // draft "507" matches a typed "+507".
        val same = (if (field == ProfileField.COUNTRY_CODE) {
            (original == value) || (original == value.replace("+", ""))
        } else original == value)
        val category = field.category
        if (same) {
            changedSections[category]?.remove(field)
        } else {
            changedSections[category]?.add(field)
        }
        // A category with no tracked set counts as unchanged, the same as an empty one.
        val unchanged = changedSections[category].let {
            if (it != null) {
                it.isNullOrEmpty()
            } else {
                true
            }
        }
        val ok = ValidationResult.OK
        // Once every edit in a category is reverted, its fields are cleared without running any
        // rules.
        if (unchanged) {
            ProfileField.values().filter { it.category == category }.forEach { categoryField -> updateFieldError(categoryField, ok) }
            updateSaveButtonState()
            return
        }
        // Each field in the category is paired with its live value and a rule. A null rule checks
        // only that the field is filled, a String is a regex, a Date is the earliest valid date,
        // and a list of countries means the value must be a known country name.
        ProfileField.values().filter { it.category == category }.forEach { categoryField ->
            val pair: Pair<String?, Any?> = when (categoryField) {
                ProfileField.TITLE -> Pair<String?, Any?>(
                    profileLiveData.value?.nameTitle,
                    null
                )

                ProfileField.GENDER -> Pair<String?, Any?>(
                    profileLiveData.value?.isFemale?.get().toString(),
                    null
                )

                ProfileField.COUNTRY_CODE -> Pair<String?, Any?>(
                    profileLiveData.value?.countryCode,
                    null
                )

                // The phone rule comes from updatePhoneRegex. If none has been set yet, 4 to 10
                // digits are accepted.
                ProfileField.PHONE_NUMBER -> Pair<String?, Any?>(
                    profileLiveData.value?.phoneNumber,
                    profileLiveData.value?.phoneRegex ?: "^\$|[0-9]{4,10}"
                )

                // The "^$|" alternative lets an empty value pass the regex. Blank values are still
                // caught by the required check below.
                ProfileField.PASSPORT -> Pair<String?, Any?>(
                    profileLiveData.value?.passport,
                    "^\$|[A-Za-z0-9]{3,12}"
                )

                // Expiration dates are checked against the current moment taken at validation
                // time.
                ProfileField.PASSPORT_EXPIRATION_DATE -> Pair<String?, Any?>(
                    profileLiveData.value?.passportExpirationDate,
                    Calendar.getInstance().time
                )

                ProfileField.KNOW_TRAVELER_NUMBER -> Pair<String?, Any?>(
                    profileLiveData.value?.knownTravelerNumber,
                    "^$|[A-Za-z0-9]{3,12}"
                )

                ProfileField.REDRESS_NUMBER -> Pair<String?, Any?>(
                    profileLiveData.value?.redressNumber,
                    "^\$|[A-Za-z0-9]{3,12}"
                )

                // Validating against the country catalog keeps free text that is not a real
                // country out of these fields.
                ProfileField.COUNTRY_PASSPORT -> Pair<String?, Any?>(
                    profileLiveData.value?.passportIssueCountry,
                    countries
                )

                ProfileField.COUNTRY_NATIONALITY -> Pair<String?, Any?>(
                    profileLiveData.value?.citizenCountry,
                    countries
                )

                ProfileField.DOCUMENT_TYPE -> Pair<String?, Any?>(
                    profileLiveData.value?.documentType,
                    null
                )

                ProfileField.DOCUMENT_NUMBER -> Pair<String?, Any?>(
                    profileLiveData.value?.documentNumber,
                    "^\$|[A-Za-z0-9-]{1,64}"
                )

                ProfileField.DOCUMENT_EXPIRATION_DATE -> Pair<String?, Any?>(
                    profileLiveData.value?.documentExpiration,
                    Calendar.getInstance().time
                )

                ProfileField.COUNTRY_DOCUMENT -> Pair<String?, Any?>(
                    profileLiveData.value?.documentCountry,
                    countries
                )

                // Any characters are allowed, but the length is capped at 40 for the main line and
                // 10 for the second line.
                ProfileField.MAIN_ADDRESS -> Pair<String?, Any?>(
                    profileLiveData.value?.addressMain,
                    "^\$|[\\s\\S]{1,40}"
                )

                ProfileField.AUX_ADDRESS -> Pair<String?, Any?>(
                    profileLiveData.value?.addressAux,
                    "^\$|[\\s\\S]{1,10}"
                )

                ProfileField.COUNTRY_ADDRESS -> Pair<String?, Any?>(
                    profileLiveData.value?.addressCountry,
                    countries
                )

                // The state has no rule, so it is only checked for being filled.
                ProfileField.STATE_ADDRESS -> Pair<String?, Any?>(profileLiveData.value?.addressState, null)
            }

            val input = pair.first
            val rule = pair.second

            // Validity is decided by the type of the rule, and a missing or unknown rule always
            // passes.
            val valid: Boolean = when (rule) {
                null -> true
                is Date -> {
                    if (input.isNullOrEmpty()) {
                        true
                    } else {
                        try {
                            val date = FlightDateFormatter.justDate.parse(input)

                            // The date is valid if it is after now or exactly equal to now. A
                            // parse failure counts as invalid format.
                            rule.before(date) || rule == date
                        } catch (e: Exception) {
                            false
                        }
                    }
                }

                is String -> {
                    // Regex.matches needs the whole input to match. For example, "AB1" passes the
                    // passport rule and "AB" fails it.
                    val matches = Regex(rule).matches(input ?: "")
                    matches
                }

                is List<*> -> rule.any { item ->
                    val name = (item as? Country)?.name?.uppercase()
                    val uppercase = input?.uppercase()
                    name == uppercase
                }
                else -> true
            }
            val blank: Boolean = input == null || input.isBlank()
            // Required takes precedence over format, and the two optional fields may stay blank
            // with an OK result.
            val result = if (blank && !optionalFields.contains(categoryField)) {
                ValidationResult.REQUIRED_FIELD
            } else if (!valid) {
                ValidationResult.INVALID_FORMAT
            } else {
                ok
            }
            updateFieldError(categoryField, result)
            // The save button is re-evaluated after every field, so it reflects the newest results
            // as they are written.
            updateSaveButtonState()
        }
    }

    /**
     * Takes the leading token of the country code text, finds the country that owns that numeric
     * code, and stores its phone regex on the live model. Empty input is still allowed by the
     * regex.
     */
    fun updatePhoneRegex(countryCode: String?) {
        // For example, "507 Panama" splits into the prefix "507", which is looked up as the number
        // 507.
        val spaceSeparated = countryCode?.split(" ")
        val prefix: String = spaceSeparated?.firstOrNull() ?: ""
        val number = prefix.toIntOrNull()
        val country = countries?.firstOrNull { country ->
            if (number != null) {
                country.phonesCodes?.contains(number) ?: false
            } else false
        }
        val regex = country?.phoneRegex
        // A country without its own regex falls back to 4 to 10 digits; either way an empty number
        // is allowed.
        val phoneRegex: String = if (regex == null) "^\$|[0-9]{4,10}" else "^\$|$regex"
        // The live model's country code is normalized to the bare prefix, dropping any text after
        // the first space.
        profileLiveData.value = profileLiveData.value?.copy(
            countryCode = prefix,
            phoneRegex = phoneRegex
        )
    }

    /**
     * Writes the result into the live model's labelsState map without posting a new value, then
     * shows the matching message on the field's input layout.
     */
    fun updateFieldError(field: ProfileField, result: ValidationResult) {
        val model = profileLiveData.value
        var message: String? = null
        val previous = model?.labelsState?.get(field)
        if (previous == null) {
            val current = profileLiveData.value
            current?.labelsState?.put(field, result)
        } else {
            val current = profileLiveData.value
            current?.labelsState?.put(field, result)
        }
        // Each ProfileField is tied to one numbered input layout in the fragment's binding.
        view?.let {
            val fragment = it as EditProfileFragment
            val inputLayout: TextInputLayout? = when (field) {
                ProfileField.TITLE -> fragment.binding?.seventhInputLayout
                // Gender has no input layout, so its result is only stored in labelsState.
                ProfileField.GENDER -> null
                ProfileField.COUNTRY_CODE -> fragment.binding?.secondInputLayout
                ProfileField.PHONE_NUMBER -> fragment.binding?.fifteenthInputLayout
                ProfileField.PASSPORT -> fragment.binding?.fourteenthInputLayout
                ProfileField.PASSPORT_EXPIRATION_DATE -> fragment.binding?.thirteenthInputLayout
                ProfileField.KNOW_TRAVELER_NUMBER -> fragment.binding?.ninthInputLayout
                ProfileField.REDRESS_NUMBER -> fragment.binding?.sixteenthInputLayout
                ProfileField.COUNTRY_PASSPORT -> fragment.binding?.twelfthInputLayout
                ProfileField.COUNTRY_NATIONALITY -> fragment.binding?.eleventhInputLayout
                ProfileField.DOCUMENT_TYPE -> fragment.binding?.eighthInputLayout
                ProfileField.DOCUMENT_NUMBER -> fragment.binding?.sixthInputLayout
                ProfileField.DOCUMENT_EXPIRATION_DATE -> fragment.binding?.fifthInputLayout
                ProfileField.COUNTRY_DOCUMENT -> fragment.binding?.thirdInputLayout
                ProfileField.MAIN_ADDRESS -> fragment.binding?.tenthInputLayout
                ProfileField.AUX_ADDRESS -> fragment.binding?.firstInputLayout
                ProfileField.COUNTRY_ADDRESS -> fragment.binding?.fourthInputLayout
                ProfileField.STATE_ADDRESS -> fragment.binding?.seventeenthInputLayout
            }
            // Only error results produce a message. OK, and any result not listed here, leave it
            // null.
            when (result) {
                ValidationResult.INVALID_STATE -> {
                    message = fragment.context?.getString(R.string.edit_profile_error_invalid_format_state)
                }
                ValidationResult.INVALID_COUNTRY -> {
                    message = fragment.context?.getString(R.string.edit_profile_error_invalid_format_country)
                }
                ValidationResult.INVALID_FORMAT -> {
                    message = fragment.context?.getString(R.string.edit_profile_error_invalid_format)
                }
                ValidationResult.REQUIRED_FIELD -> {
                    message = fragment.context?.getString(R.string.edit_profile_error_required_field)
                }
                else -> {}
            }
            // Setting a null message clears any error shown earlier on the layout.
            inputLayout?.error = message
        }
        return
    }
}

/**
 * The form model's copy with the replaceable fields named; the others are carried over (EditProfileModel.copy with
 * their bits set).
 */
fun EditProfileModel.copy(
    nameTitle: String = this.nameTitle,
    isFemale: ObservableBoolean = this.isFemale,
    countryCode: String = this.countryCode,
    phoneRegex: String = this.phoneRegex,
    citizenCountry: String = this.citizenCountry,
    passportIssueCountry: String = this.passportIssueCountry,
    documentType: String = this.documentType,
    documentNumber: String = this.documentNumber,
    documentCountry: String = this.documentCountry,
    documentExpiration: String = this.documentExpiration,
    addressCountry: String = this.addressCountry,
    addressState: String = this.addressState
): EditProfileModel = EditProfileModel.copy(
    this, nameTitle, isFemale, countryCode, phoneRegex, citizenCountry, passportIssueCountry, documentType,
    documentNumber, documentCountry, documentExpiration, addressCountry, addressState, 0xE0750F
)
