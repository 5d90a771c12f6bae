/*
 * Hosts a data-bound web view screen whose binding and view model are both created lazily by
 * ExchangesWebViewFactory. The view model is attached to the layout with this activity as
 * lifecycle owner. Its scope is reset when the activity is destroyed.
 */
package com.weldaro.copaAirlines.presentationLayer.exchanges

import android.os.Bundle

import app.activity.BaseActivity

import app.databinding.ActivityExchangesWebViewBinding

import app.exchanges.ExchangesViewModel
import app.exchanges.ExchangesWebViewFactory
import app.exchanges.WebActivityRef

class ExchangesWebViewActivity : BaseActivity(), WebActivityRef {
    private val binding by lazy { ExchangesWebViewFactory(this, 0).invoke() as ActivityExchangesWebViewBinding }
    val controller by lazy { ExchangesWebViewFactory(this, 1).invoke() as ExchangesViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.viewModel = controller
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        // Resetting before super.onDestroy releases the view model's scope while the activity
        // still exists.
        controller.resetScope()
        super.onDestroy()
    }
}
