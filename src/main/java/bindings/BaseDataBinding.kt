// Hands a failed remote config fetch to a session request's error callback, as a sign-in error.
package bindings

import com.auth0.android.authentication.AuthenticationException

class BaseDataBinding(private val kind: Int, private val onError: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        onError.invoke(AuthenticationException("config_unavailable", "The configuration could not be loaded"))
    }
}
