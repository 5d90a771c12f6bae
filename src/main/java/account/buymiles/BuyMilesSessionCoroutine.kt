package account.buymiles

import app.obrino.SessionRequests
import com.weldaro.copaAirlines.domainLayer.models.entities.Session

// Loads the session and, when there is one, opens the "BUY" flow with it
internal suspend fun buyMilesSession(presenter: BuyMilesPresenter) {
    // On a null session nothing further is requested. The profile and name fields are read when
    // this runs, not when it was launched.
    presenter.fetchSession()?.let { session: Session ->
        SessionRequests.fetchSession(
            presenter,
            session,
            presenter.profileId,
            "BUY",
            presenter.surname,
            presenter.givenName
        )
    }
}
