package logging

import android.util.Log
import app.service.ErrorReport

/**
 * The app's error log: each ErrorReport is written to the Android log with its cause.
 */
open class ErrorLogger {

    fun log(report: ErrorReport) {
        Log.e(TAG, report.toString(), report.cause)
    }

    fun report(report: ErrorReport) = log(report)

    companion object {
        const val TAG = "ErrorLogger"

        @JvmField
        val INSTANCE: ErrorLogger = ErrorLogger()

        @JvmField
        val instance: ErrorLogger = INSTANCE
    }
}
