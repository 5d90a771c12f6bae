/*
 * Evaluates the Qualtrics project as a coroutine body. It reads the presenter's session and takes
 * the profile level, which is null when there is no session or no profile. It passes that level,
 * with the holder's context and a status updater, to the intercept callback. The scope is unused.
 */
package app.banner

import app.coroutines.SessionManager2
import app.util4.ActivityContextHolder
import app.util4.QualtricsInterceptCallback
import app.util4.QualtricsStatusUpdater
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.qualtrics.digital.Qualtrics
import kotlinx.coroutines.CoroutineScope

class MainQualtricsCoroutine(
    val presenter: MainPresenter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = presenter.fetchSession() as Session?
        val userLevel = session?.profile?.level
        val qualtrics = presenter.qualtricsManager as ActivityContextHolder
        val qualtricsSdk = Qualtrics.instance()
        val statusUpdater = QualtricsStatusUpdater(qualtrics)
        val context = qualtrics.context
        val interceptCallback = QualtricsInterceptCallback(context, statusUpdater, userLevel)
        qualtricsSdk.evaluateProject(interceptCallback)
    }
}
