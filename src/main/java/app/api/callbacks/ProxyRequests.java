/*
 * Builds and runs the RxJava chains for proxied HTTP calls. The three execute methods follow one
 * shape. Each creates a proxy service for its endpoint and prefixes UrlConfig.baseUrl to the path.
 * It starts from schedulers.observeData(), flatMaps into a first handler and, if that fails,
 * resumes with a second one. It runs on the io scheduler and routes success and failure to handler
 * objects wrapped in CallbackConsumer. buildProxyCall assembles headers and issues GET, POST or
 * PUT. reportHttpError logs non-200 responses tagged with the first matching ApiPath name.
 */
package app.api.callbacks;

import animation2.ArrayUtils;

import app.service.ApiPath;
import app.service.ErrorReport;
import app.service.UrlConfig;

import app.tripdetails.CallbackAdapter;

import app.util4.JsonHelper;

import collections.CollectionUtils2;
import collections.MapUtils;

import com.weldaro.copaAirlines.domainLayer.models.responseRequest.ErrorResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import logging.ErrorLogger;

import retrofit2.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import text.regex.RegexSplitter;

import kotlin.Pair;

public final class ProxyRequests {
    /**
     * observeData() on this provider is the starting Single of every request chain built below.
     */
    public static final DataProvider schedulers = new DataProvider();

    /**
     * A status of 200 returns at once. Any other status parses the body as ErrorResponse. If that
     * gives null, the error code and message are null too.
     */
    public static final void reportHttpError(int statusCode, String responseBody, String path) {
        if (statusCode != 200) {
            ErrorResponse response = JsonHelper.fromJson(ErrorResponse.class, responseBody);
            Intrinsics.checkNotNullParameter(path, "path");
            ApiPath[] apiPaths = ApiPath.values();
            ArrayList matches = new ArrayList();
            for (ApiPath apiPath : apiPaths) {
                String template = apiPath.path;
                // Turn the path template into a pattern that also accepts trailing segments
                String segmentPattern = new RegexSplitter("/%s").replace(template, "(/[^/]+)*");
                // The second pass turns each remaining %s-style placeholder into one path segment.
                // For example, a template "/trips/%s" becomes "/trips(/[^/]+)*" after the first
                // pass, which matches "/trips", "/trips/ABC" and "/trips/ABC/1".
                String fullPattern = new RegexSplitter("%\\d*s").replace(segmentPattern, "[^/]+");
                if (new RegexSplitter(fullPattern).matches(path)) {
                    matches.add(apiPath);
                }
            }
            // When several templates match, the first one in ApiPath.values() order wins. No match
            // gives a null pathName.
            ApiPath matched = (ApiPath) CollectionUtils2.firstOrNull(matches);
            String pathName = matched != null ? matched.name() : null;
            String status = String.valueOf(statusCode);
            String errorCode = response != null ? response.getCodeAsString() : null;
            Throwable throwable = new Throwable(response != null ? response.getMessage() : null);
            ErrorReport report = new ErrorReport(11, throwable, path, pathName, responseBody, status, errorCode, null, null, 896);
            ErrorLogger.INSTANCE.log(report);
        }
    }

    /**
     * Unlike executeTokenRequest and executeSessionRequest, this chain adds no observeOn of its
     * own.
     */
    public static void executeRequest(ProxyData proxyData) {
        ApiListener proxyMembers = RetrofitFactory.createProxyService(UrlConfig.serviceEndpoint);
        String finalPath = UrlConfig.baseUrl + proxyData.path;
        Single base = schedulers.observeData();
        // The variant 0 step runs first. If its Single errors, onErrorResumeNext passes the error
        // to the variant 1 step, whose Single replaces the failed one. This is a single fallback,
        // not a loop.
        ProxyFetchCallback firstStep = new ProxyFetchCallback(proxyData, finalPath, proxyMembers, 0);
        CallbackAdapter firstAdapter = new CallbackAdapter(11, firstStep);
        Single first = base.flatMap(firstAdapter);
        ProxyFetchCallback secondStep = new ProxyFetchCallback(proxyData, finalPath, proxyMembers, 1);
        CallbackAdapter secondAdapter = new CallbackAdapter(12, secondStep);
        Single single = first.onErrorResumeNext(secondAdapter).subscribeOn(Schedulers.io());
        ProxyResultHandler resultHandler = new ProxyResultHandler(proxyData, 0);
        CallbackConsumer onSuccess = new CallbackConsumer(2, resultHandler);
        ProxyResultHandler errorHandler = new ProxyResultHandler(proxyData, 1);
        CallbackConsumer onError = new CallbackConsumer(3, errorHandler);
        // Subscribing starts the request at once. Nothing is returned, so callers learn the
        // outcome only through the handlers built from proxyData.
        single.subscribe(new ConsumerSingleObserver(onSuccess, onError));
    }

    /**
     * A request that needs no token of its own (catalogs, app versions, trips): the plain flow.
     */
    public static void execute(ProxyData proxyData) {
        executeRequest(proxyData);
    }

    /**
     * Catalog and form submissions also go through the plain flow.
     */
    public static void submit(ProxyData proxyData) {
        executeRequest(proxyData);
    }

    /**
     * Same shape as executeRequest, but it uses the token endpoint, TokenRequestHandler steps 0
     * and 1 with the "Token" header name, and ResponseHandler variant 0. The results are delivered
     * on the Android main thread.
     */
    public static void executeTokenRequest(ProxyData proxyData) {
        ApiListener proxyMembers = RetrofitFactory.createProxyService(UrlConfig.tokenServiceEndpoint);
        String finalPath = UrlConfig.baseUrl + proxyData.path;
        Single base = schedulers.observeData();
        TokenRequestHandler firstStep = new TokenRequestHandler("Token", proxyData, finalPath, proxyMembers, 0);
        CallbackAdapter firstAdapter = new CallbackAdapter(13, firstStep);
        Single first = base.flatMap(firstAdapter);
        TokenRequestHandler secondStep = new TokenRequestHandler("Token", proxyData, finalPath, proxyMembers, 1);
        CallbackAdapter secondAdapter = new CallbackAdapter(14, secondStep);
        Single subscribed = first.onErrorResumeNext(secondAdapter).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Single observed = subscribed.observeOn(mainThread);
        ResponseHandler responseHandler = new ResponseHandler(proxyData, proxyData, 0);
        CallbackConsumer onSuccess = new CallbackConsumer(4, responseHandler);
        ProxyResultHandler errorHandler = new ProxyResultHandler(proxyData, 2);
        CallbackConsumer onError = new CallbackConsumer(5, errorHandler);
        observed.subscribe(new ConsumerSingleObserver(onSuccess, onError));
    }

    /**
     * Same shape as executeTokenRequest, but it uses the session endpoint, the "session-token"
     * header name, TokenRequestHandler steps 2 and 3, and ResponseHandler variant 1.
     */
    public static void executeSessionRequest(ProxyData proxyData) {
        ApiListener proxyMembers = RetrofitFactory.createProxyService(UrlConfig.sessionServiceEndpoint);
        String finalPath = UrlConfig.baseUrl + proxyData.path;
        Single base = schedulers.observeData();
        TokenRequestHandler firstStep = new TokenRequestHandler("session-token", proxyData, finalPath, proxyMembers, 2);
        CallbackAdapter firstAdapter = new CallbackAdapter(15, firstStep);
        Single first = base.flatMap(firstAdapter);
        TokenRequestHandler secondStep = new TokenRequestHandler("session-token", proxyData, finalPath, proxyMembers, 3);
        CallbackAdapter secondAdapter = new CallbackAdapter(16, secondStep);
        Single subscribed = first.onErrorResumeNext(secondAdapter).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Single observed = subscribed.observeOn(mainThread);
        ResponseHandler responseHandler = new ResponseHandler(proxyData, proxyData, 1);
        CallbackConsumer onSuccess = new CallbackConsumer(6, responseHandler);
        ProxyResultHandler errorHandler = new ProxyResultHandler(proxyData, 3);
        CallbackConsumer onError = new CallbackConsumer(7, errorHandler);
        observed.subscribe(new ConsumerSingleObserver(onSuccess, onError));
    }

    public static Single buildProxyCall(String token, String tokenKey, ProxyData proxyData, String finalPath, ApiListener proxyMembers, Map<String, String> extraHeaders) {
        Intrinsics.checkNotNullParameter(proxyData, "proxyData");
        Intrinsics.checkNotNullParameter(finalPath, "finalPath");
        Intrinsics.checkNotNullParameter(proxyMembers, "proxyMembers");
        Intrinsics.checkNotNullParameter(extraHeaders, "extraHeaders");
        Map headers = proxyData.headers;
        // The token header is added only when token is non-null, and it goes in under an empty key
        // if tokenKey is null. extraHeaders are merged in afterwards.
        LinkedHashMap allHeaders = MapUtils.plusAll(token != null ? MapUtils.plusEntry(headers, new Pair(tokenKey == null ? "" : tokenKey, token)) : headers, extraHeaders);
        int method = ArrayUtils.ordinalOf(proxyData.methodType);
        Map queries = proxyData.queries;
        Single<Response<Object>> request;
        // GET sends no body. POST and PUT always send one, because a null body is replaced by a
        // new Object.
        if (method != 0) {
            Object body = proxyData.body;
            if (method != 1) {
                if (method != 2) {
                    throw new androidx.fragment.app.z_2(15);
                }
                request = proxyMembers.put(finalPath, queries, allHeaders, body == null ? new Object() : body);
            } else {
                request = proxyMembers.post(finalPath, queries, allHeaders, body == null ? new Object() : body);
            }
        } else {
            request = proxyMembers.get(finalPath, queries, allHeaders);
        }
        // The returned Single does nothing until subscribed. It then runs on the io scheduler and
        // delivers its result on the Android main thread.
        Single subscribed = request.subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        return subscribed.observeOn(mainThread);
    }
}
