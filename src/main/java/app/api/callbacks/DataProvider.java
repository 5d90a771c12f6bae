/*
 * Owns one ResourceRepository, built once in the constructor from a JsonConverter over a new
 * JsonParser and from a FileStore, both tied to the application context that ResourceHandler
 * returns. Each call to observeData wraps that same repository in a new RepositoryFetcher
 * callable, so every returned Single reads through one shared repository.
 */
package app.api.callbacks;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.n1_2;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.weldaro.copaAirlines.MyApplication;

import converter.JsonConverter;
import app.data.ResourceHandler;
import fetcher.RepositoryFetcher;
import json.JsonParser;
import kotlin.jvm.internal.Intrinsics;
import mapper.ResultMapper;
import repository.FileStore;
import repository.ResourceRepository;

import io.reactivex.schedulers.Schedulers;


public final class DataProvider {
    public final ResourceRepository repository;

    public DataProvider() {
        JsonParser jsonParser = new JsonParser();
        JsonConverter jsonConverter = new JsonConverter(jsonParser);
        Application application = MyApplication.instance;
        // Each checkNotNullExpressionValue throws a NullPointerException if ResourceHandler
        // returns no context, so construction fails before any repository exists.
        Context applicationContext = ResourceHandler.getApplicationInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "MyApplication.App.applicationContext");
        Context applicationContext2 = ResourceHandler.getApplicationInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "MyApplication.App.applicationContext");
        this.repository = new ResourceRepository(applicationContext, jsonConverter, new FileStore(applicationContext2));
    }

    // Loads the data on the io scheduler, delivers on the main thread and maps the result
    public final Single observeData() {
        ResourceRepository repository = this.repository;
        RepositoryFetcher fetcher = new RepositoryFetcher(4, repository);
        // fromCallable is lazy: nothing is fetched until the Single is subscribed, and each
        // subscription runs the fetcher again.
        Single subscribed = Single.fromCallable(fetcher).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Single observed = subscribed.observeOn(mainThread);
        n1_2 mapping = n1_2.z;
        // Because of the observeOn above, the flatMap mapper starts on the main thread.
        ResultMapper mapper = new ResultMapper(17, mapping);
        return observed.flatMap(mapper);
    }

}
