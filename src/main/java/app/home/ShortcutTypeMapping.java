/*
 * When the class loads, it fills a table once that maps each ShortcutType constant's ordinal to a
 * case number, CHECK_IN 1, MY_TRIPS 2 and FLIGHT_STATUS 3, for switches to read.
 */
package app.home;

import com.weldaro.copaAirlines.domainLayer.models.ShortcutType;

// Ordinal-to-case lookup table used by switch statements over ShortcutType.
public abstract class ShortcutTypeMapping {

  public static final int[] $SwitchMap$com$weldaro$copaAirlines$domainLayer$models$ShortcutType;

  static {
    // The table is sized to every constant, so any unmapped ordinal, or one whose constant raises
    // NoSuchFieldError, stays 0.
    int[] mapping = new int[ShortcutType.values().length];
    try {
      mapping[ShortcutType.CHECK_IN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ShortcutType.MY_TRIPS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ShortcutType.FLIGHT_STATUS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$weldaro$copaAirlines$domainLayer$models$ShortcutType = mapping;
  }
}
