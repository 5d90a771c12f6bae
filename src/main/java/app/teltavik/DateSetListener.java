/*
 * Handles a date chosen in a DatePickerDialog by writing it into a target TextView as day, month
 * and full year, then doing follow-up work chosen by an integer kind. Kind 0 treats the owner as a
 * TeltaVikFragment: it compares the target view's id with three form fields in turn and clears the
 * error of the one that matches. For the first field it passes the date to the fragment, and for
 * the second it asks the presenter to validate. It then hides the keyboard and refreshes the form.
 * Any other kind treats the owner as a TypedWrapper and also stores the formatted text in it.
 */
package app.teltavik;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

import analytics.AppUtils;
import app.ui7.PassengerFormBinding;
import app.fonts.TypedWrapper;
import app.util4.FlightDateFormatter;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
   /**
    * Selects the branch in onDateSet: 0 is the fragment form, and any other value is the wrapper
    * path.
    */
   public final int kind;
   public final TextView targetView;
   /**
    * Cast to TeltaVikFragment or TypedWrapper according to kind, so a mismatched pair fails with
    * ClassCastException.
    */
   public final Object owner;

   public DateSetListener(TextView targetView, Object owner, int kind) {
      this.kind = kind;
      this.targetView = targetView;
      this.owner = owner;
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      TextView targetView = this.targetView;
      Object owner = this.owner;
      switch (this.kind) {
      case 0: {
         TeltaVikFragment fragment = (TeltaVikFragment) owner;
         // Calendar.getInstance() starts at the current moment and set() replaces only the date
         // fields, so the time of day stays; the month is zero-based, as DatePicker supplies it.
         Calendar calendar = Calendar.getInstance();
         calendar.set(year, month, dayOfMonth);
         if (targetView != null) {
            targetView.setText(FlightDateFormatter.INSTANCE.formatDayMonthFullYear(calendar.getTimeInMillis()));
         }
         // The ids are boxed, so a missing view or binding gives null; if both the target view and
         // the binding are null, the first comparison is equal and the first branch runs.
         Integer targetId;
         if (targetView != null) {
            targetId = targetView.getId();
         } else {
            targetId = null;
         }
         PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
         View firstField;
         Integer firstId;
         if (binding != null && (firstField = binding.addressEdit) != null) {
            firstId = firstField.getId();
         } else {
            firstId = null;
         }
         // Clears the error of whichever date field was picked
         if (kotlin.jvm.internal.Intrinsics.areEqual(targetId, firstId)) {
            PassengerFormBinding current = (PassengerFormBinding) fragment.binding;
            TextInputLayout layout;
            if (current != null) {
               layout = current.addressLayout;
            } else {
               layout = null;
            }
            if (layout != null) {
               layout.setError(null);
            }
            // The millisecond value includes the time of day kept from the current clock, not
            // midnight.
            fragment.onDateSelected(calendar.getTimeInMillis());
         } else {
            PassengerFormBinding current = (PassengerFormBinding) fragment.binding;
            View secondField;
            Integer secondId;
            if (current != null && (secondField = current.phoneEdit) != null) {
               secondId = secondField.getId();
            } else {
               secondId = null;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(targetId, secondId)) {
               PassengerFormBinding latest = (PassengerFormBinding) fragment.binding;
               TextInputLayout layout;
               if (latest != null) {
                  layout = latest.phoneLayout;
               } else {
                  layout = null;
               }
               if (layout != null) {
                  layout.setError(null);
               }
               // For the second field the fragment gets no date; the presenter re-checks the dates
               // instead, and a null presenter skips that step.
               TeltaVikPresenter presenter = fragment.presenter;
               if (presenter != null) {
                  presenter.validateDates();
               }
            } else {
               PassengerFormBinding latest = (PassengerFormBinding) fragment.binding;
               View thirdField;
               Integer thirdId;
               if (latest != null && (thirdField = latest.emailEdit) != null) {
                  thirdId = thirdField.getId();
               } else {
                  thirdId = null;
               }
               // The third field only has its error cleared, with no further callback.
               if (kotlin.jvm.internal.Intrinsics.areEqual(targetId, thirdId)) {
                  PassengerFormBinding newest = (PassengerFormBinding) fragment.binding;
                  TextInputLayout layout;
                  if (newest != null) {
                     layout = newest.emailLayout;
                  } else {
                     layout = null;
                  }
                  if (layout != null) {
                     layout.setError(null);
                  }
               }
            }
         }
         // Runs whether or not any field id matched, as does the refresh below.
         if (targetView != null) {
            AppUtils.hideKeyboard(targetView);
         }
         fragment.refreshForm();
         return;
      }
      default: {
         TypedWrapper wrapper = (TypedWrapper) owner;
         Calendar calendar = Calendar.getInstance();
         calendar.set(year, month, dayOfMonth);
         String formatted = FlightDateFormatter.INSTANCE.formatDayMonthFullYear(calendar.getTimeInMillis());
         // Unlike kind 0, this path does not null-check targetView, so the view must be non-null
         // here.
         targetView.setText(formatted);
         // A null wrapper still gets the text shown; only the stored value is skipped.
         if (wrapper != null) {
            wrapper.setFieldValue(formatted);
         }
         AppUtils.hideKeyboard(targetView);
         return;
      }
      }
   }
}
