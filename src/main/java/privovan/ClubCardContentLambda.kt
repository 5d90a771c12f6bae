/*
 * Re-calls one of two club card composables with the modifier, text, enabled flag and click
 * handler captured earlier. It ignores the incoming flags and sets bit 0 of the saved changed
 * mask.
 */
package privovan

import cards.ClubCards

import kotlin.jvm.internal.Lambda

import modifiers.Modifier

import recomposition.ChangedFlags

import androidx.compose.runtime.Composer

class ClubCardContentLambda private constructor(
    @JvmField val mode: Int,
    @JvmField val modifier: Modifier,
    @JvmField val text: String,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The public constructors differ only in the order of text and enabled. Text first selects
     * mode 0.
     */
    constructor(
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(0, modifier, text, enabled, onClick, changed, defaults)

    /**
     * Enabled first selects mode 1, which calls ClubCards.clubCard. The arguments are stored in
     * the same fields either way.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        text: String,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(1, modifier, text, enabled, onClick, changed, defaults)

    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> kotlin.jvm.internal.j_2.h(ChangedFlags.update(changed or 1), defaults, composer, modifier, text, onClick, enabled)
            else -> ClubCards.clubCard(ChangedFlags.update(changed or 1), defaults, composer, modifier, text, onClick, enabled)
        }
    }
}
