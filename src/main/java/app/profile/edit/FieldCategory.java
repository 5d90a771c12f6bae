/*
 * Sorts profile fields into basic, passport, identification and address groups, and each
 * ProfileField names one of them.
 */
package app.profile.edit;

public enum FieldCategory {
    BASIC, PASSPORT, IDENTIFICATION, ADDRESS
}
