package app.flow;

import app.booking3.BookingDefaults;
import kotlin.reflect.KProperty;

/**
 * Adjusts the shared BookingDefaults when the passenger state changes.
 */
public final class SessionResetHandler implements FlowContract {
   public FieldType delegate;

   public SessionResetHandler(FieldType delegate) {
      this.delegate = delegate;
   }

   public final void applyState(int state) {
      // State 2 while paying with miles turns miles off and clears promotion and preferred
      // airline.
      if (state == 2 && BookingDefaults.stateHolder.isPayWithMiles()) {
         KProperty property = BookingDefaults.properties[0];
         Boolean value = Boolean.FALSE;
         BookingDefaults.payWithMilesDelegate.setValue(property, value);
         BookingDefaults.promotion = null;
         BookingDefaults.preferredAirline = null;
      }

      // Stored for every state, including 2.
      BookingDefaults.maxPassengers = state;
   }
}
