package com.weldaro.copaAirlines.presentationLayer.myTrips.scheduleChangeSummary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import analytics.AppUtils
import androidx.recyclerview.widget.GridLayoutManager
import app.activity.BaseActivity
import com.weldaro.copaAirlines.presentationLayer.adapters.summaryFlight.SummaryFlightAdapter
import com.mttnow.android.copa.production.R
import databinding.ScheduleChangeSummaryBinding
import schedulechange.ScheduleChangeSummaryPresenter
import app.flow.api.ScheduleChangeSummaryView
import app.flow.api.SummaryPresenter

class ScheduleChangeSummaryActivity : BaseActivity(), ScheduleChangeSummaryView,
    View.OnClickListener {

    private val binding by lazy { ScheduleChangeSummaryBinding.inflate(layoutInflater) }
    private val presenter: SummaryPresenter by lazy {
        ScheduleChangeSummaryPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        binding.dismiss.setOnClickListener(this)
        binding.acceptContainer.setOnClickListener(this)
        binding.moreInfo.setOnClickListener(this)
        // A grid with one column lays the flights out as a single vertical list.
        binding.flightList.layoutManager = GridLayoutManager(
                applicationContext,
                1
            )
            binding.flightList.setHasFixedSize(false)
        presenter.fetchTrip()
        // On open, screen-reader focus moves to the title.
        AppUtils.postAccessibilityFocus(binding.titleScheduleChange)
    }

    override fun onBackPressed() {
        // This assumes the presenter has already set a SummaryFlightAdapter. A null adapter would
        // make this cast throw.
        val trip = (binding.flightList.adapter as SummaryFlightAdapter).trip
        // The Close event is logged only when a trip is loaded. Back navigation happens either
        // way.
        if (trip != null) {
            val pnr = trip.getPnr()
            val flights = trip.getFlights()
            val originCode =
                flights?.firstOrNull()?.getDepartureCode() ?: ""
            val destinationCode = trip.getDestinationResponse().getDestinationCode()
            logScheduleChangeEvent(pnr, originCode, destinationCode, "Close")
        }
        super.onBackPressed()
    }

    override fun onClick(button: View?) {
        when (button?.id) {
            binding.back.id, binding.root.id -> {
                onBackPressed()
            }
            binding.moreInfo.id -> {
                val trip = (binding.flightList.adapter as SummaryFlightAdapter).trip
                if (trip != null) {
                    val pnr = trip.getPnr()
                    val flights = trip.getFlights()
                    val originCode =
                        flights?.firstOrNull()?.getDepartureCode() ?: ""
                    val destinationCode = trip.getDestinationResponse().getDestinationCode()
                    logScheduleChangeEvent(pnr, originCode, destinationCode, "More Info")
                }
                // The link opens even when no trip is loaded. Only the analytics event is skipped.
                AppUtils.openUrlInBrowser(
                    this,
                    getString(R.string.schedule_change_summary_link),
                    false
                )
            }
            binding.dismiss.id -> {
                // Dismiss hides the summary without logging an event or closing the screen.
                binding.scheduleLayout.visibility = View.GONE
            }
            binding.acceptContainer.id -> {
                val trip = (binding.flightList.adapter as SummaryFlightAdapter).trip
                if (trip != null) {
                    // The summary is swapped for the waiting view only when a trip exists. Tapping
                    // accept with no trip loaded does nothing.
                    binding.scheduleLayout.visibility = View.GONE
                    binding.pleaseWait.visibility = View.VISIBLE
                    val pnr = trip.getPnr()
                    val flights = trip.getFlights()
                    val originCode =
                        flights?.firstOrNull()?.getDepartureCode() ?: ""
                    val destinationCode = trip.getDestinationResponse().getDestinationCode()
                    logScheduleChangeEvent(pnr, originCode, destinationCode, "Accept")
                    presenter.acceptScheduleTrip(trip)
                }
            }
            binding.pnrTextView.id -> {
                // With touch exploration on, copy the PNR and announce it
                val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // The PNR is copied and the confirmation announced only while touch exploration is
                // active.
                if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip =
                        ClipData.newPlainText(binding.pnrTextView.imeActionLabel, binding.pnrTextView.text)
                    clipboard.setPrimaryClip(clip)
                    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                        .apply {
                            text.add(getString(R.string.cd_trip_quick_details_pnr_confirmation))
                        }
                    accessibilityManager.sendAccessibilityEvent(event)
                }
            }
        }
    }

    fun logScheduleChangeEvent(
        pnr: String?,
        originCode: String,
        destinationCode: String?,
        action: String
    ) {
        // The PNR and destination values may be null in this map. The keys are the parameter names
        // sent with the schedule_change event.
        val entryMap =
            mapOf(
                Pair("Option", action),
                Pair("PNR", pnr),
                Pair("Trip_Origin", originCode),
                Pair("Trip_Destination", destinationCode)
            )
        AppUtils.trackActivityEvent(this, "schedule_change", entryMap)
    }
}
