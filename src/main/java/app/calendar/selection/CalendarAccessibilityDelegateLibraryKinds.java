// Library internals moved out of CalendarAccessibilityDelegate (not built): Material's text field
// labels its end icon by its EditText; the served library holds this. Lines moved verbatim from
// CalendarAccessibilityDelegate.java; see the README.
package app.calendar.selection;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.o_2;

final class CalendarAccessibilityDelegateLibraryKinds extends View.AccessibilityDelegate {
	public final Object target;

	public CalendarAccessibilityDelegateLibraryKinds(Object obj) {
		super();
		this.target = obj;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
		switch (1) {
			case 1:
				super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
				EditText editText = ((o_2) this.target).h.getEditText();
				if (editText != null) {
					// No label is set while the field has no EditText.
					accessibilityNodeInfo.setLabeledBy(editText);
				}
				break;
		}
	}
}
