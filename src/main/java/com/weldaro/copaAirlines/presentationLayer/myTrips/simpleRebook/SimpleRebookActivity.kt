/*
 * Shows the simple-rebooking screen and reads the PNR, last name, origin, destination and
 * rebooking type from the intent extras. The tap handling has three outcomes. A tap on the cancel
 * button or on the root view logs "Close" and closes the screen. A tap on the CTA logs "Review",
 * calls resumeTip on the presenter and then closes. Every analytics event carries the origin, the
 * destination and typeModify.value.
 */
package com.weldaro.copaAirlines.presentationLayer.myTrips.simpleRebook

import app.activity.BaseActivity
import analytics.AppUtils
import android.os.Bundle
import android.view.View
import com.weldaro.copaAirlines.domainLayer.models.entities.TypeModify
import com.mttnow.android.copa.production.R
import app.ui7.SimpleRebookBinding
import app.rebooking.RebookPresenter as SimpleRebookPresenter
import app.rebooking.RebookScreen as SimpleRebookView

class SimpleRebookActivity : BaseActivity(), SimpleRebookView, View.OnClickListener {

    /**
     * The first access is setContentView in onCreate, so the ids that onClick compares against
     * come from this same inflated layout.
     */
    private val binding by lazy { SimpleRebookBinding.inflate(layoutInflater) }
    private val viewModel: SimpleRebookPresenter by lazy {
        // A missing "pnr" or "lastName" extra becomes an empty string, so the presenter always
        // receives non-null values.
        SimpleRebookPresenter(this, this, intent?.extras?.getString("pnr") ?: "", intent?.extras?.getString("lastName") ?: "")
    }

    private val destinationCode by lazy { intent?.extras?.getString("destinationCode") ?: "" }
    private val originCode by lazy { intent?.extras?.getString("originCode") ?: "" }
    /**
     * A missing extra falls back to TypeModify.NONE, so the minor-rebook text stays off and
     * analytics still gets a value.
     */
    private val typeModify: TypeModify by lazy { TypeModify.from(intent?.extras?.getString("rebookingType")) }

    override fun onClick(v: View?) {
        // The cancel button and the root view both close the screen; for the root, only taps that
        // reach the root itself count.
        val clickCloseId = when (v?.id) {
            binding.cancel.id -> true
            binding.root.id -> true
            else -> false
        }
        if (clickCloseId) {
            trackSimpleRebook(originCode, destinationCode, "Close")
            finishAfterTransition()
        } else {
            // Any other id, including a null view, does nothing.
            when (v?.id) {
                binding.cta.id -> {
                    trackSimpleRebook(originCode, destinationCode, "Review")
                    // resumeTip runs before finishAfterTransition, so the presenter acts while the
                    // activity is still alive.
                    viewModel.resumeTip()
                    finishAfterTransition()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only when isAbleToRebookMin02 is true are the description text and both accessibility
        // descriptions replaced; otherwise the layout's own text stays.
        if(typeModify.isAbleToRebookMin02()) {
            binding.description.text = getString(R.string.simple_rebooking_modal_description_minor)
            binding.description.contentDescription = getString(R.string.cd_simple_rebooking_modal_description_minor)
            binding.cta.contentDescription = getString(R.string.cd_simple_rebooking_modal_cta_minor)
        }
        // Listeners are attached after setContentView, because binding.root must already be the
        // content view.
        binding.root.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.cta.setOnClickListener(this)
    }

    private fun trackSimpleRebook(origin: String, destination: String, option: String) {
        AppUtils.trackEvent(
            this,
            "Simple_Rebooking_Tool",
            mapOf(
                "Option" to option,
                    Pair("Trip_Origin", origin),
                    Pair("Trip_Destination", destination),
                    Pair("Type_Modify", typeModify.value)
                )
        )
    }
}
