package logging

import android.util.Log
import app.service.ErrorReport

/**
 * The app's error log: each ErrorReport is written to the Android log with its cause. The companion is the shared
 * log, so callers write `ErrorLogger.log(report)` as well as `ErrorLogger.instance.log(report)`.
 */
open class ErrorLogger {

    fun log(report: ErrorReport) {
        Log.e(TAG, report.toString(), report.cause)
    }

    fun report(report: ErrorReport) = log(report)

    fun logError(report: ErrorReport) = log(report)

    companion object : ErrorLogger() {
        const val TAG = "ErrorLogger"

        @JvmField
        val INSTANCE: ErrorLogger = this

        @JvmField
        val instance: ErrorLogger = this
    }
}
