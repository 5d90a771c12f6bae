package app.booking; // The web catalog repository the trip details and club payment screens are injected with (provider 15, EmptyRepository through BookingRepository): its calls are default methods, so every implementation makes them

import com.weldaro.copaAirlines.domainLayer.models.request.CreateCookieRequest;
import com.weldaro.copaAirlines.domainLayer.models.request.PaymentsCookiesRequest;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.CreateCookieResponse;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments.PaymentsResponse;

import java.util.Collections;

import core.RequestHeaders;
import io.reactivex.Observable;
import io.reactivex.Single;
import proxy.ProxyRxWrapper;

public interface WebCatalogRepository {
    /** Creates the payment page's cookies for a reservation (POST /catalog/create-cookies). */
    default Single<CreateCookieResponse> createCookies(CreateCookieRequest request) {
        return post("/catalog/create-cookies", request, CreateCookieResponse.class);
    }

    /** Reads back the payment the page left in its cookies (POST /catalog/read-payments-cookies). */
    default Single<PaymentsResponse> readPaymentsCookies(PaymentsCookiesRequest request) {
        return post("/catalog/read-payments-cookies", request, PaymentsResponse.class);
    }

    static <T> Single<T> post(String path, Object body, Class<T> type) {
        Observable<?> source = (Observable<?>) ProxyRxWrapper.execute(path, 2, Collections.emptyMap(), RequestHeaders.create(true), body, type, "session-token", null, false, 0).source;
        return source.firstOrError().map(type::cast);
    }
}
