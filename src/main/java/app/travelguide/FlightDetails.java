package app.travelguide; // A travel guide's departure details (TravelGuide.departure): terminal, gate, layover and the Panama airport reminders

import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;

public final class FlightDetails {
    public final String terminal;
    public final String departureAirport;
    public final String departureCode;
    public final String gate;
    public final Flight layoverFlight;
    public final Integer layoverHours;
    public final Integer layoverMinutes;
    public final boolean showLayoverView;
    public final boolean departsFromPty;
    public final String layoverGateTime;
    public final String layoverClosingGateTime;
    public final boolean applyPrineVex;
    public final boolean arrivesAtPty;
    public final boolean applyKiosk;
    public final Integer walkingTimeMinimum;
    public final Integer walkingTimeMaximum;
    public final String flightNumber;
    public final String boardingTime;
    public final String closingGateTime;
    public final boolean departureDavArrivalPty;
    public final boolean departurePtyArrivalDav;

    public FlightDetails(String terminal, String departureAirport, String departureCode, String gate, Flight layoverFlight,
            Integer layoverHours, Integer layoverMinutes, boolean showLayoverView, boolean departsFromPty, String layoverGateTime,
            String layoverClosingGateTime, boolean applyPrineVex, boolean arrivesAtPty, boolean applyKiosk, Integer walkingTimeMinimum,
            Integer walkingTimeMaximum, String flightNumber, String boardingTime, String closingGateTime,
            boolean departureDavArrivalPty, boolean departurePtyArrivalDav) {
        this.terminal = terminal;
        this.departureAirport = departureAirport;
        this.departureCode = departureCode;
        this.gate = gate;
        this.layoverFlight = layoverFlight;
        this.layoverHours = layoverHours;
        this.layoverMinutes = layoverMinutes;
        this.showLayoverView = showLayoverView;
        this.departsFromPty = departsFromPty;
        this.layoverGateTime = layoverGateTime;
        this.layoverClosingGateTime = layoverClosingGateTime;
        this.applyPrineVex = applyPrineVex;
        this.arrivesAtPty = arrivesAtPty;
        this.applyKiosk = applyKiosk;
        this.walkingTimeMinimum = walkingTimeMinimum;
        this.walkingTimeMaximum = walkingTimeMaximum;
        this.flightNumber = flightNumber;
        this.boardingTime = boardingTime;
        this.closingGateTime = closingGateTime;
        this.departureDavArrivalPty = departureDavArrivalPty;
        this.departurePtyArrivalDav = departurePtyArrivalDav;
    }
}
