// The sign-in environment the developer screen works on: the credentials store the session managers read
// (app.coroutines.SessionManager2 opens the same one).
package devtools

import accounts.AccountStore
import android.content.Context
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage

class DeveloperEnvironment(context: Context) {
    val credentials = SecureCredentialsManager(context, AuthenticationAPIClient(AccountStore()), SharedPreferencesStorage(context))
}
