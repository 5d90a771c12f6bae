/*
 * Immutable value describing one travel guide: route code, page flags, destinations, entertainment
 * and meal lists, origin date, check-in status and departure details. It provides equals, hashCode
 * and toString over all ten fields.
 */
package app.travelguide;

import java.util.ArrayList;
import java.util.List;

import app.work.WorkUtils;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class TravelGuide {
  public final String codeOD;
  public final boolean isInitialPage;
  public final boolean inTime;
  public final String destination;
  public final String finalDestination;
  public final List entertainment;
  public final List meals;
  public final String originDate;
  public final CheckInStatus beforeTrip;
  public final FlightDetails departure;

  /**
   * Only codeOD and originDate are checked for null; the other reference fields are stored as
   * given. The lists are kept by reference, so later changes to the caller's ArrayList show
   * through entertainment and meals and change equals and hashCode results.
   */
  public TravelGuide(String codeOD, boolean isInitialPage, boolean inTime, String destination, String finalDestination, ArrayList entertainment, ArrayList meals, String originDate, CheckInStatus beforeTrip, FlightDetails departure) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codeOD, "codeOD");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originDate, "originDate");
    this.codeOD = codeOD;
    this.isInitialPage = isInitialPage;
    this.inTime = inTime;
    this.destination = destination;
    this.finalDestination = finalDestination;
    this.entertainment = entertainment;
    this.meals = meals;
    this.originDate = originDate;
    this.beforeTrip = beforeTrip;
    this.departure = departure;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TravelGuide)) {
      return false;
    }
    final TravelGuide that = (TravelGuide) other;
    // Fields are compared in declaration order, booleans with == and the rest with
    // Intrinsics.areEqual, which treats two nulls as equal.
    if (!(Intrinsics.areEqual(codeOD, that.codeOD))) {
      return false;
    }
    if (!(isInitialPage == that.isInitialPage)) {
      return false;
    }
    if (!(inTime == that.inTime)) {
      return false;
    }
    if (!(Intrinsics.areEqual(destination, that.destination))) {
      return false;
    }
    if (!(Intrinsics.areEqual(finalDestination,
         that.finalDestination))) {
      return false;
    }
    if (!(Intrinsics.areEqual(entertainment, that.entertainment))) {
      return false;
    }
    if (!(Intrinsics.areEqual(meals, that.meals))) {
      return false;
    }
    if (!(Intrinsics.areEqual(originDate, that.originDate))) {
      return false;
    }
    if (!(Intrinsics.areEqual(beforeTrip, that.beforeTrip))) {
      return false;
    }
    if (!(Intrinsics.areEqual(departure, that.departure))) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 31 before the next field is added, and a boolean adds 1 or 0.
    // Example: with a codeOD hash of 1, isInitialPage true and inTime false, the first three steps
    // give 31, then (31+1)*31 = 992, then (992+0)*31 = 30752.
    int result = codeOD.hashCode() * 31;
    result = (result + (isInitialPage ? 1 : 0)) * 31;
    result = (result + (inTime ? 1 : 0)) * 31;
    result = HashCombiner.combine(destination, result, 31);
    result = HashCombiner.combine(finalDestination, result, 31);
    result = WorkUtils.scaledHashCode(entertainment, result, 31);
    result = WorkUtils.scaledHashCode(meals, result, 31);
    result = HashCombiner.combine(originDate, result, 31);
    result = (beforeTrip.hashCode() + result) * 31;
    // Departure's hash is added last with no multiply, closing the chain in which every earlier
    // step ends in *31.
    return departure.hashCode() + result;
  }

  @Override
  public final String toString() {
    return ("TravelGuide(codeOD=" + codeOD + ", isInitialPage=" + isInitialPage + ", inTime=" + inTime + ", destination=" + destination + ", finalDestination=" + finalDestination + ", entertainment=" + entertainment + ", meals=" + meals + ", originDate=" + originDate + ", beforeTrip=" + beforeTrip + ", departure=" + departure + ")");
  }
}
