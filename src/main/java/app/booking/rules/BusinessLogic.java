// The booking rules the search forms check before a search starts (BookingCountryChecker implements them).
package app.booking.rules;

import java.util.List;

public interface BusinessLogic {
    boolean isVenezuelaRoute(List origins, List destinations);
}
