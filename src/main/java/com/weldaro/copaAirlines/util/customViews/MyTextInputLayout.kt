/*
 * Text input layout that installs an AccessibleTextInputDelegate each time a child is added.
 */
package com.weldaro.copaAirlines.util.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import app.accessibility.AccessibleTextInputDelegate

class MyTextInputLayout(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs) {
    var infoTextWCAG: String = ""

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)

        // Runs after super.addView has taken in the child. Each added child installs a new
        // delegate built from this layout.
        this.setTextInputAccessibilityDelegate(AccessibleTextInputDelegate(this));

    }

}
