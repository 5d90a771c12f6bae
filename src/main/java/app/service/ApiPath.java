/*
 * Enumerates backend endpoint paths, each kept in the public path field and meant to follow a base
 * address. Some are fixed strings. Others are templates whose placeholders, some of them inside
 * the query string, must be filled through String.format before the path is usable.
 */
package app.service;

public enum ApiPath {
    PATH_ITINERARY("/itinerary"),
    /**
     * %1s, %2s and %3s are plain %s with a minimum width of one, not argument indexes. They take
     * arguments in order, so formatting with "A", "B", "C" gives /retract/A/B/C.
     */
    PATH_RETRACT("/retract/%1s/%2s/%3s"),
    PATH_REBOOK("/rebooking/%1s/%2s/%3s"),
    PATH_SET_MAP("/seat/mytrips"),
    PATH_PAYLATER("/pl/mytrips"),
    PAST_TRIPS("/obrino/get-past-trips"),
    ADD_NEW_PNR("/obrino/add-new-trip"),
    DELETE_PNR("/obrino/delete-trip"),
    CONFIRMATION_EMAIL("/obrino/confirm-personal-data/%1s"),
    UPGRADE_PASSENGERS("/obrino/get-upgrade-passengers"),
    STANDBY_PASSENGERS("/obrino/get-standby-passengers"),
    CONTACT_NUMBERS("/catalog/call-numbers"),
    REFRESH_TRIPS("/obrino/refresh-trips"),
    REFRESH_TRIP("/obrino/refresh-trip"),
    GET_COPA_CLUB("/ancillaries/reservation/lounge-clubs/%1s"),
    REFRESH_TRIP_BY_MESSAGE_ID("/obrino/refresh-trip-by-message-id"),
    SYNC_RESERVATION("/obrino/sync-reservation"),
    CHANGE_DEV_CONF("/obrino/change-dev-conf"),
    GET_CONTENTS("/contents/cms/items"),
    APPS_VERSIONS("/obrino/apps-versions/android"),
    /**
     * String.format inserts the date and flight number exactly as given and does no URL encoding
     * of these query values.
     */
    CATALOG_FLIGHT_STATUS_SEARCH("/catalog/flightStatus/byflightnumberdate?flightDate=%1s&flightNumber=%2s"),
    CATALOG_FLIGHT_STATUS_SEARCH_BY_ORIGIN_DESTINATION("/catalog/flightStatus/byflightinfo?flightDate=%1s&departureStation=%2s&arrivalStation=%3s"),
    AIRPORTS("/obrino/get-airports"),
    ADD_SPECIAL_REQUEST("/reservation/ssr/add-ssr"),
    COMPLETE_MINOR("/reservation/complete-sc-minor/%1s"),
    ADD_FFN("/reservation/loyalty/%1s/%2s/%3s"),
    OFFER_UPGRADE("/catalog/offer-upgrade/%1s/%2s"),
    READ_SEATS_COOKIES("/catalog/read-seats-cookies"),
    TRIP_TAXES("/obrino/trip-taxes/%1s"),
    TRIP_EXTRAS("/obrino/trip-extras/%1s"),
    BUILD_PAY_LATER_COOKIE("/catalog/build-pay-later-cookie"),
    READ_PAYMENTS_COOKIES("/catalog/read-payments-cookies"),
    BOARDING_PASS("/boardingPass"),
    PROFILE_EXTENDED("/loyalty/passenger/%1s/profile/extended"),
    MEMBER_SHIP_CARD("/loyalty/passenger/%1s/memberShipCard"),
    UPDATE_PROFILE("/loyalty/updateProfile"),
    LOYALTY_NOTIFICATIONS_SUBSCRIBE("/loyalty/notifications/subscribe"),
    LOYALTY_NOTIFICATIONS_UNSUBSCRIBE("/loyalty/notifications/unsubscribe"),
    AIRPORTS_BOOKING("/catalog/booking-airports"),
    /**
     * Formatting fills only the origin query value. The unformatted AIRPORTS_BOOKING entry above
     * is the same path without a filter.
     */
    AIRPORTS_BOOKING_FILTER("/catalog/booking-airports?origin=%1s"),
    AIRLINES_BOOKING("/catalog/airlines"),
    AIRPORTS_MILES("/catalog/all-airports?filter=%1s"),
    STORE_FRONTS("/catalog/storefronts"),
    MOVEMENTS("/loyalty/passenger/%1s/activities"),
    CONTACT_SERVICES("/catalog/contactServices"),
    SEARCH_RESERVATION_TO_CHECK_IN("/reservation/%1s/%2s"),
    RENEWAL("/loyalty/renewal"),
    LOGIN("/loyalty/login"),
    LOGOUT("/loyalty/logout"),
    LOYALTY_VALIDATE("/loyalty/validate"),
    POINTS_COMMERCE_PLATFORM("/loyalty/passenger/points-commerce-platform"),
    COUNTRIES("/catalog/countries"),
    ESTA_COUNTRIES("/catalog/estacountries"),
    US_STATES("/catalog/us-states"),
    FF_PROGRAMS("/catalog/frequent-flyer-programs"),
    SAVE_TIF("/reservation/%1s/tif/save-complete"),
    AUTOMATIC_SUBSCRIPTION("/reservation/checkin/%1s/automatic/subscription"),
    PROMO_CODE("/catalog/promocode/%1s"),
    BOOKING_CORRELATION_ID("/loyalty/session/correlationid/create"),
    BAGGAGE_ALLOWANCE("/reservation/baggageallowance/%1s"),
    /**
     * Takes seven positional %s arguments in order. Passing fewer makes String.format throw
     * MissingFormatArgumentException.
     */
    FARE_RULES("/reservation/fare-rules/%s/%s/%s/%s/%s/%s/%s"),
    DOCUMENTS_TYPES("/catalog/dictionary/travel-companion-document-types"),
    PROFILE_TITLES("/catalog/dictionary/titles"),
    STATES_BY_COUNTRY("/catalog/country/%s/states"),
    CREATE_COOKIES("/catalog/create-cookies"),
    GET_SIMPLE_ID("/catalog/get-simple-id"),
    CREATE_COPA_CLUB_PASSES("/ancillaries/lounge-club/passes"),
    SEND_RECEIPT("/obrino/send-receipt"),
    MILES_PAYMENT("/miles");

    /**
     * Relative path or template exactly as declared. Templates still hold their placeholders until
     * formatted.
     */
    public final String path;

    ApiPath(String path) {
        this.path = path;
    }
}
