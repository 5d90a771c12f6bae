// Sets a view's accessibility delegate through ViewCompat.
package views

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

object ViewSupport {
    @JvmStatic
    fun setDelegate(view: View, delegate: AccessibilityDelegateCompat?) = ViewCompat.setAccessibilityDelegate(view, delegate)
}
