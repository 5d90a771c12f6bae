/*
 * Shows the special request details for one booking. onViewCreated builds a
 * SpecialRequestPassengersPresenter from the pnr and flightKey arguments, starts it with initData,
 * and shows the success banner if the onAddedSpecialRequest argument is true. showSaveSuccess
 * shows that banner and marks the host intent with need_to_refresh; onPause dismisses any banner.
 * onDestroyView disposes and detaches the presenter and clears the host activity's fragment
 * reference.
 */
package com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex

import analytics.AppUtils
import android.os.Bundle
import android.view.View
import app.activity.AppHelper
import com.mttnow.android.copa.production.R
import app.ui7.VelnoNexBinding
import requests.RequestActions
import app.ui5.SnackBarData
import velnonex.VelnoNexBinder
import velnonex.VelnoNexView
import velnonex.SpecialRequestPassengersPresenter
import app.tasks.TaskRunnable
import app.ui.theme.AppColors
import viewBinding.ViewBindingFragment

class VelnoNexFragment :
    ViewBindingFragment<VelnoNexBinding>(R.layout.fragment_special_request_details, VelnoNexBinder.INSTANCE),
    View.OnClickListener, VelnoNexView, RequestActions {
    /**
     * Null until onViewCreated. The host activity calls retrieveFlightData through this property
     * after a successful result.
     */
    var presenter: SpecialRequestPassengersPresenter? = null

    override fun onPause() {
        super.onPause()
        activity?.let { AppHelper.dismissBanner(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.apply {
            setOnClickListener(this@VelnoNexFragment)
        }
        val context = requireContext()
        val bundle = arguments
        // Missing arguments become empty strings, so the presenter always receives non-null pnr
        // and flightKey.
        val pnr = bundle?.getString("pnr") ?: ""
        val flightKey = bundle?.getString("flightKey") ?: ""
        val velnoNexPresenter =
            SpecialRequestPassengersPresenter(this, context, pnr, flightKey)
        presenter = velnoNexPresenter
        velnoNexPresenter.initData()
        binding?.titleView?.apply {
            AppUtils.postAccessibilityFocus(this)
        }

        // getBoolean gives false for an absent key, so the banner appears only when the flag was
        // passed as true.
        arguments?.getBoolean("onAddedSpecialRequest")?.let {
            if (it)
                showSaveSuccess()
        }
        
        binding?.contentView?.apply {
            post(
                TaskRunnable(25, this@VelnoNexFragment)
            )
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == binding?.backButton?.id)
            activity?.onBackPressed()
    }

    fun showSaveSuccess() {
        activity?.let {
            AppHelper.showBanner(
                it,
                SnackBarData(
                    R.drawable.ic_checkcircle_snackbar,
                    it.getString(R.string.special_request_details_save_success_subtitle),
                    AppColors.paletteColorWhite,
                    AppColors.getAccentColor()
                )
            )
        }
        // This writes into the host activity's own intent, so any later read of that intent during
        // the activity's life sees need_to_refresh as true.
        activity
            ?.intent
            ?.putExtra(
                "need_to_refresh",
                true
            )
    }


    override fun onDestroyView() {
        (activity as? VelnoNexActivity)?.apply {
            fragment = null
        }
        // Disposes the data source and drops the view reference before the binding goes away, so
        // the presenter no longer holds this fragment.
        presenter?.apply {
            disposeDataSource()
            view = null
        }
        super.onDestroyView()
    }
}
