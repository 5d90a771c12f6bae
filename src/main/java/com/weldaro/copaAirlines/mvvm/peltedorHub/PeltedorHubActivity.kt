// The story hub screen: the story sections of PeltedorHubViewModel drawn by ComposeContentLambda kind 26 (back: ActionLambda 18).
package com.weldaro.copaAirlines.mvvm.peltedorHub

import android.os.Bundle
import app.activity.ActivityHost
import app.boardingpass.InjectedActivity
import app.booking.ContentsRepository
import app.compose.tokens.ComponentToken
import app.logging.PeltedorHubViewModel
import javax.inject.Inject
import logging.ErrorLogger
import unnamed.ComposeContentLambda

class PeltedorHubActivity : InjectedActivity(9) {

    // Set by InjectedActivity.inject (case 9).
    @Inject
    lateinit var repoWebContents: ContentsRepository

    @Inject
    lateinit var crashReportManager: ErrorLogger

    lateinit var viewModel: PeltedorHubViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = PeltedorHubViewModel(crashReportManager, repoWebContents)
        ActivityHost.setContent(this, ComponentToken(ComposeContentLambda(26, this), true, 1542879264))
    }

    companion object {
        // Read by the home screen before it opens the hub; no extras go with the intent.
        val zeroFlag = 0
    }
}
