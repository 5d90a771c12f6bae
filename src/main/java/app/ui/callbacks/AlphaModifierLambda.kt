/*
 * Wraps a Modifier2 in a callable that sends it through ScopeModifiers.withFactor on
 * ScopeInstance, with the factor picked by mode.
 */
package app.ui.callbacks

import app.ui.layout.ScopeInstance
import app.ui.layout.ScopeModifiers
import app.ui.modifier.Modifier2

class AlphaModifierLambda(val mode: Int) : Function1<Modifier2, Modifier2> {
    override fun invoke(obj: Modifier2): Modifier2 = alphaModifier(obj)

    /**
     * Applies a factor of 0.5 in mode 0 and 1.0 otherwise.
     */
    fun alphaModifier(ref: Modifier2): Modifier2 {
        // Both branches pass ref and ScopeInstance the same way, so mode only picks the factor;
        // any nonzero mode, negatives included, gets 1.0.
        return when (mode) {
            0 -> ScopeModifiers.withFactor(ScopeInstance, ref, 0.5f)
            else -> ScopeModifiers.withFactor(ScopeInstance, ref, 1.0f)
        }
    }
}
