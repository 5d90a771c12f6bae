/*
 * Loads the trip for the pnr and surname extras on the io scheduler and hands the result, on the
 * main thread, to TripActionLambda together with the flightKey extra. Errors go to
 * BookingPipelineFunction.ignoreError. The subscription is kept in compositeDisposable and
 * disposed in onDestroy.
 */
package com.weldaro.copaAirlines.presentationLayer.flights.dalneVan

import android.os.Bundle
import app.data.tasks.FunctionAdapter
import app.dispatch.AppDispatcher
import app.travel.BaseTravelActivity
import com.mttnow.android.copa.production.R
import io.reactivex.schedulers.Schedulers
import disposables.CompositeDisposable
import airport.BookingPipelineFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import account.delete.ui.TripActionLambda
import app.booking.TripRepository

class DalneVanActivity : BaseTravelActivity(5) {

  lateinit var obriNoRepository: TripRepository
  private val compositeDisposable = CompositeDisposable(0)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_fare_family)

    // Without a pnr extra nothing is loaded and only the layout is shown.
    intent.getStringExtra("pnr")?.also { pnr->

      intent.getStringExtra("surname").also { lastName  ->

        val flightKey = intent.getStringExtra("flightKey")

        // Returns from onCreate on recreation, so the trip is fetched only once per fresh launch.
        savedInstanceState?.let{return}

        TripRepository.getTripDefaults(obriNoRepository, pnr, lastName, false, false, 12)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FunctionAdapter(1, TripActionLambda(flightKey, this, pnr, 9)),
                FunctionAdapter(2, BookingPipelineFunction.ignoreError)
            ).also{compositeDisposable.add(it)}
      }

    }
  }

  override fun onDestroy() {
    super.onDestroy()
    compositeDisposable.dispose()
  }

  companion object {
    // Builds this screen's intent: any type but 11 takes the DalneVan branch of createCheckInIntent.
    @JvmField
    val companion = AppDispatcher(12)
  }

}
