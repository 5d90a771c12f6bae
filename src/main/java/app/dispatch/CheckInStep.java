/*
 * Names the two steps a traveler moves through, check-in and boarding pass.
 */
package app.dispatch;

public enum CheckInStep {
    CheckIn,
    BoardingPass
}
