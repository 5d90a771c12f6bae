package app.logging

/**
 * The error log under the name the data and session code use; it writes where logging.ErrorLogger does.
 */
class ErrorLogger : logging.ErrorLogger() {

    companion object {
        @JvmField
        val INSTANCE: ErrorLogger = ErrorLogger()

        @JvmField
        val instance: ErrorLogger = INSTANCE
    }
}
