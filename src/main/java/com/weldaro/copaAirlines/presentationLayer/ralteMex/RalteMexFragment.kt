/*
 * Shows the trip extras for a booking and handles its failure state. onViewCreated logs a page
 * event, attaches the lazily built presenter to this fragment, wires the back image and, when a
 * pnr argument exists, asks the presenter for that booking's extras. The presenter reports back
 * through the RalteMexContract methods such as showErrorState.
 */
package com.weldaro.copaAirlines.presentationLayer.ralteMex

import android.os.Bundle
import android.view.View
import analytics.AppUtils
import com.mttnow.android.copa.production.R
import app.ui7.RalteMexBinding
import viewBinding.ViewBindingFragment
import app.pelnotro.contract.RalteMexBindingFactory
import raltemex.RalteMexContract
import app.pelnotro.contract.RalteMexPresenter

class RalteMexFragment :
    ViewBindingFragment<RalteMexBinding>(R.layout.fragment_trip_extras,
        RalteMexBindingFactory
    ),
    RalteMexContract,
    View.OnClickListener {

    /**
     * The presenter is built on first access, which happens in onViewCreated.
     */
    private val presenterLazy = lazy { RalteMexPresenter(this) }

    /**
     * noExtras picks the message: true shows the no-extras title and false shows the generic error
     * title. In both cases the spinner is hidden and the error event is logged.
     */
    override fun showErrorState(noExtras: Boolean) {
        binding?.includedBinding?.progressBar?.visibility = View.GONE
        binding?.footerLayout?.text =
            getString(if (noExtras) R.string.trip_extra_page_no_extras_title else R.string.trip_extra_page_error_title)
        binding?.ralteMexView?.visibility = View.VISIBLE
        activity?.let { AppUtils.trackEvent(it, "Baggage_Service_Error", null) }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding?.imageView?.id -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { AppUtils.trackEvent(it, "Trip_Extras_Page", null) }
        presenterLazy.value.view = this
        binding?.imageView?.setOnClickListener(this)
        arguments?.getString("pnr")?.let { pnr ->
            presenterLazy.value.getTripExtra(pnr)
        }
    }
}
