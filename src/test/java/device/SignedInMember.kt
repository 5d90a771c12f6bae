package device

import android.content.Context
import android.util.Base64
import app.api.callbacks.ProxyRequests
import app.api.callbacks.ProxyServices
import app.obrino.RemoteConfigLoader
import app.session.SessionManager2
import com.auth0.android.result.Credentials
import java.util.Date
import repository.ResourceRepository

/**
 * The session as the app's sign-in stores it: the backend stand-in's member's credentials in the credentials manager. The request
 * layer's repositories are static and keep the context of the first test's app that loaded them: they are pointed at this one.
 */
fun signInMember(context: Context, ffn: String = "123456789") {
    DeviceKeyStore.install()
    val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
    fun part(text: String) = Base64.encodeToString(text.toByteArray(), flags)
    val expires = Date(System.currentTimeMillis() + 3_600_000)
    val claims = """{"lp_ffn":"$ffn","given_name":"Ana","family_name":"Lopez","lp_level":"Gold","lp_miles":"42500","exp":${expires.time / 1000}}"""
    val token = part("""{"alg":"HS256","typ":"JWT"}""") + "." + part(claims) + "." + part("signature")
    SessionManager2(context, RemoteConfigLoader()).sessionHelper
        .saveCredentials(Credentials(token, token, "Bearer", "refresh-token", expires, "openid profile email offline_access"))
    val appContext = ResourceRepository::class.java.getField("context").apply { isAccessible = true }
    for (repository in listOf(ProxyRequests.schedulers.repository, ProxyServices.services.repository)) {
        appContext.set(repository, context.applicationContext)
    }
}
