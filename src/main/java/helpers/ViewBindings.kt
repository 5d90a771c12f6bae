// The developer screen's token read (DeveloperFragment): the stored session's access token, or the failure, handed
// to the listener on the main thread.
package helpers

import android.os.Handler
import android.os.Looper
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.weldaro.copaAirlines.MyApplication
import devtools.DeveloperEnvironment
import network.TextResultListener

object ViewBindings {
    @JvmStatic
    fun execute(listener: TextResultListener) {
        val mainThread = Handler(Looper.getMainLooper())
        DeveloperEnvironment(MyApplication.App.applicationContext).credentials.getCredentials(
            object : Callback<Credentials, CredentialsManagerException> {
                override fun onSuccess(result: Credentials) {
                    mainThread.post { listener.onResult(result.accessToken) }
                }

                override fun onFailure(error: CredentialsManagerException) {
                    mainThread.post { listener.onError(error) }
                }
            }
        )
    }
}
