/*
 * Captures every argument of one text field call so the composer can replay that call later as a
 * (Composer, Int) lambda. The private constructor stores a kind code plus shared slots, and each
 * public constructor fills those slots in its own order. restart reads kind to choose what to call
 * again: 0 calls TextFieldForString, 1 calls TextFieldForValue, and any other code calls
 * CoreField. The slots are never changed after construction, so every replay passes the same
 * values.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import fields.TextFieldForString
import fields.TextFieldForValue
import support.CoreField
import support.updatedChangedFlags

/**
 * The fields are slots shared by all kinds. options holds KeyboardSettings for kinds 0 and 1 and
 * ImeOptions otherwise, and restart casts it to match, so a mismatched kind throws
 * ClassCastException.
 */
class ContentLambda private constructor(
    private val kind: Int,
    private val value: Any?,
    private val onValueChange: Function1<*, *>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val options: Any,
    private val keyboardActions: KeyboardHandlers,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val visualTransformation: VisualTransformation,
    private val onTextLayout: Function1<*, *>,
    private val interactionSource: MutableInteractionSource?,
    private val cursorBrush: Brush,
    private val decorationBox: Function3<*, *, *, *>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Builds kind 2 for CoreField. Arguments land in slots by position, not by name: softWrap is
     * stored in enabled, enabled in readOnly and readOnly in singleLine. restart hands those three
     * slots back to CoreField in this same order, so each value arrives where it came from.
     */
    constructor(
        value: TextFieldValue,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        textStyle: TextStyle,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<*, *>,
        interactionSource: MutableInteractionSource?,
        cursorBrush: Brush,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        imeOptions: ImeOptions,
        keyboardActions: KeyboardHandlers,
        enabled: Boolean,
        readOnly: Boolean,
        decorationBox: Function3<*, *, *, *>,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        2, value, onValueChange, modifier, softWrap, enabled, textStyle, imeOptions, keyboardActions, readOnly,
        maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
        changed, changed1, defaults
    )

    /**
     * Builds kind 0 or 1, with names that match the slots. The caller's kind decides whether value
     * must be a String (0) or a TextFieldValue (1).
     */
    constructor(
        value: Any?,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        keyboardOptions: KeyboardSettings,
        keyboardActions: KeyboardHandlers,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<*, *>,
        interactionSource: MutableInteractionSource?,
        cursorBrush: Brush,
        decorationBox: Function3<*, *, *, *>,
        changed: Int,
        changed1: Int,
        defaults: Int,
        kind: Int
    ) : this(
        kind, value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
        singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
        decorationBox, changed, changed1, defaults
    )

    /**
     * The second argument is never read. Only bit 0 of the first changed mask is set before both
     * masks go through updatedChangedFlags; for example, changed 6 becomes 7. changed1 and
     * defaults pass as stored.
     */
    fun restart(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> TextFieldForString(
                value as String, onValueChange, modifier, enabled, readOnly, textStyle,
                options as KeyboardSettings, keyboardActions, singleLine, maxLines, minLines, visualTransformation,
                onTextLayout, interactionSource, cursorBrush, decorationBox, composer,
                updatedChangedFlags(changed or 1), updatedChangedFlags(changed1), defaults
            )

            1 -> TextFieldForValue(
                value as TextFieldValue, onValueChange, modifier, enabled, readOnly, textStyle,
                options as KeyboardSettings, keyboardActions, singleLine, maxLines, minLines, visualTransformation,
                onTextLayout, interactionSource, cursorBrush, decorationBox, composer,
                updatedChangedFlags(changed or 1), updatedChangedFlags(changed1), defaults
            )

            else -> CoreField(
                value as TextFieldValue, onValueChange, modifier, textStyle, visualTransformation, onTextLayout,
                interactionSource, cursorBrush, enabled, maxLines, minLines, options as ImeOptions,
                keyboardActions, readOnly, singleLine, decorationBox, composer,
                updatedChangedFlags(changed or 1), updatedChangedFlags(changed1), defaults
            )
        }
    }

    /**
     * This is the entry point the composer uses; it forwards to restart, which ignores the
     * incoming int.
     */
    override fun invoke(composer: Composer, contentChangedState: Int) {
        restart(composer, contentChangedState)
    }
}
