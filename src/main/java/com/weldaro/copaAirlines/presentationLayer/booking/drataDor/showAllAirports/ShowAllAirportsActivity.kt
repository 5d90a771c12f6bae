/*
 * Shows a searchable list of airports. onCreate wires the search field, the back and search
 * buttons, and a single-column list backed by AirportListAdapter, then asks the presenter to load
 * airports. Each text change refilters the presenter's airports in a lifecycle coroutine, with the
 * loader shown while the adapter filters. A new search cancels the previous job, so only the
 * latest query is left running.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.drataDor.showAllAirports

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AppUtils
import app.activity.BaseActivity
import app.dratador.ActivityHost
import app.dratador.ShowAllAirportsPresenter
import app.ui7.ShowAllAirportsBinding
import util.DbUtil
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import ralbelia.AirportListAdapter
import com.mttnow.android.copa.production.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShowAllAirportsActivity : BaseActivity(), ActivityHost, View.OnClickListener {

    val binding by lazy { ShowAllAirportsBinding.inflate(layoutInflater) }
    val presenter by lazy { ShowAllAirportsPresenter(this, this, intent?.extras) }

    /**
     * Holds the latest filtering coroutine so the next text change can cancel it.
     */
    private var searchJob : Job? = null

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            filterByInput()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // On tablets the list takes a fraction of the screen width, and the same side padding on
        // the container and the search field centres it.
        if (resources.getBoolean(R.bool.isTablet)) {
            val tabletBehaviorWidth = DbUtil.getScreenSize(this)
            val value = TypedValue()
            resources.getValue(R.dimen.scroll_width_percent, value, true)

            binding.airportRecyclerView.layoutParams?.width =
                    (tabletBehaviorWidth.x * value.float).toInt()

            val horizontalPadding = (((1 - value.float) * tabletBehaviorWidth.x) / 2).toInt()
            binding.main.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            binding.searchView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }

        binding.searchView.addTextChangedListener(searchWatcher)
        binding.headerBtnBack.setOnClickListener(this)
        binding.searchButton.setOnClickListener(this)
        // A span count of 1 makes the grid a single column.
        binding.airportRecyclerView.layoutManager = GridLayoutManager(this,1)
        binding.airportRecyclerView.setHasFixedSize(true)
        binding.airportRecyclerView.adapter = AirportListAdapter(this,presenter)
        AppUtils.postAccessibilityFocus(binding.titleName)
        presenter.loadAirports()
    }

    fun filterByInput() {
        // Filters against the whole current text of the field, not just the latest edit.
        launchFilter(binding.searchView.text.toString(), presenter.airports)
    }

    private fun launchFilter(text: String, itemsToFilter: List<*>) {

        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            binding.loadingContent.isVisible = true
            binding.loaderContainer.loader.isVisible = true
            with(binding.airportRecyclerView.adapter as AirportListAdapter) {
                // Items that are not AirportBooking are dropped before the adapter filters.
                loadAirports(text, itemsToFilter.filterIsInstance<AirportBooking>(), null, true)
            }
            // Runs after loadAirports returns, inside the same coroutine.
            hideLoading()
        }
    }

    fun hideLoading() {
        binding.loadingContent.isVisible = false
        binding.loaderContainer.loader.isVisible = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.headerBtnBack.id -> finish()
            // The search button reloads airports through the presenter instead of filtering the
            // loaded list.
            binding.searchButton.id -> presenter.loadAirports()
        }
    }

}
