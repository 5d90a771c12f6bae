/*
 * Shows a summary of a schedule change for the trip whose PNR comes from the "pnr" intent extra.
 * onCreate registers this activity as the click listener, sets up a single-column list and asks
 * the presenter to fetch the trip, then moves accessibility focus to the title. The close,
 * more-info and accept actions read the trip back from the list's adapter, cast to
 * SummaryFlightAdapter. When that trip is present, each of these actions logs a schedule_change
 * analytics event with the option name, PNR, origin and destination. Accept also hides the banner,
 * shows the loader and hands the trip to the presenter.
 */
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
import app.schedulechange.summary.FlightListAdapter as SummaryFlightAdapter
import com.mttnow.android.copa.production.R
import app.databinding.ActivityScheduleChangeSummaryBinding
import app.flow.api.ScheduleChangeSummaryView
import app.flow.api.SummaryPresenter

class ScheduleChangeSummaryActivity : BaseActivity(), ScheduleChangeSummaryView,
    View.OnClickListener {

    val binding by lazy { ActivityScheduleChangeSummaryBinding.inflate(layoutInflater) }
    private val presenter: SummaryPresenter by lazy {
        // If the intent has no extras or no "pnr" key, the presenter gets an empty string.
        SummaryPresenter(this, intent?.extras?.getString("pnr") ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.closeBanner.setOnClickListener(this)
        binding.cta.setOnClickListener(this)
        binding.ctaMoreInfo.setOnClickListener(this)
        // A span count of 1 lays the flights out in one column.
        binding.list.layoutManager = GridLayoutManager(
                applicationContext,
                1
            )
            // The list size is not fixed, so it can change with its content.
            binding.list.setHasFixedSize(false)
        presenter.fetchTrip()
        AppUtils.postAccessibilityFocus(binding.titleScheduleChange)
    }

    override fun onBackPressed() {
        // The cast requires the adapter to be a SummaryFlightAdapter by this point; a null trip
        // skips logging, but the screen still closes.
        val trip = (binding.list.adapter as SummaryFlightAdapter).trip
        if (trip != null) {
            val pnr = trip.pnr
            val flights = trip.flights
            val originCode =
                flights?.firstOrNull()?.departureCode ?: ""
            val destinationCode = trip.destinationResponse.destinationCode
            logScheduleChangeEvent(pnr, originCode, destinationCode, "Close")
        }
        super.onBackPressed()
    }

    override fun onClick(button: View?) {
        when (button?.id) {
            // Both routes go through onBackPressed, so each one logs the "Close" event once.
            binding.close.id, binding.root.id -> {
                onBackPressed()
            }
            binding.ctaMoreInfo.id -> {
                val trip = (binding.list.adapter as SummaryFlightAdapter).trip
                if (trip != null) {
                    val pnr = trip.pnr
                    val flights = trip.flights
                    val originCode =
                        flights?.firstOrNull()?.departureCode ?: ""
                    val destinationCode = trip.destinationResponse.destinationCode
                    logScheduleChangeEvent(pnr, originCode, destinationCode, "More Info")
                }
                // The event is logged before the browser opens the summary link.
                AppUtils.openUrlInBrowser(
                    this,
                    getString(R.string.schedule_change_summary_link),
                    false
                )
            }
            binding.closeBanner.id -> {
                // Only hides the banner and logs nothing.
                binding.banner.visibility = View.GONE
            }
            binding.cta.id -> {
                val trip = (binding.list.adapter as SummaryFlightAdapter).trip
                if (trip != null) {
                    // The banner is hidden and the loader shown before the accept request starts;
                    // with no trip, the tap does nothing.
                    binding.banner.visibility = View.GONE
                    binding.loader.visibility = View.VISIBLE
                    val pnr = trip.pnr
                    val flights = trip.flights
                    val originCode =
                        flights?.firstOrNull()?.departureCode ?: ""
                    val destinationCode = trip.destinationResponse.destinationCode
                    logScheduleChangeEvent(pnr, originCode, destinationCode, "Accept")
                    presenter.acceptScheduleTrip(trip)
                }
            }
            binding.code.id -> {
                // With touch exploration on, copy the PNR and announce it
                val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // Runs only when accessibility is enabled and touch exploration is on as well.
                if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip =
                        ClipData.newPlainText(binding.code.imeActionLabel, binding.code.text)
                    clipboard.setPrimaryClip(clip)
                    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                        .apply {
                            // The spoken announcement is the confirmation string resource, not the
                            // PNR itself.
                            text.add(getString(R.string.cd_trip_quick_details_pnr_confirmation))
                        }
                    accessibilityManager.sendAccessibilityEvent(event)
                }
            }
        }
    }

    /**
     * The parameters are nullable, so the PNR and destination entries in the map can be null.
     * Example: a trip with no flights is logged with Trip_Origin "".
     */
    fun logScheduleChangeEvent(
        pnr: String?,
        originCode: String,
        destinationCode: String?,
        action: String
    ) {
        val entryMap =
            mapOf(
                Pair("Option", action),
                Pair("PNR", pnr),
                Pair("Trip_Origin", originCode),
                Pair("Trip_Destination", destinationCode)
            )
        // Every option is sent under the single event name "schedule_change"; only the "Option"
        // entry tells Close, More Info and Accept apart.
        AppUtils.trackActivityEvent(this, "schedule_change", entryMap)
    }
}
