/*
 * Captures every argument of a form field call so the call can be replayed later as a (Composer,
 * Int) function. Invoking it goes through renderField, which hands the stored values and the
 * supplied composer to one of two Preconditions entry points chosen by arity. The defaults mask is
 * passed on unchanged, while both change masks go through ClampUtils.updateChangedFlags first.
 */
package app.travel

import androidx.compose.runtime.Composer
import account.miles.ClampUtils
import app.presentation.airline.Preconditions

class FormFieldComposable(
    // common parameters
    val label: String,
    val onValueChange: (String) -> Unit,
    val maxLength: Int,
    val length: Int?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val hintText: String?,
    val onFocused: ((String) -> Unit)?,
    val onUnfocused: ((String) -> Unit)?,
    val leadingContent: (() -> Unit)?,
    val trailingContent: (() -> Unit)?,
    val onClick: (() -> Unit)?,

    // recomposition flags and defaults mask handed on to the field
    val changed: Int,
    val changed1: Int,
    val defaults: Int,

    // choose composable variant
    val arity: Int

) : Function2<Composer, Int, Unit> {

    fun renderField(composer: Composer, force: Int) {

        // Arity 0 selects formField; every other value, negative ones included, selects
        // formFieldAlternate with identical arguments.
        when (arity) {

            // variant A
            0 -> {
                // The first change mask has its lowest bit forced on before conversion, so changed
                // 4 becomes 5 while 5 stays 5; changed1 is converted as it is.
                Preconditions.formField(
                    label,
                    onValueChange,
                    maxLength,
                    length,
                    enabled,
                    readOnly,
                    hintText,
                    onFocused,
                    onUnfocused,
                    leadingContent,
                    trailingContent,
                    onClick,
                    composer,
                    ClampUtils.updateChangedFlags(changed or 1),
                    ClampUtils.updateChangedFlags(changed1),
                    defaults
                )
            }

            // variant B
            else -> {
                Preconditions.formFieldAlternate(
                    label,
                    onValueChange,
                    maxLength,
                    length,
                    enabled,
                    readOnly,
                    hintText,
                    onFocused,
                    onUnfocused,
                    leadingContent,
                    trailingContent,
                    onClick,
                    composer,
                    ClampUtils.updateChangedFlags(changed or 1),
                    ClampUtils.updateChangedFlags(changed1),
                    defaults
                )
            }
        }
    }

    /**
     * Implementing Function2 lets this object be passed wherever a (Composer, Int) lambda is
     * expected.
     */
    override fun invoke(composer: Composer, force: Int) {
        renderField(composer, force)
    }
}
