package app.paylater.banner

import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity
import kotlinx.coroutines.launch
import errors.ServiceError
import app.logging.ErrorLogger
import app.service.ErrorReport

/**
 * Callback whose meaning depends on mode: 0 takes a Session, and every other mode takes a
 * ServiceError.
 */
class SessionResultHandler(
    val presenter: ZalraDorPresenter,
    val mode: Int
) : Function1<Any?, Unit> {

    /**
     * mode=0: on a session, hides the progress and launches the session check on the presenter's scope.
     * mode=1: on an error, logs it and hides the progress.
     */
    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                // Any input that is not a Session throws ClassCastException here.
                val session = p as Session

                (presenter.view as ZalraDorActivity?)?.hideProgress()
                // Launched separately, so invoke returns before the check finishes.
                presenter.launch {
                    sessionCheckCoroutine(presenter)
                }
            }
            else -> {
                // Every non-zero mode lands here, so p must be a ServiceError.
                val error = p as ServiceError

                // The error is logged before the progress is hidden, and the log happens even when
                // the view is null.
                ErrorLogger.instance.log(
                    ErrorReport(34, error)
                )
                (presenter.view as ZalraDorActivity?)?.hideProgress()
            }
        }
    }
}
