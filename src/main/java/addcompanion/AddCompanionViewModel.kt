// The add companion form of the upgrade list: the companion's booking code and last name (as the screen's intent gives
// them, editable), sent with the member's frequent flyer number and the flight to the upgrade list's companions.
package addcompanion

import analytics2.AnalyticsRecorder
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weldaro.copaAirlines.domainLayer.models.entities.AddCompanionResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import repository.CompanionRepository
import session.AuthService
import session.SessionManager

class AddCompanionViewModel(
    companionPNR: String,
    companionSurname: String,
    val ffnNumber: String,
    val flightNumber: String,
    val sessionManager: SessionManager,
    val authService: AuthService,
    val companionRepository: CompanionRepository,
    val analyticsRecorder: AnalyticsRecorder
) : ViewModel() {

    val pnr = MutableLiveData(companionPNR)
    val surname = MutableLiveData(companionSurname)
    /** A booking code is six letters or digits, and the last name is required. */
    val isValidForm = MediatorLiveData<Boolean>().apply {
        val check = { _: String? -> value = pnr.value.orEmpty().trim().matches(Regex("[A-Za-z0-9]{6}")) && surname.value.orEmpty().isNotBlank() }
        addSource(pnr, check)
        addSource(surname, check)
    }
    val isLoading = MutableLiveData(false)
    /** Why the companion was not added: the backend's message, or null for a failed request. */
    val errorMessage = MutableLiveData<String?>()
    val onCompanionAdded = MutableLiveData<AddCompanionResponse>()

    private val disposables = CompositeDisposable()

    fun addCompanion() {
        if (isValidForm.value != true || isLoading.value == true) return
        isLoading.value = true
        errorMessage.value = null
        disposables.add(companionRepository.addCompanion(pnr.value!!.trim().uppercase(), surname.value!!.trim(), ffnNumber, flightNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                isLoading.value = false
                if (response.code == "200") onCompanionAdded.value = response else errorMessage.value = response.message
            }, {
                isLoading.value = false
                errorMessage.value = ""
            }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}

class AddCompanionViewModelFactory(
    private val companionPNR: String,
    private val companionSurname: String,
    private val ffnNumber: String,
    private val flightNumber: String,
    private val sessionManager: SessionManager,
    private val authService: AuthService,
    private val companionRepository: CompanionRepository,
    private val analyticsRecorder: AnalyticsRecorder
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AddCompanionViewModel(
        companionPNR, companionSurname, ffnNumber, flightNumber, sessionManager, authService, companionRepository, analyticsRecorder
    ) as T
}
