/*
 * Exposes a child of an IncreaseAndDecreaseValue widget as a no-argument function, looking it up
 * by id on every invocation.
 */
package app.accessibility

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.weldaro.copaAirlines.util.customViews.IncreaseAndDecreaseValue
import com.mttnow.android.copa.production.R

import kotlin.jvm.functions.Function0

// variant 0 gives the add button, 1 the number text, any other the subtract button
class IncreaseDecreaseViewProvider(private val value: IncreaseAndDecreaseValue, private val variant: Int): Function0<View?> {
    fun imageView(): ImageView? {
        // Any variant but 0 gives subtract, including 1, which invoke routes to the number text
        // instead of here.
        return when (variant) {
            0 -> (value.findViewById(R.id.add) as ImageView?)
            else -> (value.findViewById(R.id.subtract) as ImageView?)
        }
    }

    override fun invoke(): View? {
        return when (variant) {
            0 -> imageView()
            1 -> (value.findViewById(R.id.number) as TextView?)
            else -> imageView()
        }
    }
}
