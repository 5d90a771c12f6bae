// The event handlers of the document screens (one lambda class, one kind per use): 18 the add-by-hand
// screen's kept document (its result is OK), 19 the add document sheet's choice (the screen that adds it, for result).
package handlers

import android.app.Activity
import android.content.Intent
import com.weldaro.copaAirlines.domainLayer.models.entities.DocumentType
import com.weldaro.copaAirlines.mvvm.addDocumentManually.AddDocumentManuallyActivity
import com.weldaro.copaAirlines.mvvm.uploadDocuments.UploadDocumentsActivity
import com.weldaro.copaAirlines.mvvm.verifyDocuments.VerifyDocumentsActivity
import modal.AddDocumentModalViewModel

class ActivityHandler(@JvmField val kind: Int, @JvmField val activity: Activity) : (Any) -> Unit {
    override fun invoke(content: Any) {
        when (kind) {
            18 -> activity.setResult(Activity.RESULT_OK)
            19 -> {
                val intent = when (content) {
                    is DocumentType -> Intent(activity, AddDocumentManuallyActivity::class.java)
                        .putExtra("EXTRA_DOCUMENT_TYPE", content.name)
                    AddDocumentModalViewModel.SCAN -> Intent(activity, VerifyDocumentsActivity::class.java)
                    AddDocumentModalViewModel.UPLOAD -> Intent(activity, UploadDocumentsActivity::class.java)
                    else -> return
                }
                // The sheet passes an OK result of 1028 on to its own caller.
                @Suppress("DEPRECATION")
                activity.startActivityForResult(intent, 1028)
            }
        }
    }
}
