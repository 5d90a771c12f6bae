package app.logging

/**
 * The error log under the name the data and session code use; it writes where logging.ErrorLogger does.
 */
class ErrorLogger : logging.ErrorLogger() {

    companion object : logging.ErrorLogger() {
        @JvmField
        val INSTANCE: logging.ErrorLogger = this

        @JvmField
        val instance: logging.ErrorLogger = this
    }
}
