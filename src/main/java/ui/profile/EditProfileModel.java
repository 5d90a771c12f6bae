/*
 * Carries 24 values, 22 strings plus an ObservableBoolean and a raw EnumMap, with seven final
 * fields and the other seventeen reassignable in place. The constructor stores whatever it is
 * given after checking only three values for null. copy builds a new instance field by field from
 * a source, a bit mask and twelve replacement values, and requires every resulting value to be
 * non-null. equals, hashCode and toString cover all 24 fields in declaration order, so they
 * reflect the values the mutable fields hold at the time of each call.
 */
package ui.profile;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

import app.work.WorkUtils;

import hashing.HashCombiner;

import java.util.EnumMap;

public final class EditProfileModel {

    /**
     * givenName, surname and phoneRegex are the only fields the constructor checks; the other
     * final fields, birthDate, email, isFemale and labelsState, are stored unchecked.
     */
    public final String givenName;
    public final String surname;
    public final String birthDate;
    public final String email;
    /**
     * From here most fields are public and non-final, so callers may reassign them after
     * construction, which changes what equals and hashCode return.
     */
    public String nameTitle;
    public final ObservableBoolean isFemale;
    public String countryCode;
    public final String phoneRegex;
    public String phoneNumber;
    public String citizenCountry;
    public String passport;
    public String passportIssueCountry;
    public String passportExpirationDate;
    public String knownTravelerNumber;
    public String redressNumber;
    public String documentType;
    public String documentNumber;
    public String documentCountry;
    public String documentExpiration;
    public String addressCountry;
    public String addressState;
    public String addressMain;
    public String addressAux;
    /**
     * Raw EnumMap with no key type given; equals compares it by entries and hashCode adds its hash
     * last.
     */
    public final EnumMap labelsState;

    public EditProfileModel(
        String givenName, String surname, String birthDate, String email,
        String nameTitle, ObservableBoolean isFemale, String countryCode,
        String phoneRegex, String phoneNumber, String citizenCountry,
        String passport, String passportIssueCountry, String passportExpirationDate,
        String knownTravelerNumber, String redressNumber, String documentType,
        String documentNumber, String documentCountry, String documentExpiration,
        String addressCountry, String addressState, String addressMain,
        String addressAux, EnumMap labelsState
    ) {
        // Only three of the 24 arguments are checked here; copy checks all 24 before it reaches
        // this constructor.
        WorkUtils.requireNonNulls(
            givenName, "givenName",
            surname, "surname",
            phoneRegex, "phoneRegex"
        );
        this.givenName = givenName;
        this.surname = surname;
        this.birthDate = birthDate;
        this.email = email;
        this.nameTitle = nameTitle;
        this.isFemale = isFemale;
        this.countryCode = countryCode;
        this.phoneRegex = phoneRegex;
        this.phoneNumber = phoneNumber;
        this.citizenCountry = citizenCountry;
        this.passport = passport;
        this.passportIssueCountry = passportIssueCountry;
        this.passportExpirationDate = passportExpirationDate;
        this.knownTravelerNumber = knownTravelerNumber;
        this.redressNumber = redressNumber;
        this.documentType = documentType;
        this.documentNumber = documentNumber;
        this.documentCountry = documentCountry;
        this.documentExpiration = documentExpiration;
        this.addressCountry = addressCountry;
        this.addressState = addressState;
        this.addressMain = addressMain;
        this.addressAux = addressAux;
        this.labelsState = labelsState;
    }

    public static EditProfileModel copy(
        EditProfileModel source,
        String newNameTitle, ObservableBoolean newIsFemale, String newCountryCode,
        String newPhoneRegex, String newCitizenCountry, String newPassportIssueCountry,
        String newDocumentType, String newDocumentNumber, String newDocumentCountry,
        String newDocumentExpiration, String newAddressCountry, String newAddressState,
        int mask
    ) {
        // Each bit of mask, from 0x1 for givenName up to 0x800000 for labelsState in declaration
        // order, keeps the source value when set; when clear, the field takes its new* argument
        // or, for the 12 fields without one, null.
        var givenNameP = (mask & 0x00001) != 0 ? source.givenName : null;
        var surnameP = (mask & 0x00002) != 0 ? source.surname : null;
        var birthDateP = (mask & 0x00004) != 0 ? source.birthDate : null;
        var emailP = (mask & 0x00008) != 0 ? source.email : null;
        // For example, mask 0xFFFFEF clears only bit 0x10, so the copy takes newNameTitle and
        // every other value from source.
        var nameTitleP = (mask & 0x00010) != 0 ? source.nameTitle : newNameTitle;
        var isFemaleP = (mask & 0x00020) != 0 ? source.isFemale : newIsFemale;
        var countryCodeP = (mask & 0x00040) != 0 ? source.countryCode : newCountryCode;
        var phoneRegexP = (mask & 0x00080) != 0 ? source.phoneRegex : newPhoneRegex;
        var phoneNumberP = (mask & 0x00100) != 0 ? source.phoneNumber : null;
        var citizenCountryP = (mask & 0x00200) != 0 ? source.citizenCountry : newCitizenCountry;
        var passportP = (mask & 0x00400) != 0 ? source.passport : null;
        var passportIssueCountryP = (mask & 0x00800) != 0 ? source.passportIssueCountry : newPassportIssueCountry;
        var passportExpirationDateP = (mask & 0x01000) != 0 ? source.passportExpirationDate : null;
        var knownTravelerNumberP = (mask & 0x02000) != 0 ? source.knownTravelerNumber : null;
        var redressNumberP = (mask & 0x04000) != 0 ? source.redressNumber : null;
        var documentTypeP = (mask & 0x08000) != 0 ? source.documentType : newDocumentType;
        var documentNumberP = (mask & 0x10000) != 0 ? source.documentNumber : newDocumentNumber;
        var documentCountryP = (mask & 0x20000) != 0 ? source.documentCountry : newDocumentCountry;
        var documentExpirationP = (mask & 0x40000) != 0 ? source.documentExpiration : newDocumentExpiration;
        var addressCountryP = (mask & 0x80000) != 0 ? source.addressCountry : newAddressCountry;
        var addressStateP = (mask & 0x100000) != 0 ? source.addressState : newAddressState;
        var addressMainP = (mask & 0x200000) != 0 ? source.addressMain : null;
        var addressAuxP = (mask & 0x400000) != 0 ? source.addressAux : null;
        var labelsStateP = (mask & 0x800000) != 0 ? source.labelsState : null;
        // Every resolved value must be non-null, so the 12 fields without a new* parameter need
        // their bits set, giving 0xE0750F as the smallest mask that can pass; any new* argument
        // whose bit is clear must be non-null, and a null already stored in source fails here when
        // its bit is set.
        Intrinsics.checkNotNullParameter(givenNameP, "givenName");
        Intrinsics.checkNotNullParameter(surnameP, "surname");
        Intrinsics.checkNotNullParameter(birthDateP, "birthDate");
        Intrinsics.checkNotNullParameter(emailP, "email");
        Intrinsics.checkNotNullParameter(nameTitleP, "nameTitle");
        Intrinsics.checkNotNullParameter(isFemaleP, "isFemale");
        Intrinsics.checkNotNullParameter(countryCodeP, "countryCode");
        Intrinsics.checkNotNullParameter(phoneRegexP, "phoneRegex");
        Intrinsics.checkNotNullParameter(phoneNumberP, "phoneNumber");
        Intrinsics.checkNotNullParameter(citizenCountryP, "citizenCountry");
        Intrinsics.checkNotNullParameter(passportP, "passport");
        Intrinsics.checkNotNullParameter(passportIssueCountryP, "passportIssueCountry");
        Intrinsics.checkNotNullParameter(passportExpirationDateP, "passportExpirationDate");
        Intrinsics.checkNotNullParameter(knownTravelerNumberP, "knownTravelerNumber");
        Intrinsics.checkNotNullParameter(redressNumberP, "redressNumber");
        Intrinsics.checkNotNullParameter(documentTypeP, "documentType");
        Intrinsics.checkNotNullParameter(documentNumberP, "documentNumber");
        Intrinsics.checkNotNullParameter(documentCountryP, "documentCountry");
        Intrinsics.checkNotNullParameter(documentExpirationP, "documentExpiration");
        Intrinsics.checkNotNullParameter(addressCountryP, "addressCountry");
        Intrinsics.checkNotNullParameter(addressStateP, "addressState");
        Intrinsics.checkNotNullParameter(addressMainP, "addressMain");
        Intrinsics.checkNotNullParameter(addressAuxP, "addressAux");
        Intrinsics.checkNotNullParameter(labelsStateP, "labelsState");
        // Only references are passed, so with bits 0x20 and 0x800000 set the copy shares the
        // source's ObservableBoolean and EnumMap objects, and a change to either is seen through
        // both instances.
        return new EditProfileModel(
            givenNameP, surnameP, birthDateP, emailP, nameTitleP, isFemaleP, countryCodeP,
            phoneRegexP, phoneNumberP, citizenCountryP, passportP, passportIssueCountryP,
            passportExpirationDateP, knownTravelerNumberP, redressNumberP, documentTypeP,
            documentNumberP, documentCountryP, documentExpirationP, addressCountryP,
            addressStateP, addressMainP, addressAuxP, labelsStateP
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Fields are checked in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal.
        if (!(other instanceof EditProfileModel that)) return false;
        var thatGivenName = that.givenName;
        if (!Intrinsics.areEqual(this.givenName, thatGivenName)) return false;
        var thatSurname = that.surname;
        if (!Intrinsics.areEqual(surname, thatSurname)) return false;
        var thatBirthDate = that.birthDate;
        if (!Intrinsics.areEqual(birthDate, thatBirthDate)) return false;
        var thatEmail = that.email;
        if (!Intrinsics.areEqual(email, thatEmail)) return false;
        var thatNameTitle = that.nameTitle;
        if (!Intrinsics.areEqual(nameTitle, thatNameTitle)) return false;
        var thatIsFemale = that.isFemale;
        if (!Intrinsics.areEqual(isFemale, thatIsFemale)) return false;
        var thatCountryCode = that.countryCode;
        if (!Intrinsics.areEqual(countryCode, thatCountryCode)) return false;
        var thatPhoneRegex = that.phoneRegex;
        if (!Intrinsics.areEqual(phoneRegex, thatPhoneRegex)) return false;
        var thatPhoneNumber = that.phoneNumber;
        if (!Intrinsics.areEqual(phoneNumber, thatPhoneNumber)) return false;
        var thatCitizenCountry = that.citizenCountry;
        if (!Intrinsics.areEqual(citizenCountry, thatCitizenCountry)) return false;
        var thatPassport = that.passport;
        if (!Intrinsics.areEqual(passport, thatPassport)) return false;
        var thatPassportIssueCountry = that.passportIssueCountry;
        if (!Intrinsics.areEqual(passportIssueCountry, thatPassportIssueCountry)) return false;
        var thatPassportExpirationDate = that.passportExpirationDate;
        if (!Intrinsics.areEqual(passportExpirationDate, thatPassportExpirationDate)) return false;
        var thatKnownTravelerNumber = that.knownTravelerNumber;
        if (!Intrinsics.areEqual(knownTravelerNumber, thatKnownTravelerNumber)) return false;
        var thatRedressNumber = that.redressNumber;
        if (!Intrinsics.areEqual(redressNumber, thatRedressNumber)) return false;
        var thatDocumentType = that.documentType;
        if (!Intrinsics.areEqual(documentType, thatDocumentType)) return false;
        var thatDocumentNumber = that.documentNumber;
        if (!Intrinsics.areEqual(documentNumber, thatDocumentNumber)) return false;
        var thatDocumentCountry = that.documentCountry;
        if (!Intrinsics.areEqual(documentCountry, thatDocumentCountry)) return false;
        var thatDocumentExpiration = that.documentExpiration;
        if (!Intrinsics.areEqual(documentExpiration, thatDocumentExpiration)) return false;
        var thatAddressCountry = that.addressCountry;
        if (!Intrinsics.areEqual(addressCountry, thatAddressCountry)) return false;
        var thatAddressState = that.addressState;
        if (!Intrinsics.areEqual(addressState, thatAddressState)) return false;
        var thatAddressMain = that.addressMain;
        if (!Intrinsics.areEqual(addressMain, thatAddressMain)) return false;
        var thatAddressAux = that.addressAux;
        if (!Intrinsics.areEqual(addressAux, thatAddressAux)) return false;
        var thatLabelsState = that.labelsState;
        // EnumMap equality compares entries, so two distinct maps holding the same entries still
        // match.
        if (!Intrinsics.areEqual(labelsState, thatLabelsState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // givenName, isFemale and labelsState are hashed by calling hashCode on them directly, so
        // each must be non-null here; the constructor guarantees this for givenName alone.
        var result = givenName.hashCode();
        // The first partial result is multiplied by 31 before combining, while later HashCombiner
        // calls take the running value as it is.
        result = HashCombiner.combine(surname, result * 31, 31);
        result = HashCombiner.combine(birthDate, result, 31);
        result = HashCombiner.combine(email, result, 31);
        // nameTitle and the other non-final fields feed the hash, so reassigning one after the
        // object is stored in a HashMap or HashSet leaves it under its old hash.
        result = HashCombiner.combine(nameTitle, result, 31);
        // isFemale is folded in directly: its hash plus the running value, times 31.
        result = (isFemale.hashCode() + result) * 31;
        result = HashCombiner.combine(countryCode, result, 31);
        result = HashCombiner.combine(phoneRegex, result, 31);
        result = HashCombiner.combine(phoneNumber, result, 31);
        result = HashCombiner.combine(citizenCountry, result, 31);
        result = HashCombiner.combine(passport, result, 31);
        result = HashCombiner.combine(passportIssueCountry, result, 31);
        result = HashCombiner.combine(passportExpirationDate, result, 31);
        result = HashCombiner.combine(knownTravelerNumber, result, 31);
        result = HashCombiner.combine(redressNumber, result, 31);
        result = HashCombiner.combine(documentType, result, 31);
        result = HashCombiner.combine(documentNumber, result, 31);
        result = HashCombiner.combine(documentCountry, result, 31);
        result = HashCombiner.combine(documentExpiration, result, 31);
        result = HashCombiner.combine(addressCountry, result, 31);
        result = HashCombiner.combine(addressState, result, 31);
        result = HashCombiner.combine(addressMain, result, 31);
        result = HashCombiner.combine(addressAux, result, 31);
        // labelsState's hash is added last with no further multiply by 31.
        result = result + labelsState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Lists all 24 fields in declaration order as name=value; string concatenation prints null
        // fields as "null" and shows isFemale and labelsState through their own toString.
        return "EditProfileModel(" +
            "givenName=" + givenName + ", " +
            "surname=" + surname + ", " +
            "birthDate=" + birthDate + ", " +
            "email=" + email + ", " +
            "nameTitle=" + nameTitle + ", " +
            "isFemale=" + isFemale + ", " +
            "countryCode=" + countryCode + ", " +
            "phoneRegex=" + phoneRegex + ", " +
            "phoneNumber=" + phoneNumber + ", " +
            "citizenCountry=" + citizenCountry + ", " +
            "passport=" + passport + ", " +
            "passportIssueCountry=" + passportIssueCountry + ", " +
            "passportExpirationDate=" + passportExpirationDate + ", " +
            "knownTravelerNumber=" + knownTravelerNumber + ", " +
            "redressNumber=" + redressNumber + ", " +
            "documentType=" + documentType + ", " +
            "documentNumber=" + documentNumber + ", " +
            "documentCountry=" + documentCountry + ", " +
            "documentExpiration=" + documentExpiration + ", " +
            "addressCountry=" + addressCountry + ", " +
            "addressState=" + addressState + ", " +
            "addressMain=" + addressMain + ", " +
            "addressAux=" + addressAux + ", " +
            "labelsState=" + labelsState + ")"
        ;
    }
}
