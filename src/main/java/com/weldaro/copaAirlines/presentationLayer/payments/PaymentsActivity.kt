/*
 * Shows payments in a web view dialog whose binding and presenter come from PaymentsViewFactory.
 * The web view cache is cleared on create and again on destroy. Fast track users start from a
 * valid web URL, other users start in the initial request failed state, and the trip is fetched in
 * both cases. The close image asks for confirmation first, and each resume asks the presenter to
 * check the seat map against the web state.
 */
package com.weldaro.copaAirlines.presentationLayer.payments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.payments.PaymentsPresenter
import app.payments.PaymentsViewFactory
import app.payments.PaymentsView
import app.travelguide.InjectableActivity
import app.obrino.RemoteConfig
import app.ui7.WebDialogBinding
import app.util.clearWebViewCache
import com.mttnow.android.copa.production.R

class PaymentsActivity : InjectableActivity(9), PaymentsView, View.OnClickListener {
    lateinit var remoteConfig: RemoteConfig

    // Kind 0 inflates and binds the layout; kind 2 builds the presenter from the stored seat map session.
    val binding by lazy { PaymentsViewFactory(this, 0).invoke() as WebDialogBinding }

    /**
     * Null when no seat map session is stored, and then the ?. calls below do nothing.
     */
    val viewModelLazy = lazy { PaymentsViewFactory(this, 2).invoke() as PaymentsPresenter? }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Cleared before any page loads, so content cached earlier is not shown.
        binding.webView.clearWebViewCache()
        binding.includedBinding.progressBar.isVisible = true
        binding.imageView.setOnClickListener(this)
        viewModelLazy.value?.apply {
            if (isFastTrackUser()) {
                initWithValidWebUrl()
            } else {
                goInitialRequestFailed()
            }
            // Runs after either start path, so the trip is fetched whether or not the user is fast
            // track.
            fetchTrip()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.imageView.id -> {
                AlertDialog.Builder(this).apply {
                    setTitle(R.string.payments_alert_title)
                    setMessage(R.string.payments_alert_message)
                    // Confirming navigates back; the negative button has no listener, so it only
                    // closes the dialog.
                    setPositiveButton(R.string.payments_alert_positive) { _, _ ->
                        onBackPressed()
                    }.setNegativeButton(R.string.payments_alert_negative, null)
                    create()
                    show()
                }
            }
        }
    }

    override fun onDestroy() {
        // The presenter is told first, then the cache is cleared while the web view still exists.
        viewModelLazy.value?.onDestroy()
        binding.webView.clearWebViewCache()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume right after onCreate, not only when returning to the
        // screen.
        viewModelLazy.value?.checkSeatmapToWeb()
    }
}
