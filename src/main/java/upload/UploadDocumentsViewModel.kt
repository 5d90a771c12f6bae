// The upload documents screen's model: closes the screen when the member is done.
package upload

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import session.SessionManager

class UploadDocumentsViewModel(val sessionManager: SessionManager) : ViewModel() {
    val closeActivity = MutableLiveData<Unit>()

    fun close() {
        closeActivity.value = Unit
    }
}

class UploadDocumentsViewModelFactory(private val sessionManager: SessionManager) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UploadDocumentsViewModel(sessionManager) as T
}
