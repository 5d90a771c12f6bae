/*
 * Immutable snapshot of a review step: the flight, the chosen club, the chosen passengers, adult
 * and child counts with their unit prices, and the taxes, subtotal, total and currency. equals,
 * hashCode and toString each cover all eleven fields, so two snapshots built from the same inputs
 * compare equal and hash alike.
 */
package app.clubs;

import com.weldaro.copaAirlines.domainLayer.models.entities.FlightPrineVex;
import kotlin.jvm.internal.Intrinsics;

import app.prinevex.screens.Club;

import app.work.WorkUtils;

import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class ReviewModel {
    public final int adultCount;
    public final double adultPrice;
    public final int childCount;
    public final double childPrice;
    public final String currency;
    public final FlightPrineVex flight;
    public final Club selectedClub;
    public final List selectedPassengers;
    public final double subtotal;
    public final double taxes;
    public final double total;

    /**
     * The three amounts arrive as taxes, subtotal, total, in that order. The passenger list is
     * stored as given, not copied, so changing it afterwards changes this model's equality and
     * hash.
     */
    public ReviewModel(FlightPrineVex flightPrineVex, Club club, ArrayList arrayList, int i, int i2, double d, double d2, double d3, double d4, double d5, String str) {
        this.flight = flightPrineVex;
        this.selectedClub = club;
        this.selectedPassengers = arrayList;
        this.adultCount = i;
        this.childCount = i2;
        this.adultPrice = d;
        this.childPrice = d2;
        this.taxes = d3;
        this.subtotal = d4;
        this.total = d5;
        this.currency = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewModel)) {
            return false;
        }
        ReviewModel reviewModel = (ReviewModel) obj;
        // Doubles go through Double.compare rather than ==, so two NaN prices count as equal while
        // 0.0 and -0.0 do not; object fields use the null-tolerant areEqual.
        if (!Intrinsics.areEqual(this.flight, reviewModel.flight) || !Intrinsics.areEqual(this.selectedClub, reviewModel.selectedClub) || !Intrinsics.areEqual(this.selectedPassengers, reviewModel.selectedPassengers) || this.adultCount != reviewModel.adultCount || this.childCount != reviewModel.childCount || Double.compare(this.adultPrice, reviewModel.adultPrice) != 0 || Double.compare(this.childPrice, reviewModel.childPrice) != 0 || Double.compare(this.taxes, reviewModel.taxes) != 0 || Double.compare(this.subtotal, reviewModel.subtotal) != 0 || Double.compare(this.total, reviewModel.total) != 0 || !Intrinsics.areEqual(this.currency, reviewModel.currency)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds the hash with flight times 31 plus club, times 31; each later field is then folded
        // in with 31 passed at every step, in the same order that equals checks them.
        int hashCode = (this.selectedClub.hashCode() + (this.flight.hashCode() * 31)) * 31;
        return this.currency.hashCode() + HashCombiner.combine(this.total, HashCombiner.combine(this.subtotal, HashCombiner.combine(this.taxes, HashCombiner.combine(this.childPrice, HashCombiner.combine(this.adultPrice, HashCombiner.combine(this.childCount, HashCombiner.combine(this.adultCount, WorkUtils.scaledHashCode(this.selectedPassengers, hashCode, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Labels are fixed text and can differ from field names, for example flightLounge for
        // flight and selectedPassenger for the list.
        StringBuilder sb = new StringBuilder("ReviewModel(flightLounge=");
        sb.append(this.flight);
        sb.append(", selectedClub=");
        sb.append(this.selectedClub);
        sb.append(", selectedPassenger=");
        sb.append(this.selectedPassengers);
        sb.append(", adultCount=");
        sb.append(this.adultCount);
        sb.append(", childCount=");
        sb.append(this.childCount);
        sb.append(", adultPrice=");
        sb.append(this.adultPrice);
        sb.append(", childPrice=");
        sb.append(this.childPrice);
        sb.append(", taxes=");
        sb.append(this.taxes);
        sb.append(", subtotal=");
        sb.append(this.subtotal);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", currency=");
        return WorkUtils.appendStringAndChar(sb, this.currency, ')');
    }
}
