/*
 * Shows the add-document modal in Compose, with a ViewModel built from the session manager. Its
 * navigationEvent stream goes to an ActivityHandler. The modal closes itself with RESULT_OK when a
 * screen it started under request code 1028 reports success.
 */
package com.weldaro.copaAirlines.mvvm.addDocumentModal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.events2.EventObserver
import handlers.ActivityHandler
import modal.AddDocumentModalViewModel
import modal.AddDocumentModalViewModelFactory
import session.SessionManager

class AddDocumentModalActivity : BaseActivity(1) {
    /**
     * sessionManager must be assigned before onCreate, since the factory reads it there.
     */
    lateinit var sessionManager: SessionManager
    lateinit var viewModel: AddDocumentModalViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1028 with RESULT_OK closes the modal. Any other code or result leaves it
        // open and sets no result of its own.
        if(requestCode == 1028 && resultCode == Activity.RESULT_OK) {
            // The success is relayed to whoever started this modal before it closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = AddDocumentModalViewModelFactory(sessionManager = sessionManager)
        viewModel = ViewModelProvider(this, factory)[AddDocumentModalViewModel::class]

        viewModel.navigationEvent.observe(this, EventObserver(ActivityHandler(19, this)))

        setContent {
            themedContent {
                AddDocumentModalScreen(
                    viewModel = viewModel,
                    onBack = { finish() }
                )
            }
        }
    }

    companion object
}
