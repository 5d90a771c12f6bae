/*
 * Holds a kind tag, a payload and an integer, and uses them in two unrelated ways. With kind 12
 * and a char[] payload it acts as a growable text buffer: appendString grows the array through
 * ensureCapacity, copies characters in at offset and advances it, and toString returns the first
 * offset characters. setFieldValue and updateAddressField instead treat the payload as a
 * BookingFormBinding and offset as a field selector. They forward a picked or typed value to the
 * EditProfileViewModel held as the binding's controller, which validates it and updates its
 * profile draft and live data. Neither form method reads kind, so each instance must be paired
 * with the methods that match its payload.
 */
package app.fonts;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.banner.BannerManager;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import com.weldaro.copaAirlines.domainLayer.models.entities.Country;
import com.weldaro.copaAirlines.domainLayer.models.entities.Document;
import com.weldaro.copaAirlines.domainLayer.models.entities.Passport;
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileComboItem;
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended;
import com.weldaro.copaAirlines.presentationLayer.account.editProfile.EditProfileFragment;
import kotlin.jvm.internal.Intrinsics;

import app.ui7.BookingFormBinding;

import app.util4.FlightDateFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;


import ui.profile.EditProfileModel;

import profile.EditProfileView;
import app.profile.edit.EditProfileViewModel;
import app.profile.edit.ProfileCallbacks;
import app.profile.edit.ProfileField;

import text.regex.StringUtils;

/**
 * There is no synchronization, and appendString reads and writes data and offset in separate
 * steps, so one wrapper must not be used from several threads at once.
 */
public final class TypedWrapper {
    /**
     * Tag for the payload: 12 marks a char[] text buffer, 2 a SparseArray and 4 a JPEG compress
     * format; toString only checks for 12, and the form methods ignore the tag entirely.
     */
    public int kind;
    /**
     * Payload whose type depends on use: a char[] for the text buffer, or a BookingFormBinding for
     * setFieldValue and updateAddressField; every method casts it without checking kind first.
     */
    public Object data;
    /**
     * For a text buffer, this is the count of characters in use, which is both the next write
     * position and the length toString returns; for the form methods it selects which form field a
     * value belongs to; kind 4 sets it to 100.
     */
    public int offset;

    /**
     * Stores the given array itself as data, without copying it.
     */
    public TypedWrapper(int offset, int kind, Object[] args) {
        this.kind = kind;
        this.offset = offset;
        this.data = args;
    }

    /**
     * General constructor; for the form methods, data must be the BookingFormBinding and offset
     * the field selector, so for example offset 5 routes setFieldValue to the country code case.
     */
    public TypedWrapper(int offset, Object data, int kind) {
        this.kind = kind;
        this.data = data;
        this.offset = offset;
    }

    /**
     * Wraps an existing array as a kind 12 buffer with offset 0, so any characters already in the
     * array count as unused: appendString overwrites them and toString leaves them out.
     */
    public TypedWrapper(char[] data) {
        this.kind = 12;
        this.data = data;
    }

    /**
     * Kinds 2 and 4 get their payload here; the other kinds' payloads (the 8-byte readers, the
     * settings and the kind 12 pooled buffer) are in TypedWrapperLibraryKinds.java, which is not
     * built, so they start with null data.
     */
    public TypedWrapper(int i) {
        this.kind = i;
        // Kind 12 and any kind other than 2 or 4 skip the switch, leaving data null and offset 0.
        if (i != 12) {
            switch (i) {
                case 2:
                    // Kind 2 starts with an empty SparseArray and offset 0.
                    this.data = new SparseArray<>();
                    this.offset = 0;
                    return;
                case 4:
                    // Kind 4 pairs offset 100 with the JPEG format.
                    this.offset = 100;
                    this.data = Bitmap.CompressFormat.JPEG;
                    return;
            }
        }
    }

    /**
     * Appends the whole string at the end of the buffer; with offset 3 and "abcd", the characters
     * land in slots 3 to 6 and offset becomes 7. It works only on a wrapper whose data is a
     * char[].
     */
    public final void appendString(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        int length = string.length();
        // This must run before the array is read into cArr, because growing replaces this.data
        // with a new array and a stale reference would be written past its end.
        ensureCapacity(this.offset, length);
        char[] cArr = (char[]) this.data;
        int i = this.offset;
        string.getChars(0, string.length(), cArr, i);
        // Advancing offset only after the copy keeps it equal to the number of valid characters.
        this.offset += length;
    }

    /**
     * Makes room for i2 more characters after position i, which is the current used length. The
     * array is replaced whenever its length is less than or equal to i + i2, so a buffer that
     * would end exactly full still grows. The new size is the larger of i * 2 and i + i2: length
     * 16, i 10, i2 8 needs 18 and grows to 20; length 8, i 4, i2 20 grows to max(8, 24) = 24.
     */
    public final void ensureCapacity(int i, int i2) {
        int i3 = i + i2;
        char[] cArr = (char[]) this.data;
        if (cArr.length <= i3) {
            int i4 = i * 2;
            if (i3 >= i4) {
                i4 = i3;
            }
            // Arrays.copyOf keeps the existing characters and pads the new tail with zero chars,
            // which lie past offset and are never returned.
            char[] copyOf = Arrays.copyOf(cArr, i4);
            Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
            this.data = copyOf;
        }
    }

    /**
     * Forwards a chosen or typed value to the view model for the field that offset selects. Each
     * handled case reads the binding's controller, does nothing when it is null, and otherwise
     * casts it to EditProfileViewModel.
     */
    public final void setFieldValue(String str) {
        // Here offset is the field selector, not a buffer length.
        int field = this.offset;
        // data must be a BookingFormBinding; on a char[] buffer this cast throws
        // ClassCastException.
        BookingFormBinding binding = (BookingFormBinding) this.data;
        switch (field) {
            // Title: the text is validated exactly as given.
            case 2: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    ((EditProfileViewModel) profileCallbacks).validateField(ProfileField.TITLE, str);
                }
                break;
            }
            case 5: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    editProfileViewModel.getClass();
                    Intrinsics.checkNotNullParameter(str, "text");
                    // The phone regex is updated from the full text before any code is extracted
                    // from it.
                    editProfileViewModel.updatePhoneRegex(str);
                    // Only the first space-separated token is validated as the country code, so
                    // "+507 Panama" is checked as "+507"; an empty split result is validated as an
                    // empty string.
                    String countryCode = (String) CollectionUtils2.firstOrNull(StringUtils.split(str, new String[]{" "}, 0, 6));
                    editProfileViewModel.validateField(ProfileField.COUNTRY_CODE, countryCode != null ? countryCode : "");
                    editProfileViewModel.updateCountryCodeError();
                    // Focus then moves to the fragment binding's sixth input. A missing view,
                    // binding or input only skips the focus request, but the view must be an
                    // EditProfileFragment or the cast fails.
                    EditProfileView editProfileView = editProfileViewModel.view;
                    if (editProfileView != null) {
                        BookingFormBinding fragmentBinding = (BookingFormBinding) ((EditProfileFragment) editProfileView).binding;
                        if (fragmentBinding != null) {
                            View sixthInput = fragmentBinding.sixthInput;
                            if (sixthInput != null) {
                                sixthInput.requestFocusFromTouch();
                            }
                        }
                    }
                }
                break;
            }
            // Cases 8, 11, 18 and 23 share one pattern: reject a null text, then validate it for
            // nationality, passport country, document country or address state.
            case 8: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    editProfileViewModel.getClass();
                    Intrinsics.checkNotNullParameter(str, "country");
                    editProfileViewModel.validateField(ProfileField.COUNTRY_NATIONALITY, str);
                }
                break;
            }
            case 11: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    editProfileViewModel.getClass();
                    Intrinsics.checkNotNullParameter(str, "country");
                    editProfileViewModel.validateField(ProfileField.COUNTRY_PASSPORT, str);
                }
                break;
            }
            case 12: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    ((EditProfileViewModel) profileCallbacks).validateField(ProfileField.PASSPORT_EXPIRATION_DATE, str);
                }
                break;
            }
            // Document type picker: str is the display name of the chosen type, not its code.
            case 15: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    editProfileViewModel.getClass();
                    Intrinsics.checkNotNullParameter(str, "typeId");
                    // The profile is read once here and reused for all three document lookups
                    // below.
                    ProfileExtended extended = editProfileViewModel.getProfile();
                    ArrayList documentTypes = editProfileViewModel.getDocumentTypes();
                    // When the type list is missing or no entry has this name, nothing happens at
                    // all, not even validation.
                    if (documentTypes != null) {
                        // Selected document type is matched by its display name
                        ProfileComboItem item = null;
                        Iterator iterator = documentTypes.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (Intrinsics.areEqual(((ProfileComboItem) next).getName(), str)) {
                                item = (ProfileComboItem) next;
                                break;
                            }
                        }
                        if (item != null) {
                            String code = item.getCode();
                            // A matched type without a code ends the method early, leaving the
                            // draft and the live data unchanged.
                            if (code == null) {
                                return;
                            }
                            editProfileViewModel.validateField(ProfileField.DOCUMENT_TYPE, code);
                            // Candidate documents in match order: the passport that getOrNull
                            // returns for 1 from the profile's passport list, then the national
                            // ID, then the driving licence. Each slot is null when the profile,
                            // its documents or that list is absent.
                            Passport[] passports = new Passport[3];
                            Document documents;
                            List<Passport> passportList;
                            Passport passport;
                            if (extended != null && (documents = extended.getDocuments()) != null
                                    && (passportList = documents.getPassports()) != null) {
                                passport = (Passport) CollectionUtils2.getOrNull(1, passportList);
                            } else {
                                passport = null;
                            }
                            passports[0] = passport;
                            Document nationalIdDocuments;
                            Passport nationalId;
                            if (extended != null && (nationalIdDocuments = extended.getDocuments()) != null) {
                                nationalId = nationalIdDocuments.getNationalId();
                            } else {
                                nationalId = null;
                            }
                            passports[1] = nationalId;
                            Document licenseDocuments;
                            Passport drivingLicense;
                            if (extended != null && (licenseDocuments = extended.getDocuments()) != null) {
                                drivingLicense = licenseDocuments.getDrivingLicense();
                            } else {
                                drivingLicense = null;
                            }
                            passports[2] = drivingLicense;
                            Passport matchingDocument = null;
                            // Null slots are dropped and the first candidate whose doc type name
                            // equals the selected code wins, so the passport is preferred when
                            // several documents share that code.
                            Iterator documentIterator = CollectionUtils.filterNotNull(passports).iterator();
                            while (documentIterator.hasNext()) {
                                Object next = documentIterator.next();
                                if (Intrinsics.areEqual(((Passport) next).getDocTypeName(), code)) {
                                    matchingDocument = (Passport) next;
                                    break;
                                }
                            }
                            String number;
                            // The matched document supplies the number, issue country and expiry
                            // shown in the form. Each falls back to an empty string when nothing
                            // matches or the value is null, so choosing a type with no stored
                            // document yields empty values.
                            if (matchingDocument == null || (number = matchingDocument.getNumber()) == null) {
                                number = "";
                            }
                            Country issueCountry;
                            String iso2;
                            if (matchingDocument == null || (issueCountry = matchingDocument.getIssueCountry()) == null
                                    || (iso2 = issueCountry.getIso2()) == null) {
                                iso2 = "";
                            }
                            // If the country list is missing, no entry has this ISO code, or the
                            // matching entry has a null name, the raw ISO code or empty string
                            // stays in iso2.
                            ArrayList countries = editProfileViewModel.getCountries();
                            if (countries != null) {
                                // Show the country name instead of its ISO code when it is known
                                Country country = null;
                                Iterator countryIterator = countries.iterator();
                                while (countryIterator.hasNext()) {
                                    Object next = countryIterator.next();
                                    if (Intrinsics.areEqual(iso2, ((Country) next).getIso2())) {
                                        country = (Country) next;
                                        break;
                                    }
                                }
                                if (country != null) {
                                    String name = country.getName();
                                    if (name != null) {
                                        iso2 = name;
                                    }
                                }
                            }
                            FlightDateFormatter formatter = FlightDateFormatter.INSTANCE;
                            String expirationDate;
                            if (matchingDocument != null) {
                                expirationDate = matchingDocument.getExpirationDate();
                            } else {
                                expirationDate = null;
                            }
                            String expirationText = "";
                            // A stored date is parsed as a response date and reformatted as day,
                            // month and full year; with no date, the text stays empty.
                            if (expirationDate != null) {
                                expirationText = formatter.getDayMonthFullYear().format(formatter.parseResponseDate(expirationDate));
                                Intrinsics.checkNotNullExpressionValue(expirationText,
                                        "formatterDayMonthFullYea\u2026e\n            )\n        )");
                            }
                            // The same number, country and expiration go into both the draft and
                            // the live profile value through copy. A null draft or null live value
                            // stays null and is not created.
                            EditProfileModel savedProfile = editProfileViewModel.getProfileDraft();
                            editProfileViewModel.setProfileDraft(savedProfile != null
                                    ? EditProfileModel.copy(savedProfile, null, null, null, null, null, null, null, number, iso2,
                                    expirationText, null, null, 16318463) : null);
                            // The live value is read immediately before setValue, so the copy
                            // starts from whatever it currently holds.
                            MutableLiveData l0Var = editProfileViewModel.getProfileLiveData();
                            EditProfileModel editProfileModel = (EditProfileModel) l0Var.getValue();
                            l0Var.setValue(editProfileModel != null
                                    ? EditProfileModel.copy(editProfileModel, null, null, null, null, null, null, null, number,
                                    iso2, expirationText, null, null, 16318463) : null);
                        }
                    }
                }
                break;
            }
            case 18: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    editProfileViewModel.getClass();
                    Intrinsics.checkNotNullParameter(str, "country");
                    editProfileViewModel.validateField(ProfileField.COUNTRY_DOCUMENT, str);
                }
                break;
            }
            case 19: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    ((EditProfileViewModel) profileCallbacks).validateField(ProfileField.DOCUMENT_EXPIRATION_DATE, str);
                }
                break;
            }
            // Address country: when a view is attached, any banner is cleared first; then the
            // value is validated, and only after that is the country selected by name.
            case 20: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    editProfileViewModel.getClass();
                    Intrinsics.checkNotNullParameter(str, "country");
                    if (editProfileViewModel.view != null) {
                        BannerManager.clearBanner(BannerManager.INSTANCE);
                    }
                    editProfileViewModel.validateField(ProfileField.COUNTRY_ADDRESS, str);
                    editProfileViewModel.selectCountryByName(str);
                }
                break;
            }
            case 23: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    editProfileViewModel.getClass();
                    Intrinsics.checkNotNullParameter(str, "country");
                    editProfileViewModel.validateField(ProfileField.STATE_ADDRESS, str);
                }
                break;
            }
            default:
                // Unhandled selectors only call getClass on the binding, which throws
                // NullPointerException when data is null and otherwise has no effect.
                binding.getClass();
                break;
        }
    }

    /**
     * Handles country and state values for the form fields that offset selects. When z is true, no
     * case changes anything. When z is false, str may be null: validation then receives an empty
     * string, and the live profile changes only for a non-blank str.
     */
    public final void updateAddressField(String str, boolean z) {
        int field = this.offset;
        BookingFormBinding binding = (BookingFormBinding) this.data;
        switch (field) {
            // Country code: unlike setFieldValue case 5, the whole str is validated without
            // splitting, and focus is not moved.
            case 4: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    if (!z) {
                        editProfileViewModel.updatePhoneRegex(str);
                        editProfileViewModel.validateField(ProfileField.COUNTRY_CODE, str == null ? "" : str);
                        editProfileViewModel.updateCountryCodeError();
                    } else {
                        editProfileViewModel.getClass();
                    }
                }
                break;
            }
            // Nationality. Cases 10, 17, 21 and 22 repeat the same steps for passport country,
            // document country, address country and address state.
            case 7: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    editProfileViewModel.getClass();
                    if (!z) {
                        // A null or blank str, as judged by StringUtils.isBlank, is not stored in
                        // the live model, so the previous value stays there, but the value is
                        // still validated below.
                        boolean notBlank = str != null && !StringUtils.isBlank(str);
                        MutableLiveData l0Var = editProfileViewModel.getProfileLiveData();
                        // A non-blank value is copied into the live profile model before
                        // validation runs; a null live value stays null.
                        if (notBlank) {
                            EditProfileModel editProfileModel = (EditProfileModel) l0Var.getValue();
                            l0Var.setValue(editProfileModel != null
                                    ? EditProfileModel.copy(editProfileModel, null, null, null, null, str, null, null, null, null,
                                    null, null, null, 16776703) : null);
                        }
                        EditProfileModel current = (EditProfileModel) l0Var.getValue();
                        if (!Intrinsics.areEqual(current != null ? current.citizenCountry : null, str)) {
                            EditProfileModel latest = (EditProfileModel) l0Var.getValue();
                            String previous = latest != null ? latest.citizenCountry : null;
                            if (previous != null && previous.length() != 0) {}
                        }
                        // validateField never receives null here: a null str becomes an empty
                        // string.
                        editProfileViewModel.validateField(ProfileField.COUNTRY_NATIONALITY, str == null ? "" : str);
                    }
                }
                break;
            }
            // Passport issue country, with the same steps as case 7.
            case 10: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    editProfileViewModel.getClass();
                    if (!z) {
                        boolean notBlank = str != null && !StringUtils.isBlank(str);
                        MutableLiveData l0Var = editProfileViewModel.getProfileLiveData();
                        if (notBlank) {
                            EditProfileModel editProfileModel = (EditProfileModel) l0Var.getValue();
                            l0Var.setValue(editProfileModel != null
                                    ? EditProfileModel.copy(editProfileModel, null, null, null, null, null, str, null, null, null,
                                    null, null, null, 16775167) : null);
                        }
                        EditProfileModel current = (EditProfileModel) l0Var.getValue();
                        if (!Intrinsics.areEqual(current != null ? current.passportIssueCountry : null, str)) {
                            EditProfileModel latest = (EditProfileModel) l0Var.getValue();
                            String previous = latest != null ? latest.passportIssueCountry : null;
                            if (previous != null && previous.length() != 0) {}
                        }
                        editProfileViewModel.validateField(ProfileField.COUNTRY_PASSPORT, str == null ? "" : str);
                    }
                }
                break;
            }
            // Document country, with the same steps as case 7.
            case 17: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    editProfileViewModel.getClass();
                    if (!z) {
                        boolean notBlank = str != null && !StringUtils.isBlank(str);
                        MutableLiveData l0Var = editProfileViewModel.getProfileLiveData();
                        if (notBlank) {
                            EditProfileModel editProfileModel = (EditProfileModel) l0Var.getValue();
                            l0Var.setValue(editProfileModel != null
                                    ? EditProfileModel.copy(editProfileModel, null, null, null, null, null, null, null, null, str,
                                    null, null, null, 16646143) : null);
                        }
                        EditProfileModel current = (EditProfileModel) l0Var.getValue();
                        if (!Intrinsics.areEqual(current != null ? current.documentCountry : null, str)) {
                            EditProfileModel latest = (EditProfileModel) l0Var.getValue();
                            String previous = latest != null ? latest.documentCountry : null;
                            if (previous != null && previous.length() != 0) {}
                        }
                        editProfileViewModel.validateField(ProfileField.COUNTRY_DOCUMENT, str == null ? "" : str);
                    }
                }
                break;
            }
            // Address country, with the same steps as case 7 but without the banner clearing and
            // country selection that setFieldValue case 20 performs.
            case 21: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    editProfileViewModel.getClass();
                    if (!z) {
                        boolean notBlank = str != null && !StringUtils.isBlank(str);
                        MutableLiveData l0Var = editProfileViewModel.getProfileLiveData();
                        if (notBlank) {
                            EditProfileModel editProfileModel = (EditProfileModel) l0Var.getValue();
                            l0Var.setValue(editProfileModel != null
                                    ? EditProfileModel.copy(editProfileModel, null, null, null, null, null, null, null, null, null,
                                    null, str, null, 16252927) : null);
                        }
                        EditProfileModel current = (EditProfileModel) l0Var.getValue();
                        if (!Intrinsics.areEqual(current != null ? current.addressCountry : null, str)) {
                            EditProfileModel latest = (EditProfileModel) l0Var.getValue();
                            String previous = latest != null ? latest.addressCountry : null;
                            if (previous != null && previous.length() != 0) {}
                        }
                        editProfileViewModel.validateField(ProfileField.COUNTRY_ADDRESS, str == null ? "" : str);
                    }
                }
                break;
            }
            // Address state, with the same steps as case 7.
            case 22: {
                ProfileCallbacks profileCallbacks = binding.controller;
                if (profileCallbacks != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) profileCallbacks;
                    editProfileViewModel.getClass();
                    if (!z) {
                        boolean notBlank = str != null && !StringUtils.isBlank(str);
                        MutableLiveData l0Var = editProfileViewModel.getProfileLiveData();
                        if (notBlank) {
                            EditProfileModel editProfileModel = (EditProfileModel) l0Var.getValue();
                            l0Var.setValue(editProfileModel != null
                                    ? EditProfileModel.copy(editProfileModel, null, null, null, null, null, null, null, null, null,
                                    null, null, str, 15728639) : null);
                        }
                        EditProfileModel current = (EditProfileModel) l0Var.getValue();
                        if (!Intrinsics.areEqual(current != null ? current.addressState : null, str)) {
                            EditProfileModel latest = (EditProfileModel) l0Var.getValue();
                            String previous = latest != null ? latest.addressState : null;
                            if (previous != null && previous.length() != 0) {}
                        }
                        editProfileViewModel.validateField(ProfileField.STATE_ADDRESS, str == null ? "" : str);
                    }
                }
                break;
            }
            default:
                // As in setFieldValue, getClass here only fails when data is null.
                binding.getClass();
                break;
        }
    }

    @Override
    public final String toString() {
        // Only a kind 12 buffer renders its text; every other kind falls back to Object's
        // class-and-hash string.
        switch (this.kind) {
            case 12:
                // Uses offset rather than the array length, so spare capacity added by
                // ensureCapacity is left out; an array of 20 with offset 7 yields 7 characters.
                return new String((char[]) this.data, 0, this.offset);
            default:
                return super.toString();
        }
    }
}
