/*
 * Shows terms and conditions in a WebView. The presenter created in onViewCreated receives the
 * fragment arguments through fetchUrl. The url property is what the button in fragmentContainer
 * loads through loadPage, and only when it is a valid URL. Web data is cleared both when the view
 * is created and when it is destroyed. handleBackPressed first steps back through the WebView
 * history.
 */
package com.weldaro.copaAirlines.presentationLayer.termsAndConditions

import analytics.AppUtils
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mttnow.android.copa.production.R
import app.ui7.ContentFragmentBinding
import effects.EffectClickListener
import androidx.navigation.Navigation
import app.ui.binding.TermsAndConditionsBindingFunction
import terms.TermsAndConditionsPresenter
import terms.TermsAndConditionsView
import viewBinding.ViewBindingFragment
import app.booking.webview.ManagedWebViewClient
import work.SharedStore

class TermsAndConditionsFragment :
    ViewBindingFragment<ContentFragmentBinding>(R.layout.fragment_terms_and_conditions, TermsAndConditionsBindingFunction),
    TermsAndConditionsView, View.OnClickListener {
    var presenter: TermsAndConditionsPresenter? = null

    /**
     * The value must pass URLUtil.isValidUrl before the fragmentContainer button will load it.
     */
    var url: String = ""

    /**
     * SharedStore.current points here only while resumed. It is cleared on pause so no
     * stale fragment is left there.
     */
    override fun onResume() {
        super.onResume()
        SharedStore.current = this
    }

    override fun onPause() {
        super.onPause()
        SharedStore.current = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears data left from an earlier page before anything new is loaded.
        binding?.webView?.let { AppUtils.clearWebData(it) }
        presenter = TermsAndConditionsPresenter(this, requireContext())
        binding?.titleText?.apply {
            AppUtils.postAccessibilityFocus(this)
        }
        binding?.imageView?.setOnClickListener(this)
        (binding?.fragmentContainer?.c as TextView?)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))
        (binding?.fragmentContainer?.f as Button?)?.setOnClickListener(this)
        // The raw arguments, which may be null, are passed straight to the presenter.
        presenter?.fetchUrl(arguments)
        // The title tap action is only available on dev and QA builds
        if ("14.1.38".endsWith("_dev") || "14.1.38".endsWith("_qa")) {
            binding?.titleText?.setOnClickListener(EffectClickListener(5))
        } 
    }

    override fun onDestroyView() {
        presenter?.apply {
            this.view = null
        }
        binding?.webView?.let { AppUtils.clearWebData(it) }
        super.onDestroyView()
    }

    fun loadPage(url: String) {
        binding?.webView?.apply {
            // Scripts and DOM storage stay enabled for every page loaded here, and
            // ManagedWebViewClient handles the WebView's navigation.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = ManagedWebViewClient(3, this@TermsAndConditionsFragment)
            loadUrl(url)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding?.imageView?.id -> {
                // If both v and the binding are null, both sides of the match are null and this
                // branch is taken. The early return keeps findNavController away from a null view.
                if (v == null) return
                Navigation.findNavController(v).navigateUp()
            }

            (binding?.fragmentContainer?.f as Button?)?.id -> {
                presenter?.apply {
                    // The page is loaded through the presenter's view rather than through this
                    // fragment, so nothing loads once onDestroyView has cleared that view.
                    if (URLUtil.isValidUrl(this@TermsAndConditionsFragment.url)) {
                        (view as TermsAndConditionsFragment?)?.loadPage(this@TermsAndConditionsFragment.url)
                    }
                }
            }
        }
    }

    override fun handleBackPressed(): Boolean {
        return binding?.webView?.let {
            // Returns false when the back press was used to go back one page in the WebView.
            // Returns true when there is no history or the binding is gone.
            if (it.canGoBack()) {
                it.goBack()
                return@handleBackPressed false
            } else {
                return@handleBackPressed true
            }
        } ?: true
    }
}
