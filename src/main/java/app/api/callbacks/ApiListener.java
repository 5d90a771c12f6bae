package app.api.callbacks;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The backend's proxied calls as Retrofit makes them: path is the full address, the answer's JSON is
 * read into plain maps and lists, and every status (not only 200) arrives as a Response.
 */
public interface ApiListener {
    @GET
    Single<Response<Object>> get(@Url String path, @QueryMap Map<String, Object> queries, @HeaderMap Map<String, Object> headers);

    @POST
    Single<Response<Object>> post(@Url String path, @QueryMap Map<String, Object> queries, @HeaderMap Map<String, Object> headers, @Body Object body);

    @PUT
    Single<Response<Object>> put(@Url String path, @QueryMap Map<String, Object> queries, @HeaderMap Map<String, Object> headers, @Body Object body);
}
