/*
 * Shows contact numbers through ContactNumbersPresenter, which is created in onViewCreated and
 * refreshed there and again on every resume. A country chosen in SelectCountryActivity comes back
 * through the host activity into this fragment's arguments. onResume copies a non-empty
 * countryCode into the presenter before refreshing, and onDestroyView removes the key and resets
 * the presenter's scope. On tablets the list is narrowed and centred using a width-ratio resource.
 */
package com.weldaro.copaAirlines.presentationLayer.countactUs

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import analytics.AppUtils
import app.contact.ContactNumbersPresenter
import app.contact.ContactUsBinder
import contact.ContactUsHost
import app.ui7.ListScreenBinding
import com.weldaro.copaAirlines.presentationLayer.countactUs.selectCountry.SelectCountryActivity
import com.mttnow.android.copa.production.R
import util.DbUtil
import viewBinding.ViewBindingFragment

class ContactUsFragment : ViewBindingFragment<ListScreenBinding>(R.layout.fragment_contact_us, ContactUsBinder),
    ContactUsHost, View.OnClickListener {

    @JvmField
    var presenter: ContactNumbersPresenter? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = requireContext().let {
            ContactNumbersPresenter(this@ContactUsFragment,
                it
            )
        }
        //lets do the tablet view thing
        activity?.resources?.let {
            if (it.getBoolean(R.bool.isTablet)) {
                val screenSize = DbUtil.getDisplaySize(activity)

                val outWidthRatio = TypedValue()
                // Reads the dimen as a raw value, with references resolved, so its float acts as a
                // fraction of the screen width.
                requireActivity().resources.getValue(
                    R.dimen.scroll_width_percent,
                    outWidthRatio,
                    true
                )

                val widthRatio = outWidthRatio.float
                // For example, a display 1200 px wide with ratio 0.6 gives a list width of 720 and
                // side padding of (1 - 0.6) * 1200 / 2 = 240 on each side.
                binding?.listLayout?.layoutParams?.width = (screenSize.x * widthRatio).toInt()
                val padding: Int =
                    ((1 - widthRatio) * screenSize.x / 2).toInt()
                binding?.listContainer?.setPadding(padding, 0, padding, 0)
            }
        }
        presenter?.refresh()
        binding?.actionButton?.setOnClickListener(this)
        binding?.image?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        presenter?.let {
            // A missing key and an empty string both leave the presenter's current default
            // untouched.
            val countryCode = arguments?.getString("countryCode") ?: ""
            if (countryCode.length > 0) {
                it.defaultCountryCode = countryCode
            }
        }
        presenter?.refresh()
        binding?.subtitle?.let { AppUtils.postAccessibilityFocus(it) }
    }

    override fun onDestroyView() {
        // Removing the key keeps a later view of this fragment from reapplying an old selection.
        arguments?.remove("countryCode")
        presenter?.resetScope()
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding?.actionButton?.id -> {
                val intent = Intent(requireActivity(), SelectCountryActivity::class.java)
                // Started from the activity, not the fragment, so the result arrives in
                // ContactUsActivity.onActivityResult under request 1005.
                requireActivity().startActivityForResult(intent, 1005)
            }
            binding?.image?.id -> {
                requireActivity().onBackPressed()
            }
        }
    }
}
