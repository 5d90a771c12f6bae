/*
 * Holds the app's service addresses as constants read once from string resources when the class is
 * first initialized. The static block fetches each value through
 * ResourceHandler.getApplicationInstance() and checks it with Kotlin's
 * checkNotNullExpressionValue. The application instance must therefore be ready before any field
 * is first touched. Otherwise initialization fails and later accesses to the class throw
 * NoClassDefFoundError. Because the values come from resources, resource qualifiers or build
 * variants can change them without touching this code.
 */
package app.service;

import android.app.Application;

import app.data.ResourceHandler;

import com.weldaro.copaAirlines.MyApplication;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

public abstract class UrlConfig {

    public static final String auxiliaryPath;

    /**
     * Read from R.string.server_url; baseUrl later copies this same string.
     */
    public static final String serverUrl;

    public static final String checkInUrl;

    public static final String bookingUrl;

    public static final String loyaltyUrl;

    public static final String boardingPassUrl;

    /**
     * Read from R.string.reservation_url, like the neighbouring fields each from its own matching
     * resource.
     */
    public static final String reservationUrl;

    public static final String seatMapUrl;

    public static final String myTripsUrl;

    public static final String paymentsUrl;

    public static final String rebookingUrl;

    public static final String rebookingDomain;
    /**
     * The only address here set as a literal in code rather than read from resources.
     */
    public static final String qualtricsUrl;

    /** The backend's address; a request's path is appended to it. */
    public static final String baseUrl;

    /** The Retrofit base of the plain, token and session services (each ends in '/'). */
    public static final String serviceEndpoint;

    /**
     * Base of the token service, read from R.string.token_service_endpoint.
     */
    public static final String tokenServiceEndpoint;

    /**
     * Base of the session service, read from R.string.session_service_endpoint.
     */
    public static final String sessionServiceEndpoint;

    static {
        Application app = MyApplication.App;
        String str = ResourceHandler.getApplicationInstance().getString(R.string.auxiliary_path);
        // Throws NullPointerException carrying this text if the lookup returns null. The quoted
        // string only labels the expression in that message.
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getStr…(R.string.auxiliary_path)");
        auxiliaryPath = str;
        str = ResourceHandler.getApplicationInstance().getString(R.string.server_url);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getString(R.string.server_url)");
        serverUrl = str;
        qualtricsUrl = "https://surveys.example";
        str = ResourceHandler.getApplicationInstance().getString(R.string.check_in_url);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getString(R.string.check_in_url)");
        checkInUrl = str;
        str = ResourceHandler.getApplicationInstance().getString(R.string.booking_url);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getString(R.string.booking_url)");
        bookingUrl = str;
        str = ResourceHandler.getApplicationInstance().getString(R.string.loyalty_url);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getString(R.string.loyalty_url)");
        loyaltyUrl = str;
        str = ResourceHandler.getApplicationInstance().getString(R.string.boarding_pass_url);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getStr…string.boarding_pass_url)");
        boardingPassUrl = str;
        str = ResourceHandler.getApplicationInstance().getString(R.string.reservation_url);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getStr…R.string.reservation_url)");
        reservationUrl = str;
        str = ResourceHandler.getApplicationInstance().getString(R.string.seat_map_url);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getString(R.string.seat_map_url)");
        seatMapUrl = str;
        str = ResourceHandler.getApplicationInstance().getString(R.string.my_trips_url);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getString(R.string.my_trips_url)");
        myTripsUrl = str;
        str = ResourceHandler.getApplicationInstance().getString(R.string.payments_url);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getString(R.string.payments_url)");
        paymentsUrl = str;
        str = ResourceHandler.getApplicationInstance().getString(R.string.fare_information);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getStr….string.fare_information)");
        str = ResourceHandler.getApplicationInstance().getString(R.string.rebooking_url);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getStr…g(R.string.rebooking_url)");
        rebookingUrl = str;
        str = ResourceHandler.getApplicationInstance().getString(R.string.rebooking_domain);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getStr….string.rebooking_domain)");
        rebookingDomain = str;
        // Copies serverUrl, so it must stay below the assignment of serverUrl in this block.
        baseUrl = serverUrl;
        str = ResourceHandler.getApplicationInstance().getString(R.string.service_endpoint);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getString(R.string.service_endpoint)");
        serviceEndpoint = str;
        str = ResourceHandler.getApplicationInstance().getString(R.string.token_service_endpoint);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getString(R.string.token_service_endpoint)");
        tokenServiceEndpoint = str;
        str = ResourceHandler.getApplicationInstance().getString(R.string.session_service_endpoint);
        Intrinsics.checkNotNullExpressionValue(str, "MyApplication.App.getString(R.string.session_service_endpoint)");
        // Every static final field is assigned exactly once in this block. Adding a field means
        // adding its assignment here, or the class will not compile.
        sessionServiceEndpoint = str;
    }
}
