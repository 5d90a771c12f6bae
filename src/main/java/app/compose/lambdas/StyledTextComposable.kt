/*
 * Captures every argument of a TextComponent.text call so the call can be replayed later as a
 * (Composer, Int) lambda, for example when the composer reruns this group. Each invoke passes the
 * stored values through unchanged, together with the composer it receives.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import app.util5.TextStyle2

class StyledTextComposable(
    private val text: String,
    private val modifier: Modifier2?,
    private val color: Long,
    private val background: Long,
    private val fontWeight: FontWeightData?,
    private val fontStyle: FontStyleData?,
    private val fontSynthesis: TextGeometricData?,
    private val fontFamilyKey: Long,
    private val fontFamily: ShadowData?,
    private val textGeometry: TextAlignData?,
    private val letterSpacing: Long,
    private val maxLines: Int,
    private val softWrap: Boolean,
    private val overflow: Int,
    private val minLines: Int,
    private val onTextLayout: ((Any?) -> Unit)?,
    private val style: TextStyle2?,
    private val flags1: Int,
    private val flags2: Int,
    private val flags3: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        p2
        // flags1 has its lowest bit set before going through updateChangedFlags. flags2 goes
        // through updateChangedFlags unmodified, and flags3 is passed as it is. Changing this
        // order would shift the meaning of the flag arguments.
        TextComponent.text(
            this.text,
            this.modifier,
            this.color,
            this.background,
            this.fontWeight,
            this.fontStyle,
            this.fontSynthesis,
            this.fontFamilyKey,
            this.fontFamily,
            this.textGeometry,
            this.letterSpacing,
            this.maxLines,
            this.softWrap,
            this.overflow,
            this.minLines,
            this.onTextLayout,
            this.style,
            p1,
            UiUtils.updateChangedFlags(flags1 or 1),
            UiUtils.updateChangedFlags(flags2),
            flags3,
        )
    }
}
