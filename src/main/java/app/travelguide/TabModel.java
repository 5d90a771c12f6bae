/*
 * Immutable value holding a tab's title, subtitle, destination and date, with value equality over
 * all four fields.
 */
package app.travelguide;

import app.work.WorkUtils;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class TabModel {
  public final String title;
  public final String subtitle;
  public final String destination;

  public final String date;

  public TabModel(String title, String subtitle, String destination, String date) {
    // Only title, subtitle and destination are passed to the non-null check; date is stored as
    // given.
    WorkUtils.requireNonNulls(title, "title", subtitle, "subtitle", destination, "destination");
    this.title = title;
    this.subtitle = subtitle;
    this.destination = destination;
    this.date = date;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TabModel)) {
      return false;
    }
    final TabModel that = (TabModel) other;
    // Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
    // equal; the first mismatch returns false.
    if (!(Intrinsics.areEqual(title, that.title))) {
      return false;
    }
    if (!(Intrinsics.areEqual(subtitle,
         that.subtitle))) {
      return false;
    }
    if (!(Intrinsics.areEqual(destination,
         that.destination))) {
      return false;
    }
    if (!(Intrinsics.areEqual(date, that.date))) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Title's hash is multiplied by 31 and the middle fields are folded in through
    // HashCombiner.combine; date's hash is added last with no further multiply, so equal objects
    // get equal hashes.
    int result = title.hashCode() * 31;
    result = HashCombiner.combine(subtitle, result, 31);
    result = HashCombiner.combine(destination, result, 31);
    return date.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "TabModel(title=" + title + ", subtitle=" + subtitle + ", destination=" + destination + ", date=" + date + ")";
  }
}
