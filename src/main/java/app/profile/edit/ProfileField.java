/*
 * Lists the editable profile fields, each tied to a FieldCategory fixed at declaration. There are
 * four basic, six passport, four identification and four address fields.
 */
package app.profile.edit;

public enum ProfileField {
    TITLE(FieldCategory.BASIC),
    GENDER(FieldCategory.BASIC),
    COUNTRY_CODE(FieldCategory.BASIC),
    PHONE_NUMBER(FieldCategory.BASIC),
    PASSPORT(FieldCategory.PASSPORT),
    PASSPORT_EXPIRATION_DATE(FieldCategory.PASSPORT),
    KNOW_TRAVELER_NUMBER(FieldCategory.PASSPORT),
    REDRESS_NUMBER(FieldCategory.PASSPORT),
    COUNTRY_PASSPORT(FieldCategory.PASSPORT),
    COUNTRY_NATIONALITY(FieldCategory.PASSPORT),
    DOCUMENT_TYPE(FieldCategory.IDENTIFICATION),
    DOCUMENT_NUMBER(FieldCategory.IDENTIFICATION),
    DOCUMENT_EXPIRATION_DATE(FieldCategory.IDENTIFICATION),
    COUNTRY_DOCUMENT(FieldCategory.IDENTIFICATION),
    MAIN_ADDRESS(FieldCategory.ADDRESS),
    AUX_ADDRESS(FieldCategory.ADDRESS),
    COUNTRY_ADDRESS(FieldCategory.ADDRESS),
    STATE_ADDRESS(FieldCategory.ADDRESS);

    /**
     * Set once by the private constructor and never reassigned, so each constant's category stays
     * the one given in its declaration.
     */
    public final FieldCategory category;

    private ProfileField(FieldCategory category) {
        this.category = category;
    }
}
