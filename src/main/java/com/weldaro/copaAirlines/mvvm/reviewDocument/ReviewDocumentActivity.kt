/*
 * Shows a scanned document for review: it reads an error flag and an optional RegulaDocument from
 * the launching intent and passes both to the view model factory. It sets the Compose content
 * afterwards, so viewModel is assigned before ScreenContent runs.
 */
package com.weldaro.copaAirlines.mvvm.reviewDocument

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.weldaro.copaAirlines.domainLayer.models.entities.RegulaDocument
import review.ReviewDocumentViewModel
import review.ReviewDocumentViewModelFactory

class ReviewDocumentActivity : ComponentActivity(){

    companion object {
        const val EXTRA_ERRORS = "errors"
        const val EXTRA_DOC = "regula_doc"
    }

    lateinit var viewModel: ReviewDocumentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.let {
            // A missing flag reads as false, and a missing document reaches the factory as null.
            val errors = it.getBooleanExtra(EXTRA_ERRORS, false)
            val doc = it.getParcelableExtra<RegulaDocument>(EXTRA_DOC)
            viewModel = ViewModelProvider.create(this, ReviewDocumentViewModelFactory(doc, errors))
                .get(ReviewDocumentViewModel::class)
        }

        setContent {
            ScreenContent()
        }
    }
}
