/*
 * Extends the Material text-field accessibility delegate so that, whenever node info is built for
 * the layout, its inner edit text gets a HintAccessibilityDelegate made from the layout's content
 * description, hint and helper text. While touch exploration is on, the same pass also rewrites
 * three exact visible-password input types into a filter text type. The layout must hold an edit
 * text, since the service lookup and the final delegate install both rely on it.
 */
package app.accessibility

import android.content.Context
import android.text.InputType
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout
import com.google.android.material.textfield.TextInputLayout

class AccessibleTextInputDelegate(@JvmField val layout: MyTextInputLayout) : TextInputLayout.AccessibilityDelegate(layout) {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        val editText = layout.editText
        val edittext = editText?.text
        val hint = layout.hint
        val contentDescriptionText = layout.contentDescription
        val helperText = layout.helperText

        val fieldDescription = HintAccessibilityDelegate(contentDescriptionText,hint, helperText, this)
        val accessibilityManager = editText?.context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isEnabled) {
            when {
                accessibilityManager.isTouchExplorationEnabled -> {
                    // visible-password inputs are turned into a filter text input while touch exploration is on
                    when (editText!!.inputType) {
                        // Matching is on the whole inputType value, so a field with any extra or
                        // missing flag is left alone; each rewrite drops the capitalization and
                        // auto-complete flags, and a rewritten field no longer matches on later
                        // passes.
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT -> {
                            editText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_FILTER or InputType.TYPE_CLASS_TEXT
                        }
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT -> {
                            editText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_FILTER or InputType.TYPE_CLASS_TEXT
                        }
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT -> {
                            editText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_FILTER or InputType.TYPE_CLASS_TEXT
                        }
                    }
                }
            }
        }
        // Runs on every node-info pass, replacing any delegate set earlier on the edit text.
        ViewCompat.setAccessibilityDelegate(editText as View, fieldDescription)

    }
}
