/*
 * Shows the upload documents screen. onCreate registers an activity-result launcher, builds the
 * view model from the injected session manager, finishes whenever closeActivity emits, and then
 * sets the Compose content.
 */
package com.weldaro.copaAirlines.mvvm.uploadDocuments

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import javax.inject.Inject
import session.SessionManager
import upload.UploadDocumentsViewModel
import upload.UploadDocumentsViewModelFactory

class UploadDocumentsActivity : BaseActivity(19) {

    companion object {}

    lateinit var viewModel: UploadDocumentsViewModel
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    @Inject
    lateinit var sessionManager: SessionManager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens in onCreate because activity-result launchers must be registered
        // before the activity reaches the STARTED state.
        resultLauncher =
            registerForActivityResult(
                androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
            ) { }

        viewModel = ViewModelProvider(
            this, UploadDocumentsViewModelFactory(
                sessionManager
            )
        ).get(UploadDocumentsViewModel::class)

        // The emitted value is not read, so any emission ends the screen.
        viewModel.closeActivity.observe(this) {
            finish()
        }

        setContent {
            ScreenContent()
        }
    }

}
