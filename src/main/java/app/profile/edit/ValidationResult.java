/*
 * Outcome of a check: OK or one of four failure kinds.
 */
package app.profile.edit;

public enum ValidationResult {
    OK, INVALID_STATE, INVALID_COUNTRY, INVALID_FORMAT, REQUIRED_FIELD
}
