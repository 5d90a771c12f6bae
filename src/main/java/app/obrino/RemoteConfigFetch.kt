// Waits for the remote config: its values, or null when the fetch fails (the pay-later and payments pages read
// it before they load).
package app.obrino

import com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig.RemoteConfigInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun fetchRemoteConfigJob(config: RemoteConfig): RemoteConfigInfo? = suspendCoroutine { continuation ->
    config.fetchConfig({ continuation.resume(null) }, { continuation.resume(it) })
}
