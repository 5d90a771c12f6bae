/*
 * Shows a developer settings screen backed by a DeveloperViewModel. The view model is built when
 * the fragment is constructed, from the application context, a repository over DeveloperSettings,
 * and a DeveloperEnvironment. Once the view exists, the fragment runs a dispatch step through
 * ViewBindings, fills the version text, and attaches listeners to the close and reset buttons.
 */
package com.weldaro.copaAirlines.presentationLayer.termsAndConditions

import android.os.Bundle
import android.view.View
import com.weldaro.copaAirlines.MyApplication
import com.mttnow.android.copa.production.R
import databinding.DeveloperBinding
import devtools.DeveloperEnvironment
import devtools.DeveloperViewModel
import app.dispatch.DispatchAdapter
import effects.EffectClickListener
import helpers.ViewBindings
import app.listeners.ClickActionListener
import repository.DeveloperRepository
import settings.DeveloperSettings
import viewBinding.ViewBindingFragment

class DeveloperFragment :
    ViewBindingFragment<DeveloperBinding>(R.layout.fragment_developer, app.ui.binding.DeveloperBindingFunction) {
    val viewModel: DeveloperViewModel

    /**
     * Uses the application context because requireContext() cannot be called while the constructor
     * runs.
     */
    init {
        viewModel = DeveloperViewModel(
            MyApplication.App.applicationContext,
            DeveloperRepository(DeveloperSettings()),
            DeveloperEnvironment(MyApplication.App.applicationContext)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewBindings.execute(DispatchAdapter(2, this))
        binding?.versionText?.text = "14.1.38"
        binding?.closeButton?.setOnClickListener(ClickActionListener(15, this))
        binding?.resetButton?.setOnClickListener(EffectClickListener(4))
    }
}
