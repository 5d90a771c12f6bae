/*
 * Two constants; CarrierTypeMap gives CARRIER, ordinal 0, the label 1.
 */
package app.boardingpass;

public enum CarrierType {

    CARRIER,
    GENERIC
}
