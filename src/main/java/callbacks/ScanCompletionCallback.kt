// What the document reader hands its result to (one lambda class, one kind per use): 5 the scan options
// screen, which shows the review screen with the document read, or with the errors flag when the reading failed.
package callbacks

import android.app.Activity
import android.content.Intent
import com.ralnevio.documentreader.api.ScanCompletion
import com.weldaro.copaAirlines.domainLayer.models.entities.RegulaDocument
import com.weldaro.copaAirlines.mvvm.reviewDocument.ReviewDocumentActivity
import errors.ProcessingError
import zv.g_2

class ScanCompletionCallback(@JvmField val kind: Int, @JvmField val activity: Activity) : ScanCompletion {
    override fun onCompleted(action: Int, results: g_2?, error: ProcessingError?) {
        if (kind != 5) return
        val failed = error != null || action == ScanCompletion.ERROR
        val document = if (failed) null else RegulaDocument.from(results)
        // Only a failure or a finished reading (one with a document) leaves the options screen.
        if (!failed && document == null) return
        val intent = Intent(activity, ReviewDocumentActivity::class.java)
            .putExtra(ReviewDocumentActivity.EXTRA_ERRORS, failed)
        document?.let { intent.putExtra(ReviewDocumentActivity.EXTRA_DOC, it) }
        activity.startActivity(intent)
        activity.finish()
    }
}
