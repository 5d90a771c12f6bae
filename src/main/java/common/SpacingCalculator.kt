package common

import androidx.fragment.app.Fragment

/**
 * Lazy initializer of the my-trips list spacing: the screen density of the fragment's context, so
 * FirstItemTopSpacingDecoration's 20 units come out as 20dp. kind is the caller's variant number.
 */
class SpacingCalculator(val kind: Int, val owner: Fragment) : () -> Double {
    override fun invoke(): Double = owner.requireContext().resources.displayMetrics.density.toDouble()
}
