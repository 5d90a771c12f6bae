/*
 * Forwards value, the composer taken from the first argument, and total to g4_2.k. The second
 * argument is read but unused, and current has its lowest bit set first, so 4 becomes 5.
 */
package app.compose

import com.google.android.gms.internal.measurement.g4_2
import account.miles.i_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer as k_2

class ScreenContentLambda(
    val value: Boolean,
    val current: Int,
    val total: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as k_2
        (p2 as Number).toInt()
        val flags = i_2.o0(current or 1)
        g4_2.k(value, composer, flags, total)
    }
}
