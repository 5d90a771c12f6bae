// Accessibility delegate the app's text fields install (kind 3 MyEditText, kind 4 MyTextView): the node keeps the platform's description.
package delegates

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat

class ViewDelegate(val kind: Int, val view: View) : AccessibilityDelegateCompat()
