package app.api.callbacks;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The Retrofit service for file downloads (boarding passes, the membership card): the answer's bytes come back unparsed.
 */
public interface ScreenHost {
    @POST
    Call<ResponseBody> postRequest(@Url String path, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    @GET
    Single<Response<ResponseBody>> getRequest(@Url String path, @HeaderMap Map<String, String> headers);
}
