/*
 * Stores the chosen trip type in the shared BookingDefaults; when the new type is 2 and paying
 * with miles is on, it first turns miles off and clears the promotion and preferred airline.
 */
package app.flow;

import app.booking3.BookingDefaults;
import flow.FlowHost;

public final class SessionResetHandler implements FlowContract {
   public FlowHost activity;

   public SessionResetHandler(FlowHost activity) {
      this.activity = activity;
   }

   public final void applyState(int state) {
      // Any other state, or type 2 without miles, leaves the miles flag, promotion and airline as
      // they were.
      if (state == 2 && BookingDefaults.INSTANCE.getPayWithMiles()) {
         BookingDefaults.payWithMilesDelegate.setValue(BookingDefaults.INSTANCE, BookingDefaults.delegatedProperties[0], Boolean.FALSE);
         BookingDefaults.promotion = null;
         BookingDefaults.preferredAirline = null;
      }

      BookingDefaults.tripType = state;
   }
}
