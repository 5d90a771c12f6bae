package com.weldaro.copaAirlines.presentationLayer.myTrips.simpleRebook

import app.activity.BaseActivity
import analytics.AppUtils
import android.os.Bundle
import android.view.View
import com.weldaro.copaAirlines.domainLayer.models.entities.TypeModify
import com.mttnow.android.copa.production.R
import databinding.SimpleRebookBinding
import rebooking.SimpleRebookPresenter
import rebooking.SimpleRebookView

/**
 * Bottom-sheet style screen: tapping outside the content (the root view) or the close button
 * dismisses it, while the review button also resumes the tip.
 */
class SimpleRebookActivity : BaseActivity(), SimpleRebookView, View.OnClickListener {

    private val binding by lazy { SimpleRebookBinding.inflate(layoutInflater) }
    private val viewModel: SimpleRebookPresenter by lazy { SimpleRebookPresenter(this) }

    private val destinationCode by lazy { intent.getStringExtra(AppUtils.DestinationCode) }
    private val originCode by lazy { intent.getStringExtra(AppUtils.OriginCode) }
    /**
     * A missing extra falls back to a default TypeModify, so the minor-rebook text stays off and
     * analytics still gets a value.
     */
    private val typeModify: TypeModify by lazy { intent.getParcelableExtra(AppUtils.TypeModify) ?: TypeModify() }

    override fun onClick(v: View?) {
        // A tap on the root view is treated exactly like the close button, so both log "Close".
        val clickCloseId = when (v?.id) {
            binding.closeButton.id -> true
            binding.rootView.id -> true
            else -> false
        }
        if (clickCloseId) {
            trackSimpleRebook(originCode, destinationCode, "Close")
            finishAfterTransition()
        } else {
            when (v?.id) {
                binding.reviewButton.id -> {
                    trackSimpleRebook(originCode, destinationCode, "Review")
                    // Called before finishing so the presenter acts while the activity is still
                    // alive.
                    viewModel.resumeTip()
                    finishAfterTransition()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // Only the minor-rebook case overrides text; otherwise the layout's own strings stay.
        if(typeModify.isAbleToRebookMin02) {
            binding.descriptionText.text = getString(R.string.simple_rebooking_modal_description_minor)
            binding.descriptionText.contentDescription = getString(R.string.cd_simple_rebooking_modal_description_minor)
            binding.reviewButton.contentDescription = getString(R.string.cd_simple_rebooking_modal_cta_minor)
        }
        binding.rootView.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.reviewButton.setOnClickListener(this)
    }

    private fun trackSimpleRebook(origin: String, destination: String, option: String) {
        AppUtils.backgroundCallBigAnalytics(
            context = this,
            eventName = "Simple_Rebooking_Tool",
            attributes = mapOf(
                "Option" to option,
                    Pair("Trip_Origin", origin),
                    Pair("Trip_Destination", destination),
                    Pair("Type_Modify", typeModify.value)
                )
        )
    }
}
