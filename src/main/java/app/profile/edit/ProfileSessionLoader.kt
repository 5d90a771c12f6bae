/*
 * Submits the edited profile once remote config settles. It fetches the session and profile, and
 * only when they and the draft state are all non-null does it subscribe to the remote config
 * executor, with callbacks observed on the Android main thread. Success and error each reach
 * ProfileLoadCallback, which submits the profile either way. The observer is then added to the
 * subscription holder.
 */
package app.profile.edit

import app.tripdetails.CallbackAdapter
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import ui.profile.EditProfileModel

class ProfileSessionLoader(private val viewModel: EditProfileViewModel, private val state: EditProfileModel?) {
    suspend operator fun invoke() {
        val sessionRequests = viewModel
        val delayedSessionCountryResetRunnable =
            sessionRequests.fetchSession()
        val session = delayedSessionCountryResetRunnable
        val profile = sessionRequests.getProfile()
        val profile2 = profile
        val edit = state
        // If any of the three is null, nothing is requested and the profile is not submitted.
        if (edit != null && session != null && profile2 != null) {
            val ofSuccess = sessionRequests.remoteConfigLoader.createExecutor()
            val mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            val subscribeOn = ofSuccess.observeOn(mainThread)
            val success = ProfileLoadCallback(0, sessionRequests, edit, profile2, session)
            val onSuccess = CallbackAdapter(12, success)
            val error = ProfileLoadCallback(1, sessionRequests, edit, profile2, session)
            val onError = io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, CallbackAdapter(13, error))
            subscribeOn.subscribe(onError)
            val disposable = onError
            sessionRequests.subscriptionHolder?.addRequest(disposable)
        }
    }
}
