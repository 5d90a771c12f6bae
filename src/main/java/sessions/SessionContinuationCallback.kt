// The sign-in service's answer to a sign-out, handed to the suspended caller.
package sessions

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import kotlin.coroutines.Continuation

class SessionContinuationCallback(
    private val continuation: Continuation<Any?>,
    private val kind: Int,
) : Callback<Void?, AuthenticationException> {
    override fun onSuccess(result: Void?) {
        continuation.resumeWith(Result.success(Unit))
    }

    override fun onFailure(error: AuthenticationException) {
        continuation.resumeWith(Result.failure(error))
    }
}
