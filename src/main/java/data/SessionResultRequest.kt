// The sign-in service's answer to a sign-out of a given session: onSuccess gets the session, onFailure the error.
package data

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.weldaro.copaAirlines.domainLayer.models.entities.Session

class SessionResultRequest(
    private val kind: Int,
    private val onSuccess: (Any?) -> Any?,
    private val session: Session,
    private val onFailure: (Any?) -> Any?,
) : Callback<Void?, AuthenticationException> {
    override fun onSuccess(result: Void?) {
        onSuccess.invoke(session)
    }

    override fun onFailure(error: AuthenticationException) {
        onFailure.invoke(error)
    }
}
