/*
 * Creates a TextView with LinkMovementMethod set, so link spans in its text respond to taps.
 */
package app.ui5

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView

object LinkTextViewFactory: Function1<Context, TextView> {
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
