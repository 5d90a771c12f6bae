/*
 * Builds Retrofit service proxies from a base URL, for two service interfaces. Both methods build
 * a new OkHttpClient with 30-second read and connect timeouts and an AuthInterceptor made from
 * MyApplication.protection. Both also add an RxJava 2 call adapter, so interface methods can
 * return Rx types. Only the ApiListener service gets a Moshi JSON converter. Nothing is cached, so
 * each call creates a new client and Retrofit instance.
 */
package app.api.callbacks;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.weldaro.copaAirlines.MyApplication;

import java.util.concurrent.TimeUnit;

import net.brimeza.AuthInterceptor;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class RetrofitFactory {

    public static ApiListener createProxyService(String baseURL) {
        Intrinsics.checkNotNullParameter(baseURL, "baseURL");
        // addInterceptor registers an application interceptor, which OkHttp runs once per call
        // rather than once for each redirect or retry.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new AuthInterceptor(MyApplication.protection))
                .build();
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        // Without KotlinJsonAdapterFactory, Moshi cannot adapt Kotlin classes by reflection.
        moshiBuilder.add(new KotlinJsonAdapterFactory());
        Moshi moshi = moshiBuilder.build();
        // Retrofit's baseUrl throws IllegalArgumentException unless the URL ends with '/'.
        Retrofit retrofit  = new Retrofit.Builder()
                .baseUrl(baseURL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();

        // create returns a dynamic proxy that implements ApiListener, so the cast cannot fail.
        Object create = retrofit.create(ApiListener.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(IProxyRestMembers::class.java)");
        return (ApiListener) create;
    }

    public static ScreenHost createSecondaryService(String baseURL) {
        Intrinsics.checkNotNullParameter(baseURL, "baseURL");
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new AuthInterceptor(MyApplication.protection))
                .build();
        // No converter factory is registered here, so ScreenHost methods are limited to the body
        // types Retrofit handles itself, such as ResponseBody, RequestBody and Void.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        Object create = retrofit.create(
                ScreenHost.class
        );
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(\n       …   ::class.java\n        )");
        return (ScreenHost) create;
    }

}
