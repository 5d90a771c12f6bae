/*
 * Creates a new SeatMapUtils each time this no-argument function is called.
 */
package app.ui.layout

object SeatMapUtilsFactory : () -> SeatMapUtils {
    override fun invoke(): SeatMapUtils {
        return SeatMapUtils()
    }
}
