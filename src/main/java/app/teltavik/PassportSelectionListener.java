/*
 * Handles a tap on a passport option. It shows the chosen label in the form's titleDropdown view
 * when the binding exists, then tells the fragment which position was picked for the related
 * traveler.
 */
package app.teltavik;

import android.content.DialogInterface;
import android.widget.TextView;

import com.weldaro.copaAirlines.domainLayer.models.entities.RelatedTraveler;
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;

import app.ui7.PassengerFormBinding;

public final class PassportSelectionListener implements DialogInterface.OnClickListener {
   public final TeltaVikFragment fragment;
   public final String[] options;
   public final RelatedTraveler relatedTraveler;

   public PassportSelectionListener(TeltaVikFragment fragment, String[] options, int index, RelatedTraveler relatedTraveler) {
      this.fragment = fragment;
      this.options = options;
      this.relatedTraveler = relatedTraveler;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      TeltaVikFragment fragment = this.fragment;
      PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
      if (binding != null) {
         TextView selection = binding.titleDropdown;
         if (selection != null) {
            // The position indexes options directly, so it must fall within the array the picker
            // built.
            selection.setText(this.options[which]);
         }
      }
      // Runs even when the binding is gone, so the selection is still passed on without the label
      // update.
      fragment.selectPassport(this.relatedTraveler, which);
   }
}
