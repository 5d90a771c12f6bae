/*
 * Composable three-argument lambda whose type picks the branch. Type 0 takes the Composer carried
 * in a SkippableUpdater argument, turns the captured modifier into modifier through ly.b0_2.n0,
 * and passes it and the caller's compoundKeyHash to that target inside one replaceable group.
 * Every other type goes to composedModifier, which returns the captured modifier. For those types
 * p1 must be a Modifier or the cast throws, even though its value is not used.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package androidx.compose.ui.layout

import androidx.compose.runtime.SkippableUpdater as f2_2

class u_2(val state: androidx.compose.ui.Modifier, val type: Int) : (Any?, androidx.compose.runtime.Composer, Int) -> Any? {

    /**
     * Each branch opens and closes a replaceable group with nothing inside it, keyed by a constant
     * specific to that type. The modifier argument is ignored, and state is returned as it is.
     */
    fun composedModifier(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier {
        return when (type) {
            1 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-365554760)
                composerImpl.endReplaceableGroup()
                state
            }
            2 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(959826687)
                composerImpl.endReplaceableGroup()
                state
            }
            3 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1563583464)
                composerImpl.endReplaceableGroup()
                state
            }
            4 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(781252119)
                composerImpl.endReplaceableGroup()
                state
            }
            5 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(426002915)
                composerImpl.endReplaceableGroup()
                state
            }
            6 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1417577390)
                composerImpl.endReplaceableGroup()
                state
            }
            7 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1132652180)
                composerImpl.endReplaceableGroup()
                state
            }
            8 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-1275541901)
                composerImpl.endReplaceableGroup()
                state
            }
            else -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-547092132)
                composerImpl.endReplaceableGroup()
                state
            }
        }
    }

    override fun invoke(p1: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        return when (type) {
            0 -> {
                // The updates below go to the Composer stored in the updater, while the key is
                // read from the calling composer.
                val updater = (p1 as f2_2<*>).a
                val key = (composer as androidx.compose.runtime.Composer).compoundKeyHash
                val modifier = ly.b0_2.n0(composer, state)
                val target = updater as androidx.compose.runtime.Composer
                target.startReplaceableGroup(509942095)
                nl.f_2.h0(target, modifier, v1.f_2.c)
                val setter = v1.f_2.i
                // The key is written only while inserting or when the remembered value differs
                // from it, so an unchanged compoundKeyHash skips the setter call.
                if (target.inserting || target.rememberedValue() != key) {
                    unnamed.a_2.s(key, target, key, setter)
                }
                // Closes the group opened at 509942095; every start must be matched by an end, or
                // the composer's group nesting is left unbalanced.
                target.endReplaceableGroup()
                Unit
            }
            else -> composedModifier(p1 as androidx.compose.ui.Modifier, composer)
        }
    }
}
