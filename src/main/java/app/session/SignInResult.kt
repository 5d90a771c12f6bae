// A successful sign-in: the sign-in service's credentials are stored where SessionManager2.fetchSession reads them, then the caller is answered.
package app.session

import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.result.Credentials

class SignInResult(
    private val manager: SessionManager2,
    private val onSuccess: (Any?) -> Any?,
    private val onError: (Any?) -> Any?,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        try {
            manager.sessionHelper.saveCredentials(result as Credentials)
        } catch (e: CredentialsManagerException) {
            onError(e)
            return
        }
        onSuccess(result)
    }
}
