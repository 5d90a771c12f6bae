/*
 * Turns stored sign-in credentials into a Session, with a Profile built from the ID token's
 * claims. fetchSession waits for credentials from authClient. A connectivity failure returns null
 * and leaves storage alone. Any other failure clears the stored credentials and profile and logs
 * code 35. If the instance was built from an Activity and no refresh is running, it then falls
 * back to refreshSession, which signs out through profileService, drops the cached extended
 * profile and waits for a new session. The companion flag refreshing is shared by every instance
 * and keeps fetchSession from starting a second refresh while one is running.
 */
package app.coroutines

import android.app.Activity
import android.content.Context
import com.auth0.android.authentication.storage.SecureCredentialsManager as AuthClient
import com.auth0.android.authentication.storage.CredentialsManagerException as AuthException
import com.auth0.android.authentication.storage.SharedPreferencesStorage as AuthStore
import app.banner.BannerState
import com.auth0.android.Auth0Exception as AppException
import accounts.AccountStore as ErrorConfig
import app.logging.ErrorLogger
import com.auth0.android.authentication.AuthenticationAPIClient as ErrorMapper
import com.auth0.android.authentication.AuthenticationException as ServiceError
import app.prefs.PrefsStore
import app.service.ErrorReport
import app.session.ProfileProvider
import app.session.SessionManager2 as ProfileService
import app.obrino.RemoteConfigLoader
import app.util4.JsonHelper
import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials
import com.weldaro.copaAirlines.domainLayer.models.entities.Profile
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class SessionManager2(context: Context) : ProfileProvider {

    private val authClient = AuthClient(context, ErrorMapper(ErrorConfig()), AuthStore(context))
    private val storage = PrefsStore.getInstance(context)
    private val errorLogger = ErrorLogger.instance
    private val profileService = ProfileService(context, RemoteConfigLoader())
    private val hasActivityContext = context is Activity

    companion object {
        /**
         * Set to true just before refreshSession runs and reset in that method's finally block, so
         * it becomes false again whether the refresh returns or throws.
         */
        var refreshing: Boolean = false

        /** The session that the sign-in's credentials carry. */
        @JvmStatic
        fun toSession(it: Credentials): Session =
            JWT(it.idToken).let { jwt ->
                Session(
                    it.accessToken,
                    jwt.getClaim("lp_ffn").asString().orEmpty(),
                    it.refreshToken.orEmpty(),
                    it.idToken,
                    Profile(
                        jwt.getClaim("given_name").asString().orEmpty(),
                        jwt.getClaim("family_name").asString().orEmpty(),
                        jwt.getClaim("lp_level").asString().orEmpty(),
                        jwt.getClaim("lp_miles").asString().orEmpty()
                    )
                )
            }
    }

    /**
     * Reads the JSON stored under "profile_extended" and parses it into a ProfileExtended; the
     * nullable cast lets a null parse result through as null.
     */
    override fun getProfile(): ProfileExtended? =
        storage.getString("profile_extended")
            .let { JsonHelper.fromJson(ProfileExtended::class.java, it) as ProfileExtended? }

    /**
     * Clears the stored credentials, removes the cached extended profile and sets the banner
     * LiveData to true, in that order.
     */
    fun clearProfile() {
        authClient.clearCredentials()
            .also { storage.remove("profile_extended") }
            .also { BannerState.nkoBannerLiveData.setValue(true) }
    }

    open suspend fun fetchSession(): Session? {
        // True only after a non-connectivity failure has been logged; only then can fetchSession
        // fall through to a refresh.
        var reported = false
        var credentials: Credentials? = null

        try {
            credentials = authClient.awaitCredentials()
        } catch (e: ServiceError) {
            // Connectivity problems give no session without clearing the stored profile
            when (e.cause?.cause) {
                is UnknownHostException,
                is SocketTimeoutException,
                is SocketException -> return null
                else -> {
                    reportFailure(e)
                    reported = true
                }
            }
        } catch (e: AuthException) {
            // Walks the whole cause chain looking for UnknownHostException, while the ServiceError
            // branch checks only e.cause.cause. A failure with no cause is neither reported nor
            // refreshed, so null is returned.
            var root: Throwable? = e
            while (root != null) {
                if (root is UnknownHostException) return null
                root = root.cause
            }
            if (e.cause != null) {
                reportFailure(e)
                reported = true
            }
        }

        // If reported is true, credentials is still null. Not reported returns
        // toSession(credentials). Reported with a non-Activity context, or while a refresh runs,
        // returns null. Reported with an Activity context and no refresh running starts
        // refreshSession.
        return if (!reported || !hasActivityContext || refreshing) {
            credentials?.let { toSession(it) }
        } else {
            // Set before the call, so any fetchSession that fails during the refresh returns null
            // instead of refreshing again.
            refreshing = true
            refreshSession()
        }
    }

    suspend fun refreshSession(): Session? = try {
        // Signs out first, then removes the cached profile, then waits; the banner flag becomes
        // true only when no session came back.
        Pair(profileService.apply { signOut() }, storage)
            .also { it.second.remove("profile_extended") }
            .let { it.first.waitForSession() as Session? }
            .also { BannerState.nkoBannerLiveData.setValue(it == null) }
    } catch (e: Exception) {
        // Any exception from sign-out or waiting is logged with code 36 and gives a null session.
        errorLogger.report(ErrorReport(36, e))
        null
    } finally {
        refreshing = false
    }

    /**
     * Clears the profile and credentials before logging, so later reads find nothing stored.
     */
    fun reportFailure(failure: AppException) {
        clearProfile()
        ErrorReport(35, failure)
            .let { errorLogger.report(it) }
    }

    /**
     * True when the credentials manager holds credentials it considers valid with a minimum
     * remaining lifetime of 0 seconds.
     */
    fun isOnline(): Boolean = authClient.hasValidCredentials(0L)
}
