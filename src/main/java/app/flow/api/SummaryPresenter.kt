/*
 * Drives the schedule change summary screen through callbacks whose fromWeb flag separates server
 * results from database results. fetchTrip leads to a local GET_TRIP success that stores the trip
 * and fills the PNR, descriptions and flight list. acceptScheduleTrip leads to a web
 * SYNC_RESERVATION: on success the stored trip is saved with every flight's scheduleChanged
 * cleared, and the local ADD_NEW_PNR success then finishes the activity with RESULT_OK. A failed
 * or unsuccessful sync shows the error banner instead, and unhandled operation codes go to
 * ErrorLogger.
 */
package app.flow.api

import android.app.Activity
import android.view.View
import app.api.ServiceHelpers
import app.data.ResourceHandler
import app.data.ServiceHub
import app.logging.ErrorLogger
import app.schedulechange.summary.FlightListAdapter as SummaryFlightAdapter
import app.dispatch.TaskDispatcher
import app.obrino.TripsRequest
import app.service.ErrorReport
import app.service.TripOperation
import app.util4.SubscriptionHolder
import app.util.AppHelpers
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.ScheduleChange
import com.weldaro.copaAirlines.presentationLayer.myTrips.scheduleChangeSummary.ScheduleChangeSummaryActivity
import com.mttnow.android.copa.production.R

class SummaryPresenter(
  activity: ScheduleChangeSummaryActivity,
  val pnr: String,
) : CombinedFlowContract {
  /**
   * Assigned the activity once in init and declared val, so within this class it is never null.
   */
  val view: ScheduleChangeSummaryView?
  val repository: AppHelpers
  /**
   * Stays null until a local GET_TRIP succeeds; a sync success before that saves nothing.
   */
  var trip: Trip? = null
  val dispatcher: ServiceHelpers
  val database: ObriNoDatabase
  val analytics: SubscriptionHolder

  init {
    this.view = activity
    this.repository = AppHelpers.instance
    this.dispatcher = ServiceHelpers()
    this.database = ServiceHub.getObriNoDatabase(ResourceHandler.applicationInstance)
    this.analytics = SubscriptionHolder()
  }

  /** Reads the trip from the database; the result arrives as GET_TRIP. */
  fun fetchTrip() {
    // The presenter itself is passed as the callback, so the result comes back through onSuccess
    // or onError.
    repository.fetchTrip(this, database, analytics, pnr)
  }

  /** Accepts the new schedule: the reservation is synced with the server (SYNC_RESERVATION). */
  fun acceptScheduleTrip(trip: Trip) {
    // The presenter is the callback for this request, so its outcome reaches onSuccess or onError
    // with fromWeb true.
    TaskDispatcher.dispatch(TripsRequest(this, trip, 1))
  }

  override fun onSuccess(data: Any?, responseCode: TripOperation, fromWeb: Boolean) {
    if (fromWeb) {
      when (responseCode) {
        TripOperation.SYNC_RESERVATION -> {
          // Sync data that is not a ScheduleChange falls through without showing the banner or
          // logging.
          val scheduleChange = data as? ScheduleChange
          if (scheduleChange != null) {
            if (scheduleChange.success) {
              trip?.let { trip ->

                val updatedFlights = trip.flights?.map { flight ->
                  flight.copy(scheduleChanged = false)
                }

                // copy keeps every other field of the trip, PNR included.
                val updatedTrip = trip.copy(flights = updatedFlights)
                repository.addNewPnr(
                  this@SummaryPresenter,
                  database,
                  updatedTrip,
                  analytics
                )
              }
            } else {
              showErrorState()
            }
          }
        }

        else -> {
          // The last argument is true here and false in the matching onError calls.
          ErrorLogger.instance.log(
            ErrorReport(17, Throwable(), null, responseCode.toString(), null, null, null, fromWeb, true)
          )
        }
      }
    } else {
      when (responseCode) {
        TripOperation.GET_TRIP -> {
          // Null or non-Trip data leaves the screen and the stored trip unchanged.
          val dbTrip: Trip? = data as? Trip
          if (dbTrip != null) {
            this.trip = dbTrip
            view?.let { content ->
              val activity = content as ScheduleChangeSummaryActivity
              activity.binding.code.text = dbTrip.pnr
              activity.binding.code.contentDescription =
                activity.getString(R.string.cd_trip_quick_details_pnr, dbTrip.pnr)
              activity.binding.message.contentDescription = activity.getString(
                R.string.cd_schedule_change_summary_description, dbTrip.pnr
              )
              // Taps on the PNR code go to the activity's click handler.
              activity.binding.code.setOnClickListener(activity)
              // The first load creates the adapter; later loads reuse it, replace its flights and
              // redraw the whole list.
              if (activity.binding.list.adapter == null) {
                activity.binding.list.adapter =
                  SummaryFlightAdapter(dbTrip, activity as ScheduleChangeSummaryActivity)
              } else {
                val adapter = activity.binding.list.adapter as SummaryFlightAdapter
                // A trip with no flight list shows an empty list.
                adapter.flights = dbTrip.flights ?: ArrayList<Flight>()
                adapter.notifyDataSetChanged()
              }
            }
          }
        }

        TripOperation.ADD_NEW_PNR -> {
          view?.let { content ->
            val activity = content as ScheduleChangeSummaryActivity
            // The original intent is returned as the result data.
            activity.setResult(Activity.RESULT_OK, activity.intent)
            // Closing here is what ends the accept flow once the updated trip has been stored.
            activity.finishAfterTransition()
          }
        }

        else -> {
          ErrorLogger.instance.log(
            ErrorReport(17, Throwable(), null, responseCode.toString(), null, null, null, fromWeb, true)
          )
        }
      }
    }
  }

  /**
   * The banner is shown and the loader hidden.
   */
  fun showErrorState() {
    // Each visibility change reads view on its own.
    view?.let { content ->
      (content as ScheduleChangeSummaryActivity).binding.banner.visibility = View.VISIBLE
    }
    view?.let { content ->
      (content as ScheduleChangeSummaryActivity).binding.loader.visibility = View.GONE
    }
  }

  /**
   * Only a failed web sync changes the screen; local GET_TRIP and ADD_NEW_PNR failures are
   * ignored, and other codes are logged.
   */
  override fun onError(error: Throwable, responseCode: TripOperation, fromWeb: Boolean) {
    if (fromWeb) {
      when (responseCode) {
        TripOperation.SYNC_RESERVATION -> {
          showErrorState()
        }

        else -> {
          ErrorLogger.instance.log(
            ErrorReport(17, Throwable(), null, responseCode.toString(), null, null, null, fromWeb, false)
          )
        }
      }
    } else {
      when (responseCode) {
        TripOperation.GET_TRIP -> {
        }

        TripOperation.ADD_NEW_PNR -> {
          // no-op
        }

        else -> {
          ErrorLogger.instance.log(
            ErrorReport(17, Throwable(), null, responseCode.toString(), null, null, null, fromWeb, false)
          )
        }
      }
    }
  }
}
