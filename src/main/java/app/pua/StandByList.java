/*
 * Immutable check-in item holding stand-by flight details as strings: booking reference, surname,
 * flight number, date, departure and arrival codes, airline code and an image URL. The constructor
 * throws on a null in any of them before assigning a field, so equals, hashCode and toString read
 * every field without null tests. hashCode starts from the pnr hash, folds the middle six fields
 * through HashCombiner.addHash in declaration order, and adds the imageUrl hash last.
 */
package app.pua;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

/**
 * Check-in item with eight fields, all passed to Intrinsics.checkNotNullParameter. UpgradeList has the identical field set,
 * so equal contents give equal hash codes; only the instanceof check in equals keeps the two types
 * apart.
 */
public final class StandByList extends CheckInItem {
    public final String pnr;
    public final String surname;
    public final String flightNumber;
    /**
     * date is kept as a plain string and nothing here parses it, so equals compares it character
     * for character.
     */
    public final String date;
    public final String departureCode;
    public final String arrivalCode;
    public final String airlineCode;
    public final String imageUrl;
    
    public StandByList(String pnr, String surname, String flightNumber, String date, String departureCode, String arrivalCode, String airlineCode, String imageUrl) {
        super();
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(departureCode, "departureCode");
        Intrinsics.checkNotNullParameter(arrivalCode, "arrivalCode");
        Intrinsics.checkNotNullParameter(airlineCode, "airlineCode");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.pnr = pnr;
        this.surname = surname;
        this.flightNumber = flightNumber;
        this.date = date;
        this.departureCode = departureCode;
        this.arrivalCode = arrivalCode;
        this.airlineCode = airlineCode;
        this.imageUrl = imageUrl;
    }
    
    @Override
    public final boolean equals(Object other) {
        // equals checks identity first, then type, then each field in declaration order, returning
        // at the first mismatch.
        if (this == other) return true;
        if (!(other instanceof StandByList)) return false;
        StandByList that = (StandByList) other;
        String otherPnr = that.pnr;
        if (!Intrinsics.areEqual(this.pnr, otherPnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname)) return false;
        if (!Intrinsics.areEqual(this.flightNumber, that.flightNumber)) return false;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.departureCode, that.departureCode)) return false;
        if (!Intrinsics.areEqual(this.arrivalCode, that.arrivalCode)) return false;
        if (!Intrinsics.areEqual(this.airlineCode, that.airlineCode)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = this.pnr.hashCode();
        // Only this first step multiplies by 31 before the call. Later calls receive the previous
        // result as it is, with 31 as the last argument.
        result = HashCombiner.addHash(this.surname, result * 31, 31);
        result = HashCombiner.addHash(this.flightNumber, result, 31);
        result = HashCombiner.addHash(this.date, result, 31);
        result = HashCombiner.addHash(this.departureCode, result, 31);
        result = HashCombiner.addHash(this.arrivalCode, result, 31);
        result = HashCombiner.addHash(this.airlineCode, result, 31);
        // imageUrl is added without a further multiply, so it enters the hash at weight 1.
        return this.imageUrl.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        // The field order in the text matches declaration order and ends with imageUrl and a
        // closing parenthesis.
        StringBuilder sb = new StringBuilder("StandByList(pnr="); sb.append(this.pnr); sb.append(", surname="); sb.append(this.surname); sb.append(", flightNumber="); sb.append(this.flightNumber); sb.append(", date="); sb.append(this.date); sb.append(", departureCode="); sb.append(this.departureCode); sb.append(", arrivalCode="); sb.append(this.arrivalCode); sb.append(", airlineCode="); sb.append(this.airlineCode); sb.append(", imageUrl="); return WorkUtils.appendStringAndChar(sb, this.imageUrl, ')');
    }
}
