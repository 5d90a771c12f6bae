/*
 * On click, builds and shows an alert dialog that lists the related traveler's passports that have
 * a number, each labelled with its number and issuing-country ISO2 code, plus a cancel button. A
 * tap on an item goes to a PassportSelectionListener, which gets the same label array and the
 * tapped position.
 */
package app.teltavik;

import android.view.View;

import com.weldaro.copaAirlines.domainLayer.models.entities.Country;
import com.weldaro.copaAirlines.domainLayer.models.entities.Passport;
import com.weldaro.copaAirlines.domainLayer.models.entities.RelatedTraveler;
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;
import com.mttnow.android.copa.production.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class PassportPickerClickListener implements View.OnClickListener {
   public final TeltaVikFragment fragment;
   public final RelatedTraveler relatedTraveler;
   /**
    * Forwarded to the selection listener when the dialog is built.
    */
   public final int index;

   public PassportPickerClickListener(TeltaVikFragment fragment, RelatedTraveler relatedTraveler, int index) {
      this.fragment = fragment;
      this.relatedTraveler = relatedTraveler;
      this.index = index;
   }

   @Override
   public final void onClick(final View view) {
      TeltaVikFragment fragment = this.fragment;
      RelatedTraveler relatedTraveler = this.relatedTraveler;
      androidx.appcompat.app.j_2 builder = new androidx.appcompat.app.j_2(fragment.requireContext(), R.style.AlertDialogCustom);
      List<Passport> passports = relatedTraveler.getDocuments().getPassports();
      ArrayList<String> labels;
      // A null passport list gives a dialog with only the title and the cancel button.
      if (passports != null) {
         ArrayList<Passport> numbered = new ArrayList<>();
         for (Passport passport : passports) {
            // Null entries and passports without a number are dropped, so a dialog position is a
            // position in this filtered list, not in getPassports().
            if (passport != null && passport.getNumber() != null) {
               numbered.add(passport);
            }
         }
         labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbered, 10));
         // Each option reads "number, country"
         for (Passport passport : numbered) {
            // StringBuilder writes a missing issue country as the text "null" after the comma.
            StringBuilder label = new StringBuilder().append(passport != null ? passport.getNumber() : null)
                  .append(", ");
            Country issueCountry;
            String iso2;
            if (passport != null && (issueCountry = passport.getIssueCountry()) != null) {
               iso2 = issueCountry.getIso2();
            } else {
               iso2 = null;
            }
            labels.add(label.append(iso2).toString());
         }
      } else {
         labels = new ArrayList<>();
      }
      // The same array is shown as the items and handed to the listener, so their indexes match.
      String[] options = labels.toArray(new String[0]);
      androidx.appcompat.app.j_2 titled = builder.setTitle(fragment.getString(R.string.update_tif_select_passport_title));
      titled.a(fragment.getString(R.string.checkin_dialog_cancel), null);
      CharSequence[] items = options;
      PassportSelectionListener listener = new PassportSelectionListener(fragment, options, index, relatedTraveler);
      androidx.appcompat.app.f_2 params = titled.a;
      params.n = items;
      params.p = listener;
      builder.create().show();
   }
}
