package app.entry

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.activity.ScopedView
import app.booking.ResponseCallback
import app.coroutines.SessionManager2
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
import app.tasks.TaskRunnable
import com.weldaro.copaAirlines.domainLayer.models.entities.SupportVersion
import com.weldaro.copaAirlines.presentationLayer.entry.EntryActivity

/**
 * Receives service results; only responses from the web are acted on.
 */
class EntryViewModel(
    view: EntryActivity?,
    context: EntryActivity,
) : ScopedView(context), ResponseCallback {

    val view: EntryNavigator? = view
    val context: Context = context
    var supportVersion: SupportVersion? = null
    @JvmField
    var isActive: Boolean = false
    @JvmField
    var entryRequested: Boolean = false

    override fun onSuccess(response: Any?, serviceTag: TripOperation, fromWeb: Boolean) {
        // Responses not from the web are ignored, whatever their tag.
        if (fromWeb) {
            // An APPS_VERSIONS response must be a SupportVersion, or the cast throws.
            if (serviceTag == TripOperation.APPS_VERSIONS) {
                // Cast response to SupportVersion
                supportVersion = response as SupportVersion

                // Schedule the delayed task while active
                if (isActive) {
                    Handler(Looper.getMainLooper())
                        .postDelayed(TaskRunnable(20, this), 500L)
                }
            } else {
                // Any other tag arriving here is logged with error code 17.
                ErrorLogger.logError(
                    ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, null, fromWeb)
                )
            }
        }
    }

    override fun onError(error: Throwable?, serviceTag: TripOperation, fromWeb: Boolean) {
        // Errors need no handling here
    }

    companion object {
        /**
         * True only when a session exists and its token is non-null and non-empty.
         */
        @JvmStatic
        suspend fun hasValidSession(model: EntryViewModel): Boolean {
            // Get session from SessionManager
            val session = model.fetchSession()
            if (session != null) {
                val token = session.token

                // Check if token is not null and not empty
                return token != null && !token.isEmpty()
            }

            // Returns false if session is null or token is null/empty
            return false
        }
    }

}
