// The review screen's model: the document the reader handed back (or none) and whether the reading failed.
package review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weldaro.copaAirlines.domainLayer.models.entities.RegulaDocument

class ReviewDocumentViewModel(val document: RegulaDocument?, val errors: Boolean) : ViewModel()

class ReviewDocumentViewModelFactory(private val document: RegulaDocument?, private val errors: Boolean) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReviewDocumentViewModel(document, errors) as T
}
