/*
 * Holds the arguments of one composable call and replays them when invoked with a Composer and an
 * Int. The kind field picks one of four renderers. Each stored value is cast to the type that
 * renderer takes, so a kind that does not match its values fails with ClassCastException at render
 * time, not at construction.
 */
package app.boardingpass.ui

import animationcore.FiniteSpec
import animationcore.StateTransition
import account.miles.ClampUtils
import androidx.compose.runtime.Composer
import app.presentation.airline.Preconditions
import ancillary.ComposeErrors
import androidx.compose.ui.Modifier

/**
 * The fields are untyped and their meaning depends on kind: 0, 1 and 2 pick a specific renderer,
 * and any other value picks renderTexts.
 */
class DelegatingComposable(
    val value: Any?,
    val modifier: Modifier,
    val state: Any?,
    val label: Any?,
    val content: Function<*>,
    val changed: Int,
    val flags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Puts label, value and state into the primary fields and fixes kind at 3, so renderTexts
     * later gets them back in label, value, state order.
     */
    constructor(
        label: String?,
        value: String?,
        state: String?,
        modifier: Modifier,
        content: Function0<*>,
        changed: Int,
        flags: Int,
    ) : this(value, modifier, state, label, content, changed, flags, 3)

    /**
     * Every kind takes the same path here. p1 must be a Composer or null and p2 a Number, or the
     * casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> renderContent(p1 as Composer?, (p2 as Number).toInt())
            1 -> renderContent(p1 as Composer?, (p2 as Number).toInt())
            2 -> renderContent(p1 as Composer?, (p2 as Number).toInt())
            else -> renderContent(p1 as Composer?, (p2 as Number).toInt())
        }
    }

    /**
     * The flags parameter is not passed on; this.flags from construction is. changed always gets
     * bit 1 set before updateChangedFlags, so changed 6 goes in as 7.
     */
    fun renderContent(composer: Composer?, flags: Int) {
        when (kind) {
            0 -> ComposeErrors.renderContent(
                value,
                modifier,
                state as FiniteSpec?,
                label as String?,
                content as Function3<Any?, Any?, Any?, Any?>,
                composer,
                ClampUtils.updateChangedFlags(changed or 1),
                this.flags
            )
            1 -> ComposeErrors.renderTransitionContent(
                value as StateTransition,
                modifier,
                state as FiniteSpec?,
                label as Function1<Any?, Any?>?,
                content as Function3<Any?, Any?, Any?, Any?>,
                composer,
                ClampUtils.updateChangedFlags(changed or 1),
                this.flags
            )
            2 -> Preconditions.renderCallbacks(
                value as Function1<Any?, Any?>?,
                modifier,
                state as Function1<Any?, Any?>?,
                label as Function1<Any?, Any?>?,
                content as Function1<Any?, Any?>,
                composer,
                ClampUtils.updateChangedFlags(changed or 1),
                this.flags
            )
            else -> Preconditions.renderTexts(
                label as String?,
                value as String?,
                state as String?,
                modifier,
                content as Function0<Any?>,
                composer,
                ClampUtils.updateChangedFlags(changed or 1),
                this.flags
            )
        }
    }
}
