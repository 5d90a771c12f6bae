package com.weldaro.copaAirlines.presentationLayer.lorveBex

import app.activity.BaseActivity
import analytics.AppUtils
import android.os.Bundle
import app.ui7.LorveBexBinding
import lorvebex.PageHost
import lorvebex.LorveBexPresenter
import lorvebex.TripAnalyticsParams

class LorveBexActivity : BaseActivity(), PageHost {

    // LorveBexPresenter.refreshView reads the binding under this name.
    @JvmField
    val binding = lazy { LorveBexBinding.inflate(layoutInflater) }
    // Built from the launch extras LorveBexResultContract puts; a missing one becomes "".
    val presenterLazy = lazy<LorveBexPresenter> {
        val extras = intent?.extras
        LorveBexPresenter(
            this,
            extras?.getString("pnr") ?: "",
            extras?.getString("surname") ?: "",
            TripAnalyticsParams(this, extras?.getString("tripOriginCode"), extras?.getString("tripDestinationCode")),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        // Variable 10 is the listener the page's taps and its adapter report to.
        binding.value.setVariable(10, presenterLazy.value)
    }

    override fun onDestroy() {
        // Reading presenterLazy.value creates the presenter if it does not exist yet.
        val lorveBexPresenter = presenterLazy.value
        val tracker = lorveBexPresenter.params
        val trackerContext = tracker.context
        // The Close event is logged only when the tracker has a context.
        if (trackerContext != null) {
            AppUtils.trackEvent(trackerContext, "Who_Page", mapOf("Option" to "Close") + (tracker.buildAnalyticsParams() as Map<String, Any?>))
        }
        lorveBexPresenter.repository.clear()
        // Drop the presenter's reference to its view before the activity is torn down.
        lorveBexPresenter.view = null
        super.onDestroy()
    }
}
