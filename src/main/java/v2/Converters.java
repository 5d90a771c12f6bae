package v2; // The request builder: request(...) is a Single of one proxied request (app.api.callbacks.ProxyRequest run through
// ProxyRequests), parsed into the model class the caller names; also the DAOs' Room type converters (the JSON columns read back)

import app.api.callbacks.ProxyRequest;

import com.weldaro.copaAirlines.domainLayer.models.entities.Session;

import app.util4.JsonHelper;

import com.weldaro.copaAirlines.domainLayer.models.entities.FeeInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.PaymentInformation;
import com.weldaro.copaAirlines.domainLayer.models.entities.TaxDetail;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.OriginsDestinations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Converters {
    /** The DAOs hold one instance, as Room's generated code does for a converters class. */
    public Converters() {
    }

    /** A JSON array column as a list; null when the column is null or not JSON. */
    private static List listOf(Object[] items) {
        return items == null ? null : new ArrayList(Arrays.asList(items));
    }

    public static List toFlights(String value) {
        return listOf(JsonHelper.fromJson(Flight[].class, value));
    }

    public static PaymentInformation toPaymentInformation(String value) {
        return JsonHelper.fromJson(PaymentInformation.class, value);
    }

    public static List toTaxesDetails(String value) {
        return listOf(JsonHelper.fromJson(TaxDetail[].class, value));
    }

    public static List toOds(String value) {
        return listOf(JsonHelper.fromJson(OriginsDestinations[].class, value));
    }

    public static List toWhoTravelerKeys(String value) {
        return toStringList(value);
    }

    public static List toFees(String value) {
        return listOf(JsonHelper.fromJson(FeeInfo[].class, value));
    }

    public static List toStringList(String value) {
        return listOf(JsonHelper.fromJson(String[].class, value));
    }

    /**
     * The request with every default: no body, the "session-token" key, no session, no forced refresh.
     */
    public static io.reactivex.Single request(String path, int methodType, Map queries, Map headers, Object body, Class responseType) {
        return request(path, methodType, queries, headers, body, responseType, null, null, false, 448);
    }

    /**
     * Each set bit of mask selects a default: 16 makes body null, 64 gives the key "session-token", 128 makes
     * session null and 256 forces forceRefresh false.
     */
    public static io.reactivex.Single request(String path, int methodType, Map queries, Map headers, Object body, Class responseType, String sessionTokenKey, Session session, boolean forceRefresh, int mask) {
        return io.reactivex.Single.create(new ProxyRequest(methodType, (mask & 128) != 0 ? null : session, responseType, (mask & 16) != 0 ? null : body, path,
                (mask & 64) != 0 ? "session-token" : sessionTokenKey, queries, headers, (mask & 256) != 0 ? false : forceRefresh));
    }

    public static io.reactivex.Single request$default(String path, int methodType, Map queries, Map headers, Object body, Class responseType, String sessionTokenKey, Session session, boolean forceRefresh, int mask) {
        return request(path, methodType, queries, headers, body, responseType, sessionTokenKey, session, forceRefresh, mask);
    }
}
