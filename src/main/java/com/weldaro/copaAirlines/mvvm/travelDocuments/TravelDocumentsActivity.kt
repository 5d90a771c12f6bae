/*
 * Hosts the travel documents list. onCreate builds the view model from four injected dependencies,
 * shows each appError as a message and finishes on closeActivity, then sets the Compose content. A
 * successful return from the add or edit document screen reloads the list through
 * viewModel.onResume, and only a successful add also shows a confirmation.
 */
package com.weldaro.copaAirlines.mvvm.travelDocuments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.mttnow.android.copa.production.R
import javax.inject.Inject
import messages.MessageUtils
import repository.CatalogRepository
import app.booking.LoyaltyRepository
import session.SessionManager
import app.prefs.PreferenceWriter as LocalStorage
import traveldocuments.TravelDocumentsViewModel
import traveldocuments.TravelDocumentsViewModelFactory

class TravelDocumentsActivity : BaseActivity(15) {

    lateinit var viewModel: TravelDocumentsViewModel

    companion object {
        const val ADD_DOCUMENT_REQUEST_CODE = 1027
        private const val EDIT_DOCUMENT_REQUEST_CODE = 1029
    }

    /**
     * These lateinit fields are first read in onCreate after super.onCreate, so they must be
     * populated by then, or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var catalogRepo: CatalogRepository
    @Inject
    lateinit var repoLoyalty: LoyaltyRepository
    @Inject
    lateinit var localStorage: LocalStorage


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this, TravelDocumentsViewModelFactory(
                sessionManager,
                catalogRepo,
                repoLoyalty,
                localStorage
            )
        ).get(
            TravelDocumentsViewModel::class
        )
        viewModel.appError.observe(this) { appError ->
            MessageUtils.showMessage(this, appError.toString())
        }
        viewModel.closeActivity.observe(this, {
            finish()
        })

        setContent {
            ScreenContent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, and any result other than RESULT_OK, such as a cancelled add or
        // edit, leaves the list unchanged and shows nothing.
        if ((requestCode == ADD_DOCUMENT_REQUEST_CODE || requestCode == EDIT_DOCUMENT_REQUEST_CODE) && resultCode == Activity.RESULT_OK) {
            viewModel.onResume()

            if (requestCode == ADD_DOCUMENT_REQUEST_CODE) {
                MessageUtils.showMessage(this, getString(R.string.travel_documents_add_document_sucess))
            }
        }
    }

}
