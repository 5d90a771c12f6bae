/*
 * Shows the Economy Extra screen. The openedFrom extra, the web contents repository and the
 * analytics recorder go into EconomyExtraViewModelFactory. The resulting ViewModel drives a
 * Compose screen whose only action closes the activity.
 */
package com.weldaro.copaAirlines.mvvm.economyExtraModal

import analytics.AnalyticsRecorder
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import economy.EconomyExtraViewModel
import economy.EconomyExtraViewModelFactory
import repository.WebContentsRepository

class EconomyExtraActivity : BaseActivity(9) {

    /**
     * Both must be assigned before onCreate, since the factory reads them.
     */
    lateinit var repoWebContents: WebContentsRepository
    lateinit var analyticsRecorder: AnalyticsRecorder
    lateinit var viewModel: EconomyExtraViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // orEmpty() turns an absent openedFrom into an empty string, so the factory always gets a
        // non-null value.
        val openedFrom = intent.getStringExtra("openedFrom").orEmpty()

        val factory = EconomyExtraViewModelFactory(
        openedFrom        = openedFrom,
        repoWebContents   = repoWebContents,
        analyticsRecorder = analyticsRecorder,
        )
        viewModel = ViewModelProvider(this, factory)[EconomyExtraViewModel::class]

        setContent {
        themedContent {
            EconomyExtraScreen(
            viewModel      = viewModel,
            finishActivity = { finish() },
            )
        }
    }
    }

    companion object
}
