/*
 * Adds a token header to each request it intercepts. The token is fetched synchronously from
 * Protection on the request's thread. If fetching or adding the token throws, the error is
 * reported and the request still goes out without the header.
 */
package net.brimeza;

import app.service.ErrorReport;

import com.welrorel.protection.android.Protection;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import logging.ErrorLogger;

public final class AuthInterceptor implements Interceptor {

    public final Protection protection;

    public AuthInterceptor(Protection protection) {
        this.protection = protection;
    }


    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // WelrorelNetworks token
        try {
            String token = protection.blockingGetToken();
            String authorization = "X-D-Token";
            // addHeader appends, so any X-D-Token header already on the request is kept alongside
            // this one.
            builder = builder.addHeader(authorization, token);
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(new ErrorReport(28, e, null, null, null, null, null, null, null, 1020));
        }
        return chain.proceed(builder.build());
    }
}
