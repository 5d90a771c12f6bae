/*
 * Shows pass information with a close button and a link button. On tablets it narrows the scroll
 * view to a fraction of the display width and pads the content to center it. The link opens a URL
 * from string resources in the browser, and close triggers the activity's back handling.
 * onDestroyView detaches the fragment from its presenter.
 */
package com.weldaro.copaAirlines.presentationLayer.showPass

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import analytics.AppUtils
import com.mttnow.android.copa.production.R
import databinding.ShowPassBinding
import showpass.ShowPassPresenter
import showpass.ShowPassPresenterFactory
import showpass.ShowPassPresenterImpl
import showpass.ShowPassView
import util.DbUtil
import viewBinding.ViewBindingFragment

class ShowPassFragment :
    ViewBindingFragment<ShowPassBinding>(
        R.layout.fragment_show_pass,
        ShowPassPresenterFactory.instance,
    ),
    ShowPassView,
    View.OnClickListener {

    private val presenter: ShowPassPresenter by lazy { ShowPassPresenterImpl(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireActivity().resources.getBoolean(R.bool.isTablet)) {
            val displaySize = DbUtil.getDisplaySize(activity)
            val outValue = TypedValue()
            // A TypedValue is used because this dimen holds a plain float fraction rather than a
            // size.
            requireActivity().resources.getValue(R.dimen.scroll_width_percent, outValue, true)
            val scrollWidthPercentTablet = outValue.float
            // Example: a display 1600 wide with a fraction of 0.8 gives a width of 1280 and 160
            // padding on each side.
            binding?.scrollView?.layoutParams?.width = (displaySize.x * scrollWidthPercentTablet).toInt()
            val sidePadding = ((displaySize.x * (1 - scrollWidthPercentTablet)) / 2).toInt()
            binding?.contentLayout?.setPadding(sidePadding, 0, sidePadding, 0)
            binding?.bottomText?.setPadding(sidePadding, 0, sidePadding, 0)
        }
        binding?.titleText?.let { AppUtils.postAccessibilityFocus(it) }
        binding?.closeButton?.setOnClickListener(this)
        binding?.linkButton?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding?.linkButton?.id -> {
                ((presenter as ShowPassPresenterImpl).view as ShowPassFragment?)?.run {
                    val faqUrl = getString(R.string.show_pass_link)
                    AppUtils.openUrlInBrowser(context, faqUrl, true)
                }
            }
            binding?.closeButton?.id -> {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        (presenter as ShowPassPresenterImpl).view = null
        super.onDestroyView()
    }
}
