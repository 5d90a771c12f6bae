// The story hub screen's view model, with the members its users read: the sections it shows (set from the story
// titles of the contents service and the styles of the sections this screen shows, DispatchingLambda 28) and the
// crash report manager its error handler (ErrorLogFunction) reports to.
package app.logging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import airport.BookingPipelineFunction
import app.api.callbacks.CallbackConsumer
import app.booking.ContentsRepository
import app.dispatch4.DispatchingLambda
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PeltedorHubViewModel(@JvmField val crashReportManager: Any?, contentsRepo: ContentsRepository) : ViewModel() {
    val liveData = MutableLiveData<List<PeltedorSection>>()
    private val compositeDisposable = CompositeDisposable()

    init {
        compositeDisposable.add(
            contentsRepo.getPeltedorTitles()
                .map { BookingPipelineFunction.peltedorTitles(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackConsumer(0, DispatchingLambda(this, 28, SECTIONS)), CallbackConsumer(1, ErrorLogFunction(this)))
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

    companion object {
        /** The sections the hub shows, by the key of their title: the story SDK token of their groups and their style. */
        val SECTIONS: Map<String, Pair<String, PeltedorStyle>> = mapOf("storiesHubTrip" to ("app-stories" to PeltedorStyle.LONG))
    }
}
