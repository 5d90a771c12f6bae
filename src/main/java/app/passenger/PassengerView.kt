// The passenger selection screen as its limits helper (PassengerSelectionLimits) holds it.
package app.passenger

interface PassengerView
