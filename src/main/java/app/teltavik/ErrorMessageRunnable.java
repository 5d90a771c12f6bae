/*
 * Runnable that updates error messages on a TeltaVikFragment's form, with the action chosen by
 * kind. Kind 0 clears the address field's error, and kind 1 recomputes the country field's error
 * from the related fields. Kind 2 sets the required message on the address field, and any other
 * kind sets the invalid-format message there. Each case rereads fragment.binding and does nothing
 * when the binding or layout is null.
 */
package app.teltavik;

import android.text.Editable;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;
import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mttnow.android.copa.production.R;

import app.ui7.PassengerFormBinding;
import text.regex.StringUtils;

public final class ErrorMessageRunnable implements Runnable {
   /**
    * Values above 2 all fall through to the invalid-format message.
    */
   public final int kind;
   public final TeltaVikFragment fragment;

   public ErrorMessageRunnable(TeltaVikFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      TeltaVikFragment fragment = this.fragment;
      switch (this.kind) {
      case 0: {
         PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
         TextInputLayout layout;
         if (binding != null) {
            layout = binding.addressLayout;
         } else {
            layout = null;
         }
         if (layout != null) {
            layout.setError(null);
         }
         return;
      }
      case 1: {
         PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
         TextInputLayout layout;
         if (binding != null) {
            layout = binding.countryLayout;
         } else {
            layout = null;
         }
         if (layout != null) {
            // Starts as null, so setError(null) clears any earlier error whenever the required
            // rule does not apply.
            String error = null;
            EditText input;
            Editable text;
            // A null binding, field or text counts as not blank, so the error ends up cleared.
            boolean isBlank = binding != null && (input = binding.countryDropdown) != null
                  && (text = input.getText()) != null && StringUtils.isBlank(text);
            // The field is required once either related field has text
            if (isBlank) {
               PassengerFormBinding current = (PassengerFormBinding) fragment.binding;
               AppCompatEditText firstRelated;
               Editable firstText;
               // Example: with country blank, zip "12345" and company empty, the required error is
               // set; with country blank and both zip and company blank, it is cleared.
               boolean firstFilled = current != null && (firstRelated = current.zipEdit) != null
                     && (firstText = firstRelated.getText()) != null && !StringUtils.isBlank(firstText);
               if (!firstFilled) {
                  // The company field is checked only when zip is empty or blank, since either
                  // filled field alone makes country required.
                  boolean secondFilled = false;
                  PassengerFormBinding latest = (PassengerFormBinding) fragment.binding;
                  if (latest != null) {
                     AppCompatEditText secondRelated = latest.companyEdit;
                     if (secondRelated != null) {
                        Editable secondText = secondRelated.getText();
                        if (secondText != null && !StringUtils.isBlank(secondText)) {
                           secondFilled = true;
                        }
                     }
                  }
                  if (secondFilled) {
                     error = fragment.getString(R.string.update_tif_required);
                  }
               } else {
                  error = fragment.getString(R.string.update_tif_required);
               }
            }
            // Reached on every path where the layout exists, so the error is always either set or
            // cleared.
            layout.setError(error);
         }
         return;
      }
      case 2: {
         PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
         MyTextInputLayout layout = null;
         if (binding != null) {
            layout = binding.addressLayout;
         }
         if (layout != null) {
            // Set without looking at the field's text, unlike kind 1.
            layout.setError(fragment.getString(R.string.update_tif_required));
         }
         return;
      }
      default: {
         PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
         MyTextInputLayout layout = null;
         if (binding != null) {
            layout = binding.addressLayout;
         }
         if (layout != null) {
            layout.setError(fragment.getString(R.string.update_tif_invalid_format));
         }
         return;
      }
      }
   }
}
