// The add document sheet's model: the member picks how to add a document; the choice goes out as a navigation event
// (a DocumentType to type it by hand, SCAN to verify it with the reader, UPLOAD to upload it).
package modal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.events2.ConsumableEvent
import session.SessionManager

class AddDocumentModalViewModel(val sessionManager: SessionManager) : ViewModel() {
    val navigationEvent = MutableLiveData<ConsumableEvent>()

    fun navigate(destination: Any) {
        navigationEvent.value = ConsumableEvent(destination)
    }

    companion object {
        const val SCAN = "scan"
        const val UPLOAD = "upload"
    }
}

class AddDocumentModalViewModelFactory(private val sessionManager: SessionManager) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AddDocumentModalViewModel(sessionManager) as T
}
