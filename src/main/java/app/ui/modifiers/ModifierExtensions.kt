// Modifier helpers the club composables chain: a conditional step and a step built in the modifier's own scope.
package app.ui.modifiers

import androidx.compose.ui.Modifier

/** This modifier, with [block] run on it when [condition] holds. */
fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier = if (condition) block() else this

/** This modifier with [block] run on it. */
fun Modifier.withModifier(block: Modifier.() -> Modifier): Modifier = block()
