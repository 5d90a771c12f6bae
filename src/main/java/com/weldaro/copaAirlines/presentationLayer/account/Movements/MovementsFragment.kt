/*
 * Shows the member's movements list under a collapsing app bar and cross-fades the expanded title
 * into the collapsed one as the bar scrolls. onViewCreated creates a MovementsResponder around
 * this fragment, registers the offset listener, shows the toolbar progress bar, launches
 * MovementsLoader in the presenter's coroutine scope and logs an "Activity_Log" event. Tapping the
 * logo goes back.
 */
package com.weldaro.copaAirlines.presentationLayer.account.Movements

import android.os.Bundle
import android.view.View

import analytics.AppUtils
import app.dispatch2.ActionLambda

import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R

import movements.presentation.MovementsBindingFactory
import movements.presentation.MovementsResponder
import movements.presentation.MovementsLoader
import movements.presentation.MovementsView

import java.util.HashMap

import viewBinding.ViewBindingFragment

import app.ui7.CollapsingListBinding

import kotlinx.coroutines.launch

import kotlin.math.pow

class MovementsFragment :
    ViewBindingFragment<CollapsingListBinding>(R.layout.fragment_movements, MovementsBindingFactory),
    MovementsView, AppBarLayout.OnOffsetChangedListener, View.OnClickListener {
    /**
     * Distance between the two titles captured on the first offset callback; 0 means it has not
     * been captured yet.
     */
    @JvmField
    var headerOffset = 0f
    @JvmField
    var presenter: MovementsResponder? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val title = IntArray(2)
        binding?.subtitle?.getLocationOnScreen(title)

        val header = IntArray(2)
        binding?.title?.getLocationOnScreen(header)

        // The array named header holds the title's position and the one named title holds the
        // subtitle's, so this is title y minus subtitle y.
        val offset = header[1] - title[1]
        if (headerOffset == 0f)
            headerOffset = offset.toFloat()

        // Cubic fade between the expanded header title and the collapsed toolbar title
        val percent = (offset / headerOffset).toDouble().pow(3.0).toFloat()

        binding?.subtitle?.alpha = 1 - percent
        binding?.title?.alpha = percent
    }

    override fun onClick(v: View?) {
        if (v?.id == binding?.logo?.id) {
            requireActivity().onBackPressed()
        }
    }

    /** The info icon of a movement row: opens the miles information modal. */
    fun onItemClick() {
        ActionLambda(24, this).invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = MovementsResponder(this, requireContext())
        binding?.appBar?.addOnOffsetChangedListener(this)
        presenter?.let { presenter ->
            (presenter.fragment as MovementsFragment?)?.binding?.toolbar?.progressBar?.visibility = View.VISIBLE
            presenter.launch { MovementsLoader(presenter).load() }
        }

        binding?.logo?.setOnClickListener(this)
        binding?.title?.let { AppUtils.applyTitleStyle(it) }

        activity?.let {
            // The event is sent with an empty parameter map.
            AppUtils.trackEvent(it, "Activity_Log", HashMap())
        }
    }
}
