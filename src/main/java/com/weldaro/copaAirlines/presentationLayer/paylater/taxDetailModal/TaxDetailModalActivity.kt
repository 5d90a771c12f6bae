/*
 * Shows a modal list of tax details for the booking named by the "pnr" extra. onCreate inflates
 * the layout, wires the close icon and action button, shows the button row and a loader, and hands
 * the pnr to the presenter. setupTaxList fills the list with an adapter built from a currency and
 * a list of taxes. On destroy the presenter's tax list is cleaned before its view reference is
 * cleared, so it no longer points at this activity.
 */
package com.weldaro.copaAirlines.presentationLayer.paylater.taxDetailModal

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.activity.BaseActivity
import com.weldaro.copaAirlines.domainLayer.models.entities.TaxDetailWithDescription
import databinding.ActivityTaxDetailModalBinding
import app.util.booleanToVisibility
import taxdetail.list.TaxDetailAdapter
import taxdetail.modal.TaxDetailPresenter
import taxdetail.modal.TaxDetailView

class TaxDetailModalActivity : BaseActivity(), TaxDetailView, View.OnClickListener {
    val binding  by lazy { ActivityTaxDetailModalBinding.inflate(layoutInflater) }
    private val viewModel: TaxDetailPresenter by lazy { TaxDetailPresenter(this@TaxDetailModalActivity, this@TaxDetailModalActivity) }

    fun setupTaxList(currency: String, taxes: List<TaxDetailWithDescription>) {
        binding.list.apply {
            // A grid with a span count of 1 lays the taxes out in one column.
            layoutManager = GridLayoutManager(this@TaxDetailModalActivity, 1)
            setHasFixedSize(true)
            adapter = TaxDetailAdapter(taxes, currency, this@TaxDetailModalActivity)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The close icon and the action button both just finish the modal; other ids are
            // ignored.
            binding.icon.id, binding.actionButton.id -> finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.actionButton.setOnClickListener(this)
        binding.icon.setOnClickListener(this)
        binding.buttonRow.isVisible = true
        binding.loader.progressBar.isVisible = true
        binding.titleText.apply {
            // The title keeps whatever text the layout gave it and is shown only when that text is
            // not blank.
            visibility = (!text.isNullOrBlank()).booleanToVisibility()
        }
        // A missing extra sends an empty pnr to the presenter.
        viewModel.onCreate(intent?.extras?.getString("pnr") ?: "")
    }


    override fun onDestroy() {
        viewModel.cleanTaxList()
        viewModel.view = null
        super.onDestroy()
    }
}
