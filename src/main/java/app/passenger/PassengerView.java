package app.passenger; // The passenger counter screen PassengerSelectionLimits sets limits on (PassengerSelectionActivity implements it)

public interface PassengerView {
}
