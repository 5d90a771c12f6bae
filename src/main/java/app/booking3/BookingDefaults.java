/*
 * Keeps booking form state in static fields for the whole process: the loaded airport list, cabin
 * class, trip type, store front, promotion, preferred airline and the pay-with-miles flag. The
 * static initializer sets the defaults, including Tocumen (PTY) as the default airport, named for
 * the device language. The pay-with-miles value sits in an observable delegate that is read
 * through INSTANCE. BookingPresenter registers its listeners in the shared list. Two helpers build
 * the all-airlines choice and pick a passenger limit from the device country.
 */
package app.booking3;

import android.app.Activity;

import app.api.callbacks.BooleanPropertyObserver;

import kotlin.reflect.KProperty;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;
import com.weldaro.copaAirlines.domainLayer.models.entities.PreferredAirline;
import com.weldaro.copaAirlines.domainLayer.models.entities.Promotion;
import com.weldaro.copaAirlines.domainLayer.models.entities.StoreFront;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import flightstatus.FlightStatusType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class BookingDefaults {
    /**
     * Lower-case country codes whose devices get the larger passenger limit; while this is null,
     * countryPassengerLimit returns 6.
     */
    public static List countryCodes;
    public static int count;
    public static StoreFront storeFront;
    public static Promotion promotion;
    public static PreferredAirline preferredAirline;
    /**
     * Property reference for payWithMiles, which getPayWithMiles hands to the delegate on each
     * read.
     */
    public static final KProperty[] delegatedProperties = {FlightStatusType.propertyReference(BookingDefaults.class, "payWithMiles", "getPayWithMiles()Z", 0)};
    public static final BookingDefaults INSTANCE = new BookingDefaults();
    /**
     * Each BookingPresenter constructor adds a PayWithMilesListener here, so the list grows by one
     * entry per presenter and holds a reference to it.
     */
    public static final ArrayList listeners = new ArrayList();
    public static final BooleanPropertyObserver payWithMilesDelegate;
    /**
     * Replaced by the origin list each time BookingPresenter receives a successful origin lookup;
     * starts empty.
     */
    public static List airportBookings;
    public static String cabinClass;
    /** The trip type last chosen on the trip type screen: 0 round trip, 1 one way, 2 multi-city. */
    public static int tripType;
    public static final AirportBooking defaultAirport;

    static {
        Boolean Boolean_FALSE = Boolean.FALSE;
        // The pay-with-miles flag starts out false.
        payWithMilesDelegate = new BooleanPropertyObserver(1, Boolean_FALSE);
        airportBookings = new ArrayList();
        cabinClass = "Y";
        // Default airport is Tocumen (PTY), named in the device language
        String language = Locale.getDefault().getLanguage();
        AirportBooking booking;
        // Only Portuguese, French and Spanish get their own airport name; any other device
        // language gets the English name. The search alias list is the same in every branch.
        if ("pt".equals(language)) {
            ArrayList list = CollectionsKt.arrayListOf(new String[]{"Panama", "Panama City", "Ciudad de Panama",
                    "cd de panama", "Ciudad de Panam\u00e1", "Panam\u00e1", "Cidade do Panam\u00e1", "DAV"});
            booking = new AirportBooking("PTY", "Aeroporto Internacional Tocumen", "Panam\u00e1", "Panam\u00e1", "PA",
                    false, "1", list);
        } else if ("fr".equals(language)) {
            ArrayList list = CollectionsKt.arrayListOf(new String[]{"Panama", "Panama City", "Ciudad de Panama",
                    "cd de panama", "Ciudad de Panam\u00e1", "Panam\u00e1", "Cidade do Panam\u00e1", "DAV"});
            booking = new AirportBooking("PTY", "A\u00e9roport International de Tocumen", "Panam\u00e1",
                    "Panam\u00e1", "PA", false, "1", list);
        } else if ("es".equals(language)) {
            ArrayList list = CollectionsKt.arrayListOf(new String[]{"Panama", "Panama City", "Ciudad de Panama",
                    "cd de panama", "Ciudad de Panam\u00e1", "Panam\u00e1", "Cidade do Panam\u00e1", "DAV"});
            booking = new AirportBooking("PTY", "Aeropuerto Internacional Tocumen", "Panam\u00e1", "Panam\u00e1",
                    "PA", false, "1", list);
        } else {
            ArrayList list = CollectionsKt.arrayListOf(new String[]{"Panama", "Panama City", "Ciudad de Panama",
                    "cd de panama", "Ciudad de Panam\u00e1", "Panam\u00e1", "Cidade do Panam\u00e1", "DAV"});
            booking = new AirportBooking("PTY", "Tocumen International Airport", "Panam\u00e1", "Panama", "PA", false,
                    "1", list);
        }
        defaultAirport = booking;
    }

    /**
     * Returns a choice with the id All and the localized all-airlines label. The activity must be
     * non-null, or checkNotNullParameter throws.
     */
    public static final PreferredAirline createAllAirlinesOption(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        String string = activity.getString(R.string.preferred_airline_all_airlines);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026red_airline_all_airlines)");
        return new PreferredAirline("All", string);
    }

    /**
     * Lower-cases the device country with Locale.US so the result does not depend on the device's
     * case rules, then looks it up in countryCodes. For example, country PA becomes pa: the result
     * is 15 if pa is listed, and 6 if it is not or if countryCodes is null.
     */
    public static int countryPassengerLimit() {
        String country = Locale.getDefault().getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "getDefault().country");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String strToLowerCase = country.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(strToLowerCase, "this as java.lang.String).toLowerCase(locale)");
        List list = countryCodes;
        Boolean boolValueOf = list != null ? Boolean.valueOf(list.contains(strToLowerCase)) : null;
        return Intrinsics.areEqual(boolValueOf, Boolean.TRUE) ? 15 : 6;
    }

    /**
     * Reads the flag through the delegate, passing INSTANCE as the receiver and the stored
     * property reference.
     */
    public final boolean getPayWithMiles() {
        return ((Boolean) payWithMilesDelegate.getValue(this, delegatedProperties[0])).booleanValue();
    }
}
