/*
 * Listener for form checkboxes that copies each change onto a paired box in the fragment's
 * binding, inverted. Kind 0 drives sameAsCheckBox, and any other kind drives agreeCheckBox.
 */
package app.teltavik;

import android.widget.CompoundButton;

import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;

import app.ui7.PassengerFormBinding;
import viewBinding.ViewBindingFragment;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   public final TeltaVikFragment fragment;

   public ToggleCheckListener(TeltaVikFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // Keeps the paired toggle in the opposite state
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Stays null when the binding is gone, which makes the handler do nothing.
      CompoundButton pairedToggle = null;
      ViewBindingFragment fragment = this.fragment;
      switch (this.kind) {
      case 0: {
         PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
         if (binding != null) {
            pairedToggle = binding.sameAsCheckBox;
         }
         if (pairedToggle != null) {
            // setChecked notifies only when the state really changes, so if the paired box carries
            // the opposite-kind listener, the two updates settle after one round instead of
            // looping.
            pairedToggle.setChecked(!isChecked);
         }
         return;
      }
      default: {
         PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
         if (binding != null) {
            pairedToggle = binding.agreeCheckBox;
         }
         if (pairedToggle != null) {
            pairedToggle.setChecked(!isChecked);
         }
         return;
      }
      }
   }
}
