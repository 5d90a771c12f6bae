/*
 * Runs the wrapped action only under one condition: for disabled 0 or 1 it fires when not
 * selected, and for any other value it fires when selected.
 */
package app.reminder

import kotlin.jvm.internal.Lambda

class DeferredActionLambda constructor(
    val selected: Boolean,
    val action: Function0<Unit>,
    val disabled: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (this.disabled) {
            0, 1 -> {
                if (!this.selected) {
                    this.action.invoke()
                }
            }
            else -> {
                if (this.selected) {
                    this.action.invoke()
                }
            }
        }
    }
}
