// One piece of a counter text layer: a column of digits that rolls past inside a clipped frame.
package app.rolling

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

class RollingTextView(context: Context) : FrameLayout(context) {
    val textView: AppCompatTextView = AppCompatTextView(context)

    // Only a digit rolls; any other piece is shown as it is.
    var isNumeric: Boolean = false

    init {
        clipChildren = true
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
