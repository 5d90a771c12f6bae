/*
 * Wraps network failures in an ApiException that carries a numeric code and a subCode, which
 * defaults to 1. Every constructor that takes a code replaces 2000 with 2001, but the
 * cause-and-subCode constructor does so only when subCode is 1. fromIOException chooses the code
 * from the exception's type and message.
 */
package network

import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

open class NetworkException : ApiException {

    @JvmField
    val subCode: Int

    constructor() : super(2008) {
        subCode = 1
    }

    constructor(message: String?, code: Int) : super(message, if(code == 2000) 2001 else code) {
        subCode = 1
    }

    /**
     * For example, code 2000 with subCode 1 becomes 2001, but with subCode 2 it stays 2000.
     */
    constructor(
        cause: IOException?, code: Int,
        subCode: Int,
    ) : super(if(code == 2000 && subCode == 1) 2001 else code, cause) {
        this.subCode = subCode
    }

    constructor(
        message: String?,
        cause: IOException?,
        code: Int,
    ) : super(message, if(code == 2000) 2001 else code, cause) {
        subCode = 1
    }

    companion object {
        /**
         * Maps an I/O failure to an error code; blocked cleartext traffic gets its own exception type.
         */
        @JvmStatic
        fun fromIOException(e: IOException, subCode: Int): NetworkException {
            val msg = e.message

            val code =
                when {
                    // Checked before InterruptedIOException because SocketTimeoutException is a
                    // subclass of it and would otherwise get 1004.
                    e is SocketTimeoutException -> 2002
                    e is InterruptedIOException -> 1004
                    // matches requires the whole string to fit the pattern, not just part of it.
                    msg != null && kotlin.jvm.internal.j_2.F1(msg).matches("cleartext.*not permitted.*".toRegex()) -> 2007
                    else -> 2001
                }

            return if(code == 2007) CleartextException(e) else NetworkException(e, code, subCode)
        }
    }
}
