// The booking tab (bottom-navigation destination bookingPanelFragment, the BOOKING shortcut's target): an app
// bar over a pager of the search forms (BookingPanelAdapter); BookingPresenter checks a preset route against
// the airports the backend offers.
package com.weldaro.copaAirlines.presentationLayer.booking

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.account.HiltFragmentBase
import app.booking.BookingObserver
import app.flow.SelectTypeTripContract
import app.presentation.airline.AirlineSelectionContract
import app.booking.rules.BookingCountryChecker
import app.booking3.BookingAppBarOffsetListener
import app.booking3.BookingDefaults
import app.booking3.BookingPanelBindingFactory
import app.booking3.BookingPresenter
import app.obrino.RemoteConfig
import app.obrino.RemoteConfigLoader
import app.tasks.TaskRunnable
import app.ui7.AppBarPagerBinding
import bookingPanel.BookingPanelAdapter
import com.mttnow.android.copa.production.R

class BookingPanelFragment : HiltFragmentBase<AppBarPagerBinding>(R.layout.fragment_booking_panel, 1, BookingPanelBindingFactory), app.booking3.BookingPanelHost {
    @JvmField var remoteConfig: RemoteConfig? = null
    @JvmField var repoStorefronts: BookingObserver? = null
    var presenter: BookingPresenter? = null
    var adapter: BookingPanelAdapter? = null

    // The trip-type and preferred-airline screens report back by redrawing the forms.
    private val selectTypeTripContract: ActivityResultLauncher<Unit> =
        registerForActivityResult(SelectTypeTripContract()) { showTripType() } as ActivityResultLauncher<Unit>
    private val selectPreferredAirline: ActivityResultLauncher<Unit> =
        registerForActivityResult(AirlineSelectionContract()) { refreshPages() } as ActivityResultLauncher<Unit>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val config = remoteConfig ?: RemoteConfigLoader().also { remoteConfig = it }
        presenter = BookingPresenter(this, activity, repoStorefronts)
        binding.appBarLayout.addOnOffsetChangedListener { appBar, offset -> BookingAppBarOffsetListener(this).onOffsetChanged(appBar, offset) }
        adapter = BookingPanelAdapter(this, config, binding, selectTypeTripContract, selectPreferredAirline, BookingCountryChecker())
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setCurrentItem(BookingDefaults.tripType, false)
    }

    /** Shows the form of the trip type chosen on the trip type screen. */
    fun showTripType() {
        binding?.viewPager?.setCurrentItem(BookingDefaults.tripType, false)
        refreshPages()
    }

    override fun onResume() {
        super.onResume()
        view?.post(TaskRunnable(16, this))
    }

    /** Redraws the forms from the booking extras of the activity's intent. */
    fun refreshPages() {
        adapter?.refresh()
    }

    fun showLoading() {
        binding?.includedBinding?.root?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding?.includedBinding?.root?.visibility = View.GONE
    }

    companion object {
        const val REQUEST_CODE = 1013
    }
}
