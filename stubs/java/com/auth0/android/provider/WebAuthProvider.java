package com.auth0.android.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.Callback;
import com.auth0.android.result.Credentials;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/*
 * Stand-in for auth0's web sign-in (WebAuthProvider): the hosted sign-in page and its token service are an outside
 * service that can't be reached here, so this takes the place of the browser round trip. A login answers, on the main
 * thread as the browser's return does, with the tokens the service issues for the member who signs in on the page
 * (`member`, the ID token's claims): an ID token signed with this stand-in's own key, for the account's client and
 * domain, valid for a day, with an access token for its API (signed the same way, naming the member) and a refresh
 * token. With no member (the page closed without signing in) it
 * answers with the service's "canceled" error. A logout clears the page's session and answers at once.
 */
public final class WebAuthProvider {
    private static final byte[] SIGNING_KEY = new byte[32];
    private static final long TOKEN_LIFETIME_MS = 24L * 60 * 60 * 1000;

    static {
        new SecureRandom().nextBytes(SIGNING_KEY);
    }

    /** The claims of the member who signs in on the sign-in page (the loyalty program's member, by ffn). */
    public static Map<String, String> member = defaultMember();

    public static Map<String, String> defaultMember() {
        Map<String, String> claims = new LinkedHashMap<>();
        claims.put("sub", "auth0|123456789");
        claims.put("email", "ana.lopez@example.com");
        claims.put("lp_ffn", "123456789");
        claims.put("given_name", "Ana");
        claims.put("family_name", "Lopez");
        claims.put("lp_level", "Gold");
        claims.put("lp_miles", "42500");
        return claims;
    }

    public static Builder login(Auth0 account) {
        return new Builder(account);
    }

    public static LogoutBuilder logout(Auth0 account) {
        return new LogoutBuilder(account);
    }

    public static final class Builder {
        private final Auth0 account;
        private String scope = "openid profile email";

        public Builder(Auth0 account) {
            this.account = account;
        }

        /** The page always asks for the member's credentials (as with prompt=login). */
        public Builder withParameters(Map<String, ?> parameters) {
            return this;
        }

        public Builder withScheme(String scheme) {
            return this;
        }

        public Builder withScope(String scope) {
            this.scope = scope;
            return this;
        }

        public void start(Context context, Callback<Credentials, AuthenticationException> callback) {
            Map<String, String> signedIn = member;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (signedIn == null) {
                    callback.onFailure(new AuthenticationException("a0.authentication_canceled",
                            "The user closed the browser app and the authentication was canceled."));
                    return;
                }
                callback.onSuccess(issue(signedIn));
            });
        }

        private Credentials issue(Map<String, String> claims) {
            long now = System.currentTimeMillis();
            Date expiresAt = new Date(now + TOKEN_LIFETIME_MS);
            Map<String, Object> payload = new LinkedHashMap<>(claims);
            payload.put("iss", account.getDomainUrl());
            payload.put("aud", account.getClientId());
            payload.put("iat", now / 1000);
            payload.put("exp", expiresAt.getTime() / 1000);
            String refreshToken = scope.contains("offline_access") ? UUID.randomUUID().toString() : null;
            Map<String, Object> access = new LinkedHashMap<>(payload);
            access.put("aud", account.getDomainUrl() + "api/");
            return new Credentials(sign(payload), sign(access), "Bearer", refreshToken, expiresAt, scope);
        }
    }

    public static final class LogoutBuilder {
        public LogoutBuilder(Auth0 account) {
        }

        public LogoutBuilder withScheme(String scheme) {
            return this;
        }

        public void start(Context context, Callback<Void, AuthenticationException> callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
        }
    }

    private static String sign(Map<String, Object> payload) {
        Gson gson = new Gson();
        String header = encode(gson.toJson(Map.of("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8));
        String body = encode(gson.toJson(payload).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGNING_KEY, "HmacSHA256"));
            String signature = encode(mac.doFinal((header + "." + body).getBytes(StandardCharsets.UTF_8)));
            return header + "." + body + "." + signature;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
