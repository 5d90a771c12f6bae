package app.booking; // The reservation repository the trip details screen is injected with (provider 20, NoOpRepository through ReceiptRepository): its calls are default methods, so every implementation makes them

import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveRequestUpgrade;

import java.util.Collections;

import core.RequestHeaders;
import io.reactivex.Single;
import proxy.ProxyRxWrapper;

public interface ReservationRepository {
    /** The booking's upgrade offer page (GET /catalog/offer-upgrade/{pnr}/{lastName}), as travel options asks for it. */
    default Single<ReceiveRequestUpgrade> requestUpgradeToCabin(String pnr, String lastName) {
        return ProxyRxWrapper.execute("/catalog/offer-upgrade/" + pnr + "/" + lastName, 1, Collections.singletonMap("option-upgrade", "travel_options"),
                RequestHeaders.create(true), null, ReceiveRequestUpgrade.class, "session-token", null, false, 0).asSingle().map(ReceiveRequestUpgrade.class::cast);
    }
}
