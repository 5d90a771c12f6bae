/*
 * Sets the spoken text of an input's accessibility node. That text is the description, or the
 * label when the description is null or blank, followed by the hint after a comma. The layout's
 * WCAG info text is added as a supplemental description.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import text.regex.StringUtils;


public final class HintAccessibilityDelegate extends AccessibilityDelegateCompat {
   public final CharSequence description;
   public final CharSequence label;
   public final CharSequence hint;
   /**
    * Its layout supplies the WCAG info text read at the end of node setup.
    */
   public final AccessibleTextInputDelegate editor;

   public HintAccessibilityDelegate(CharSequence description, CharSequence label, CharSequence hint, AccessibleTextInputDelegate editor) {
      this.description = description;
      this.label = label;
      this.hint = hint;
      this.editor = editor;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
      AccessibilityNodeInfo nodeInfo = info.unwrap();
      // The original delegate fills the node first.
      super.onInitializeAccessibilityNodeInfo(host, info);
      // Text set here replaces what the default delegate put on the node. When both description
      // and label are blank, that default text stays and the hint is appended to it.
      CharSequence description = this.description;
      if (description != null && !StringUtils.isBlank(description)) {
         info.setText(description);
      } else {
         CharSequence label = this.label;
         if (label != null && !StringUtils.isBlank(label)) {
            info.setText(label);
         }
      }

      CharSequence hint = this.hint;
      if (hint != null && !StringUtils.isBlank(hint)) {
         // A non-blank hint is appended to that text after a comma,
         // e.g. "Email" and "required" give "Email, required".
         CharSequence text = info.getText();
         info.setText(text != null ? text + ", " + hint : hint);
      }

      AccessibleTextInputDelegate editor = this.editor;
      if (!StringUtils.isBlank(editor.layout.getInfoTextWCAG())) {
         info.setSupplementalDescription(editor.layout.getInfoTextWCAG());
      }
   }
}
