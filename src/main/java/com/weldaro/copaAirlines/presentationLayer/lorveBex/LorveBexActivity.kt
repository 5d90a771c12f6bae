package com.weldaro.copaAirlines.presentationLayer.lorveBex

import app.activity.BaseActivity
import analytics.AppUtils
import android.os.Bundle
import app.ui7.LorveBexBinding
import lorvebex.PageHost
import lorvebex.LorveBexPresenter
import lorvebex.LorveBexPresenterImpl

class LorveBexActivity : BaseActivity(), PageHost {

    val viewBindingLazy = lazy { LorveBexBinding.inflate(layoutInflater) }
    val presenterLazy = lazy<LorveBexPresenter> { LorveBexPresenterImpl(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBindingLazy.value.root)
        viewBindingLazy.value.presenter = presenterLazy.value
    }

    override fun onDestroy() {
        // Reading presenterLazy.value creates the presenter if it does not exist yet. The cast
        // exposes tracker, disposables and view, which the interface type does not.
        val lorveBexPresenter = presenterLazy.value as LorveBexPresenterImpl
        val tracker = lorveBexPresenter.tracker
        val trackerContext = tracker.context
        // The Close event is logged only when the tracker has a context.
        if (trackerContext != null) {
            AppUtils.logEvent(trackerContext, "Who_Page", mapOf("Option" to "Close") + tracker.screenParams())
        }
        lorveBexPresenter.disposables.clear()
        // Drop the presenter's reference to its view before the activity is torn down.
        lorveBexPresenter.view = null
        super.onDestroy()
    }
}
