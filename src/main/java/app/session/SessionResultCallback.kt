/*
 * Resumes a suspended coroutine with a callback's value, where switchId 0 expects a Session, 1 a
 * ServiceError to fail with, and any other value resumes with Unit.
 */
package app.session

import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.auth0.android.authentication.AuthenticationException as ServiceError
import kotlin.coroutines.Continuation

class SessionResultCallback(
    private val continuation: Continuation<Any?>,
    private val switchId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when(switchId) {
            // A value of another type throws ClassCastException before the coroutine is resumed.
            0 -> continuation.resumeWith(Result.success(p1 as Session))
            1 -> continuation.resumeWith(Result.failure(p1 as ServiceError))
            // The received error is ignored; the caller just resumes
            else -> continuation.resumeWith(Result.success(Unit))
        }
        return
    }


}
