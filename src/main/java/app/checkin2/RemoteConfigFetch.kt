// Suspending form of RemoteConfigLoader.fetchConfig, as CheckInPresenter waits for it before building the check-in address.
package app.checkin2

import app.obrino.RemoteConfigLoader
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Resumes once the fetch ends, whether it succeeded or failed; the values already held are used either way.
suspend fun RemoteConfigLoader.fetchRemoteConfig() = suspendCancellableCoroutine<Unit> { continuation ->
    fetchConfig({ if (continuation.isActive) continuation.resume(Unit) }, { if (continuation.isActive) continuation.resume(Unit) })
}
