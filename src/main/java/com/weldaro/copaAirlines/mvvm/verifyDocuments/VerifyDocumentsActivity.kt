/*
 * Shows the verify documents screen, building its view model from the injected session manager
 * before setting the Compose content. It observes no view model events.
 */
package com.weldaro.copaAirlines.mvvm.verifyDocuments

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import javax.inject.Inject
import session.SessionManager
import verify.VerifyDocumentsViewModel
import verify.VerifyDocumentsViewModelFactory

class VerifyDocumentsActivity : BaseActivity(20) {

    companion object {}

    lateinit var viewModel: VerifyDocumentsViewModel


    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider returns the existing instance after a configuration change, so the
        // factory runs only on first creation.
        viewModel =
            ViewModelProvider(
                this, VerifyDocumentsViewModelFactory(
                    sessionManager
                )
            )
                .get(VerifyDocumentsViewModel::class)

        setContent {
            ScreenContent()
        }
    }
}
