// The verify documents screen's model: the member starts the document check from here.
package verify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import session.SessionManager

class VerifyDocumentsViewModel(val sessionManager: SessionManager) : ViewModel()

class VerifyDocumentsViewModelFactory(private val sessionManager: SessionManager) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VerifyDocumentsViewModel(sessionManager) as T
}
