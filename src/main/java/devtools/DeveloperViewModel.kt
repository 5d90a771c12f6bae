// The developer screen's model (DeveloperFragment): clears the stored sign-in session and stores the one it is given
// (ClickActionListener kind 15 replaces it with an already expired one).
package devtools

import android.content.Context
import com.auth0.android.result.Credentials
import repository.DeveloperRepository

class DeveloperViewModel(
    val context: Context,
    val repository: DeveloperRepository,
    val environment: DeveloperEnvironment
) {
    fun clear() {
        environment.credentials.clearCredentials()
    }

    fun saveCredentials(credentials: Credentials) {
        environment.credentials.saveCredentials(credentials)
    }
}
