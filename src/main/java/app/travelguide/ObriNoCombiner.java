/*
 * Builds one travel guide for each origin–destination group of a trip by combining the latest
 * flight checks, the trip and the meal list, then emits the guides paired with the trip. For each
 * group from groupFlightsByOD it takes the OD at the same position in trip.getOds(), so the map's
 * iteration order has to line up with that list. It collects the group's passengers and picks
 * three flights: the first, the first final-destination flight and the flight after the last
 * layover. From these it derives formatted times, per-leg route and meal rows, a check-in status
 * with actions bound to the view model, and flight details. Most missing strings become empty
 * text.
 */
package app.travelguide;

import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightChecks;
import com.weldaro.copaAirlines.domainLayer.models.entities.Meal;
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.OriginsDestinations;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.TravelReminder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import animation2.TripSeatsLambda;
import app.ui5.DispatchAction;
import collections.EmptyList;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils2;
import io.reactivex.functions.Function3;
import text.regex.StringUtils;
import kotlin.Pair;
import app.util4.FlightDateFormatter;

/**
 * Keeps the view model so lastName can be compared with flight keys, and so the check-in actions
 * built for each guide can call back into it.
 */
public final class ObriNoCombiner implements Function3 {
    public final ObriNoViewModel viewModel;

    public ObriNoCombiner(ObriNoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Argument order must match the source order given to combineLatest in ObriNoViewModel:
        // flight checks, trip, meals.
        List meals = (List) obj3;
        Trip trip = (Trip) obj2;
        List flightChecks = (List) obj;
        // Each map entry is one origin–destination group, with its key and its flights.
        Iterable<Map.Entry<String, List<Flight>>> entrySet = (Iterable) trip.groupFlightsByOD().entrySet();
        // collectionSizeOrDefault sizes the list from the entry set when it is a collection, and
        // uses 10 otherwise.
        ArrayList travelGuides = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
        int index = 0;
        for (Map.Entry<String, List<Flight>> entry : entrySet) {
            int nextIndex = index + 1;
            // index can only go negative after wrapping past Integer.MAX_VALUE, and that case
            // throws instead of reading the ODs list with a negative position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Position matching relies on the ODs list having at least as many entries as there
            // are groups.
            OriginsDestinations originsDestinations = (OriginsDestinations) trip.getOds().get(index);
            List<Flight> flights = entry.getValue();

            // Passengers from every flight of the group are pooled, so a passenger booked on two
            // legs appears twice.
            ArrayList passengers = new ArrayList<>();
            for (Flight flight : flights) {
                List flightPassengers = flight.getPassengers();
                // A flight with no passenger list adds nothing instead of breaking addAll.
                if (flightPassengers == null) {
                    flightPassengers = EmptyList.INSTANCE;
                }
                CollectionsKt.addAll(passengers, flightPassengers);
            }

            // firstOrNull gives null for an empty group, which is why each later use of
            // firstFlight is null-checked.
            Flight firstFlight = (Flight) CollectionUtils2.firstOrNull(flights);
            Flight finalFlight = null;
            // Only the first flight flagged as final destination counts; if none is flagged,
            // finalFlight stays null and the values that depend on it fall back.
            for (Flight flight : flights) {
                if (flight.isFinalDestination()) {
                    finalFlight = flight;
                    break;
                }
            }

            // The layover flight is the one following the last flight that has a layover time.
            Flight layoverFlight = null;
            Integer layoverHours = null;
            Integer layoverMinutes = null;
            int flightIndex = 0;
            for (Flight flight : flights) {
                int nextFlightIndex = flightIndex + 1;
                if (flightIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (flight.getLayoverTime() != null) {
                    // Layover time is in minutes here: 135 gives 2 hours and 15 minutes. When the
                    // layover is on the group's last flight, getOrNull returns null and no layover
                    // view is shown.
                    layoverHours = flight.getLayoverTime().intValue() / 60;
                    layoverMinutes = flight.getLayoverTime().intValue() % 60;
                    layoverFlight = (Flight) CollectionUtils2.getOrNull(nextFlightIndex, flights);
                }
                flightIndex = nextFlightIndex;
            }

            String firstBoardingTime;
            // The first flight's boarding and gate-closing times are formatted only when present;
            // otherwise the guide shows empty text.
            if ((firstFlight != null ? firstFlight.getFlightBoardingTime() : null) != null) {
                firstBoardingTime = FlightDateFormatter.formatTime(firstFlight.getFlightBoardingTime());
            } else {
                firstBoardingTime = "";
            }
            String firstClosingGateTime;
            if ((firstFlight != null ? firstFlight.getFlightClosingGateEstimatedDate() : null) != null) {
                firstClosingGateTime = FlightDateFormatter.formatTime(firstFlight.getFlightClosingGateEstimatedDate());
            } else {
                firstClosingGateTime = "";
            }

            String flightBoardingTime = layoverFlight != null ? layoverFlight.getFlightBoardingTime() : null;
            String layoverGateTime;
            // Layover times are formatted only for a non-empty string, so an empty boarding time
            // shows as empty text and is never passed to the formatter.
            if (flightBoardingTime != null && flightBoardingTime.length() != 0) {
                String layoverBoardingTime;
                if (layoverFlight == null || (layoverBoardingTime = layoverFlight.getFlightBoardingTime()) == null) {
                    layoverBoardingTime = "";
                }
                layoverGateTime = FlightDateFormatter.formatTime(layoverBoardingTime);
            } else {
                layoverGateTime = "";
            }
            String flightClosingGateEstimatedDate = layoverFlight != null ? layoverFlight.getFlightClosingGateEstimatedDate() : null;
            String layoverClosingGateTime;
            if (flightClosingGateEstimatedDate != null && flightClosingGateEstimatedDate.length() != 0) {
                String layoverClosingGateDate;
                if (layoverFlight == null
                        || (layoverClosingGateDate = layoverFlight.getFlightClosingGateEstimatedDate()) == null) {
                    layoverClosingGateDate = "";
                }
                layoverClosingGateTime = FlightDateFormatter.formatTime(layoverClosingGateDate);
            } else {
                layoverClosingGateTime = "";
            }

            // The group's flight numbers limit the meal list to meals for this group's own
            // flights.
            ArrayList flightNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flights, 10));
            for (Flight flight : flights) {
                flightNumbers.add(flight.getFlightNumber());
            }
            ArrayList flightMeals = new ArrayList<>();
            for (Object item : meals) {
                Meal meal = (Meal) item;
                if (flightNumbers.contains(meal.getFlightNumber())) {
                    flightMeals.add(item);
                }
            }

            boolean matchesFlightKey = false;
            for (Flight flight : flights) {
                // The group is marked when any of its flight keys equals the view model's
                // lastName.
                if (Intrinsics.areEqual(flight.getFlightKey(), viewModel.lastName)) {
                    matchesFlightKey = true;
                    break;
                }
            }

            Flight notFlownFlight = null;
            for (Flight flight : flights) {
                if (flight.hasNotFlown()) {
                    notFlownFlight = flight;
                    break;
                }
            }
            // Availability is judged on the first flight that has not flown, against the current
            // time, so a group whose flights have all flown is never available.
            boolean isTravelGuideAvailable = notFlownFlight != null && notFlownFlight.isTravelGuideAvailable(new Date());

            String key = entry.getKey();
            String originDepartureAirport;
            // Falls back to empty text when the group is empty or the location is null.
            if (firstFlight == null || (originDepartureAirport = firstFlight.getArrivalLocation()) == null) {
                originDepartureAirport = "";
            }
            String originDestinationAirport;
            if (finalFlight == null || (originDestinationAirport = finalFlight.getArrivalLocation()) == null) {
                originDestinationAirport = "";
            }
            // The displayed date comes from the group's last flight.
            String flightDate = ((Flight) CollectionUtils2.last(flights)).getFlightDate();

            ArrayList routeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flights, 10));
            for (Flight flight : flights) {
                // Each route row reads as "DEP ‒ ARR" and "airline code, number · entertainment".
                // It is flagged only when the entertainment text is neither blank nor the
                // placeholder "-".
                routeItems.add(new RouteItem(flight.getDepartureCode() + " ‒ " + flight.getArrivalCode(),
                        flight.getAirlineCode() + flight.getFlightNumber() + " · " + flight.getEntertainment(),
                        !StringUtils.isBlank(flight.getEntertainment())
                        && !Intrinsics.areEqual(flight.getEntertainment(), "-")));
            }

            ArrayList mealItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flights, 10));
            for (Flight flight : flights) {
                Meal meal = null;
                // Interline flights skip the meal lookup, so their rows carry an empty description
                // and are not flagged.
                if (!flight.isInterline()) {
                    for (Object item : flightMeals) {
                        if (Intrinsics.areEqual(((Meal) item).getFlightNumber(), flight.getFlightNumber())) {
                            meal = (Meal) item;
                            break;
                        }
                    }
                }
                String mealDescription;
                // isFirstClassService is a Boolean, so null counts as not first class and selects
                // the basic meal.
                if (Intrinsics.areEqual(flight.isFirstClassService(), Boolean.TRUE)) {
                    mealDescription = meal != null ? meal.getMealBusiness() : null;
                } else {
                    mealDescription = meal != null ? meal.getMealBasic() : null;
                }
                // A meal row is flagged only when the chosen description is non-null and
                // non-empty.
                mealItems.add(new MealItem(flight.getDepartureCode() + " ‒ " + flight.getArrivalCode(),
                        flight.getAirlineCode() + flight.getFlightNumber() + " · " + (mealDescription == null ? "" : mealDescription),
                        !(mealDescription == null || mealDescription.length() == 0)));
            }

            boolean hasSeenTravelRequirements = false;
            // Requirements count as seen only when a seen check matches the final flight's number.
            // With no final flight, only a check whose own flight number is null would match.
            for (Object item : flightChecks) {
                FlightChecks checks = (FlightChecks) item;
                if (checks.getHasSeenTravelRequirements()
                        && Intrinsics.areEqual(checks.getFlightNumber(), finalFlight != null ? finalFlight.getFlightNumber() : null)) {
                    hasSeenTravelRequirements = true;
                    break;
                }
            }

            // True when the trip is not a group PNR and no passenger is marked "NRS".
            boolean isTripGroupOrNotInRES = false;
            // A group PNR leaves the flag false without looking at passengers.
            if (!trip.isGroupPNR()) {
                boolean hasNotInRes = false;
                for (Object item : passengers) {
                    if (Intrinsics.areEqual(((Passenger) item).getTypeCode(), "NRS")) {
                        hasNotInRes = true;
                        break;
                    }
                }
                isTripGroupOrNotInRES = !hasNotInRes;
            }

            // Infants are exempt. Any other passenger with a null or empty seat clears the flag,
            // and an empty passenger list leaves it true.
            boolean areSeatsAssigned = true;
            for (Object item : passengers) {
                Passenger passenger = (Passenger) item;
                String seat = passenger.getSeat();
                if ((seat == null || seat.length() == 0) && !passenger.isInfant()) {
                    areSeatsAssigned = false;
                    break;
                }
            }

            // An empty passenger list counts as fully checked in.
            boolean isCheckInDone = true;
            for (Object item : passengers) {
                if (!((Passenger) item).getCheckedIn()) {
                    isCheckInDone = false;
                    break;
                }
            }

            // Check-in can start only when the group's first flight exists and reports check-in
            // open.
            boolean canDoCheckIn = firstFlight != null && firstFlight.isCheckInOpen();
            // The status bundles the flags above with three action objects built on the view
            // model. These capture finalFlight, firstFlight and the trip as they were when this
            // guide was built.
            CheckInStatus checkInStatus = new CheckInStatus(hasSeenTravelRequirements,
                    new DispatchAction(viewModel, 14, finalFlight),
                    new TripSeatsLambda(viewModel, firstFlight, trip, finalFlight, 9), areSeatsAssigned,
                    isTripGroupOrNotInRES, new ObriNoAction(viewModel, 1), isCheckInDone, canDoCheckIn);

            // These departure fields all come from the first flight and fall back to empty text
            // for an empty group.
            String terminal;
            if (firstFlight == null || (terminal = firstFlight.getTerminal()) == null) {
                terminal = "";
            }
            String departureAirport;
            if (firstFlight == null || (departureAirport = firstFlight.getDepartureAirport()) == null) {
                departureAirport = "";
            }
            String departureCode;
            if (firstFlight == null || (departureCode = firstFlight.getDepartureCode()) == null) {
                departureCode = "";
            }
            String gate;
            if (firstFlight == null || (gate = firstFlight.getGate()) == null) {
                gate = "";
            }
            // The layover view shows only when some flight had a layover time and a following
            // flight exists.
            boolean showLayoverView = layoverFlight != null;
            boolean departsFromPty = Intrinsics.areEqual(firstFlight != null ? firstFlight.getDepartureCode() : null, "PTY");
            // All four reminder values come from the same OD reminder. When it is null, both apply
            // flags are false and both walking times are null.
            TravelReminder prineVexReminders = originsDestinations.getTalviRex();
            boolean applyPrineVex = prineVexReminders != null ? prineVexReminders.getApplyPrineVex() : false;
            TravelReminder kioskReminders = originsDestinations.getTalviRex();
            boolean applyKiosk = kioskReminders != null ? kioskReminders.getApplyKiosk() : false;
            TravelReminder minimumReminders = originsDestinations.getTalviRex();
            Integer walkingTimeMinimum = minimumReminders != null ? minimumReminders.getWalkingTimeMinimum() : null;
            TravelReminder maximumReminders = originsDestinations.getTalviRex();
            Integer walkingTimeMaximum = maximumReminders != null ? maximumReminders.getWalkingTimeMaximum() : null;
            String flightNumber;
            if (firstFlight == null || (flightNumber = firstFlight.getFlightNumber()) == null) {
                flightNumber = "";
            }
            boolean arrivesAtPty = Intrinsics.areEqual(firstFlight != null ? firstFlight.getArrivalCode() : null, "PTY");
            // These two flags need both the first flight's departure and the final flight's
            // arrival, so a missing final flight leaves them false.
            boolean departureDavArrivalPty = Intrinsics.areEqual(firstFlight != null ? firstFlight.getDepartureCode() : null, "DAV")
                    && Intrinsics.areEqual(finalFlight != null ? finalFlight.getArrivalCode() : null, "PTY");
            boolean departurePtyArrivalDav = Intrinsics.areEqual(firstFlight != null ? firstFlight.getDepartureCode() : null, "PTY")
                    && Intrinsics.areEqual(finalFlight != null ? finalFlight.getArrivalCode() : null, "DAV");
            FlightDetails flightDetails = new FlightDetails(terminal, departureAirport, departureCode, gate,
                    layoverFlight, layoverHours, layoverMinutes, showLayoverView, departsFromPty, layoverGateTime,
                    layoverClosingGateTime, applyPrineVex, arrivesAtPty, applyKiosk, walkingTimeMinimum,
                    walkingTimeMaximum, flightNumber, firstBoardingTime, firstClosingGateTime,
                    departureDavArrivalPty, departurePtyArrivalDav);

            travelGuides.add(new TravelGuide(key, matchesFlightKey, isTravelGuideAvailable, originDepartureAirport,
                    originDestinationAirport, routeItems, mealItems, flightDate, checkInStatus, flightDetails));
            // Advanced only at the end of the loop body, so the next group reads the next OD.
            index = nextIndex;
        }
        // The guides and the trip they came from arrive together in one emission.
        return new Pair(travelGuides, trip);
    }
}
