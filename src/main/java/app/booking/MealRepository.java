/*
 * Loads meal data from the local Meal table, or when forced from the contents service, falling
 * back to the table if that request fails; it also fetches the PeltedorTitles list. Both requests
 * build their query with URLEncoder, whose checked UnsupportedEncodingException rethrowUnchecked
 * passes on without a declaration.
 */
package app.booking;

import com.weldaro.copaAirlines.domainLayer.models.entities.MealsResponse;
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorTitlesResponse;

import app.home.LambdaAdapter;
import app.trips2.ContentsDao;
import app.trips2.DatabaseTask;
import app.trips2.TripDaoHolder;
import app.util5.ComposeDisposer;
import core.RequestHeaders;
import v2.Converters;
import x7.e0_2;

import io.reactivex.Single;

import java.net.URLEncoder;

public final class MealRepository implements ContentsRepository {
    public final ContentsDao remoteSource;
    public final TripDaoHolder mealDao;

    public MealRepository(ContentsDao remoteSource, TripDaoHolder mealDao) {
        this.remoteSource = remoteSource;
        this.mealDao = mealDao;
    }

    public final Single getMeals(boolean force) {
        try {
            TripDaoHolder tripDaoHolder = this.mealDao;
            if (!force) {
                tripDaoHolder.getClass();
                // Without force only the stored rows are read; the query takes no bind arguments,
                // hence the 0.
                return e0_2.c(new DatabaseTask(tripDaoHolder, 12, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Meal", 0)));
            }
            // The whole CMS expression is encoded, so its own ?, =, & and commas become %3F, %3D,
            // %26 and %2C, leaving the outer ?params= as the only query separator.
            Single request = Converters.request(ComposeDisposer.concat("/contents/cms/items?params=", URLEncoder.encode("appMeals?fields=flightNumber,businessEn,businessEs,businessPt,economyEn,economyEs,economyPt&limit=-1", "UTF-8")), 2, kotlin.collections.MapsKt.emptyMap(), RequestHeaders.create(true), null, MealsResponse.class, null, null, false, 464);
            AlertsAndMealsMapper alertsAndMealsMapper = new AlertsAndMealsMapper(this, 2);
            // A successful response is handed to AlertsAndMealsMapper through flatMap, and the
            // Single it returns becomes the result.
            Single meals = request.flatMap(new LambdaAdapter(14, alertsAndMealsMapper));
            tripDaoHolder.getClass();
            // The fallback query is built on every forced call but subscribed, on the io
            // scheduler, only if the request or the mapper fails.
            return meals.onErrorResumeNext(e0_2.c(new DatabaseTask(tripDaoHolder, 12, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Meal", 0))).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /** The story hub's section titles from the contents service, each with its translation in the app's language. */
    public final Single getPeltedorTitles() {
        try {
            // The current language code is appended before encoding, so it is encoded along with
            // the filter.
            return Converters.request(ComposeDisposer.concat("/contents/cms/items?params=", URLEncoder.encode("appPeltedorHub?fields=keyName,translations.text&deep[translations][_filter][languagesCode][_eq]=" + app.presentation.airline.Preconditions.currentLanguage(), "UTF-8")), 2, kotlin.collections.MapsKt.emptyMap(), RequestHeaders.create(true), null, PeltedorTitlesResponse.class, null, null, false, 464);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
