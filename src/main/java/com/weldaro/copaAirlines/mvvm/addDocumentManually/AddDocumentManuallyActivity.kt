/*
 * Builds the manual document entry screen. It reads an optional document type from the launching
 * intent and packs it with the catalog, session, loyalty and storage objects into a CaptureState
 * factory, which yields the AddDocumentManuallyViewModel. The screen is drawn in Compose, and the
 * discardMrzUpdates stream is observed for as long as the activity lives.
 */
package com.weldaro.copaAirlines.mvvm.addDocumentManually

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import base.AddDocumentManuallyViewModel
import base.BaseActivity
import base.CaptureState
import com.weldaro.copaAirlines.domainLayer.models.entities.DocumentType
import app.events2.EventObserver
import handlers.ActivityHandler
import repository.CatalogRepository
import app.booking.LoyaltyRepository
import session.SessionManager
import app.prefs.PreferenceWriter as LocalStorage

class AddDocumentManuallyActivity : BaseActivity(0) {

    lateinit var viewModel: AddDocumentManuallyViewModel
    /**
     * These four must be assigned before onCreate runs, because the factory reads each of them and
     * reading an unassigned lateinit throws.
     */
    lateinit var catalogRepo: CatalogRepository
    lateinit var sessionManager: SessionManager
    lateinit var repoLoyalty: LoyaltyRepository
    lateinit var localStorage: LocalStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing EXTRA_DOCUMENT_TYPE leaves type null. When present, the string is passed to
        // DocumentType.valueOf, so it must match a DocumentType name.
        val type = intent.getStringExtra("EXTRA_DOCUMENT_TYPE")
            ?.let { DocumentType.valueOf(it) }

        val factory = CaptureState(
        manual_document_type = type,
        catalog = catalogRepo,
        sessionManager = sessionManager,
        loyaltyRepository = repoLoyalty,
        localStorage = localStorage
        )
        // ViewModelProvider uses the factory only when no ViewModel exists yet for this activity.
        // After a rotation, the retained ViewModel keeps the type and repositories it was first
        // built with.
        viewModel = ViewModelProvider(this, factory)[AddDocumentManuallyViewModel::class]

        viewModel.discardMrzUpdates.observe(this, EventObserver(ActivityHandler(18, this)))

        setContent {
        themedContent {
            // On save, finish() is enough when other activities sit below this one. When this is
            // the task root, finishAffinity() closes it together with any same-affinity activities
            // in the task.
            AddDocumentManuallyScreen(
            viewModel = viewModel,
            onBack = { finish() },
            onDocumentSaved = {
                if (!isTaskRoot) finish() else finishAffinity()
            },
            finishActivity = { finish() },
            )
        }
    }
    }
}
