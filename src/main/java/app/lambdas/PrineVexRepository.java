/*
 * Fetches PrineVex data through three request pipelines and holds only the ContentsRepository it
 * is given. getPrineVexInfo waits for the installation identifier and then runs a SwitchingLambda
 * built from this repository and the caller's list. getPrineVexCards builds one encoded CMS query
 * in the current language and maps the amenities response. getPrineVexItems asks for a reservation
 * by PNR and last name and returns it unmapped.
 */
package app.lambdas;

import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenitiesResponse;
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation;

import analytics.AppUtils;

import app.booking.ContentsRepository;

import app.presentation.airline.Preconditions;

import airport.BookingPipelineFunction;

import app.ui4.SwitchingLambda;

import io.reactivex.Observable;
import io.reactivex.SingleSource;

import kotlin.Pair;

import collections.EmptyList;
import collections.EmptyMaps;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import core.RequestHeaders;

import mappers.MapperFunction;

import v2.Converters;

import io.reactivex.Single;

import streams.InstallationIdentifier;

public final class PrineVexRepository implements app.booking.PrineVexRepository {

    public final ContentsRepository contentsRepository;
    public PrineVexRepository(
            ContentsRepository contentsRepository
    ) {
        super();
        this.contentsRepository = contentsRepository;
    }

    @Override
    public Single getPrineVexInfo(final ArrayList list) {
        // flatMap defers the SwitchingLambda until the installation identifier emits; if that
        // source errors, the lambda never runs and the error reaches the subscriber.
        SingleSource x = InstallationIdentifier.single();
        SwitchingLambda y = new SwitchingLambda(this, 9, list);
        MapperFunction mapper = new MapperFunction(14, y);
        Single z = Single.wrap(x).flatMap(mapper);
        return z;
    }

    @Override
    public Observable getPrineVexCards() {
        String x;
        // The try is needed because URLEncoder.encode(String, String) declares
        // UnsupportedEncodingException; rethrow passes it on unchecked, so the method declares
        // nothing.
        try {
            String builder = "appPrineVex";
            // The whole query, including "appPrineVex?" and every '&', '=' and bracket, is encoded
            // into one params value. Both translation filters use the same defaultLanguage().
            x = ("/contents/cms/items?params=" + URLEncoder.encode(
                    builder + "?fields=keyName,prineVexAirport,image" +
                            ".filename_download,video.filename_download,translations.*," +
                            "amenities.prineVexAmenitiesId.topAmenity,amenities" +
                            ".prineVexAmenitiesId.pictogram.filename_download,amenities" +
                            ".prineVexAmenitiesId.translations.text&deep[translations][_filter][languagesCode][_eq]" + "=" +
                            Preconditions.currentLanguage() + "&deep[amenities][prineVexAmenitiesId][translations][_filter][languagesCode][_eq]" + "=" +
                            Preconditions.currentLanguage(), "UTF-8"));
            // The mapped Single is turned into a Maybe so switchIfEmpty can fall back to
            // EmptyList, then into an Observable to match the interface.
            return Converters.request$default(
                    x,
                    2,
                    EmptyMaps.INSTANCE,
                    RequestHeaders.create(true),
                    null,
                    PrineVexAmenitiesResponse.class,
                    null,
                    null,
                    false,
                    464
            ).map(new MapperFunction(11, BookingPipelineFunction.amenities)).toMaybe().switchIfEmpty(io.reactivex.Single.just(EmptyList.INSTANCE)).toObservable();
        } catch (Throwable e) {
            // rethrow never returns normally; the throw keyword only lets the compiler see this
            // branch end.
            throw rethrow(e);
        }
    }

    @Override
    public Observable getPrineVexItems(String pnr, String lastName, boolean enabled) {
        Map map = AppUtils.toSingletonMap(new Pair("last_name", lastName));
        // %1s formats the PNR as text with a minimum width of one and no truncation, so "ABC123"
        // gives "/ancillaries/reservation/copa-clubs/ABC123". The PNR is not URL-encoded, and a
        // null gives "null".
        Observable single = Converters.request$default(
                String.format("/ancillaries/reservation/copa-clubs/%1s", Arrays.copyOf(new Object[]{pnr}, 1)),
                1,
                map,
                RequestHeaders.create(true),
                null,
                PrineVexReservation.class,
                null,
                null,
                false,
                464
        ).toObservable();
        // Unlike getPrineVexCards, no mapper is applied, so the PrineVexReservation response is
        // emitted as received.
        Observable single2 = single;
        return single2;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged and
        // no RuntimeException is ever returned.
        throw (T) t;
    }
}
