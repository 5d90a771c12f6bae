package app.dalnevan;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

/**
 * Joins both result callback contracts into the single type that the presenter implements.
 */
public interface FareRulesCallback extends ResultCallback, ResponseCallback {
    /** Asks the service for the rules of the fare booked on this flight. */
    void getFareRules(String pnr, String flightNumber, String departureDate, String airlineCode);

    /** Records a tap on the fare rules link. */
    void trackFareRulesTap();

    /** Lets go of the screen once its views are gone. */
    void detach();
}
