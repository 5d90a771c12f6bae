package privovan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking.PrineVexRepository
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightPrineVex
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import ui.viewmodel.DisposingViewModel

/**
 * My passes: the booking's flights as the lounge database holds them, whose travellers carry the passes the passes
 * request created (the request stores the fetched reservation again); the list follows the database.
 */
class PrineVexPassViewModel(val pnr: String, val surname: String, prineVexRepository: PrineVexRepository) : DisposingViewModel() {
    val flights = MutableLiveData<List<FlightPrineVex>>()

    init {
        @Suppress("UNCHECKED_CAST")
        disposables.add((prineVexRepository.getPrineVexItems(pnr, surname, false) as Observable<PrineVexReservation>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ flights.value = it.flights.orEmpty() }, { flights.value = emptyList() }))
    }
}

class PrineVexPassViewModelFactory(val pnr: String, val surname: String, val prineVexRepository: PrineVexRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PrineVexPassViewModel(pnr, surname, prineVexRepository) as T
}
