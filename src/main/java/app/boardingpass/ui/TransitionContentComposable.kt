/*
 * Captures the arguments of one of two composable calls as a function of composer and flags, so
 * the call can be replayed later with the same inputs. The primary constructor keeps the values in
 * untyped slots whose meaning depends on kind. Each secondary constructor fixes the kind and the
 * slot order, and render casts the slots back before calling animatedEnterExit or detailsCard. A
 * slot read with the wrong type fails with a cast exception at render time.
 */
package app.boardingpass.ui

import androidx.compose.runtime.Composer
import animation2.ContentOwner

/**
 * Composable content: kind 0 renders the animated enter/exit content of a transition,
 * other kinds render a card from six text values and a callback.
 */
class TransitionContentComposable private constructor(
    val kind: Int,
    val modifier: androidx.compose.ui.Modifier,
    val transitionState: Any?,
    val lambdaContent: Any?,
    val enterTransition: Any?,
    val exitTransition: Any?,
    val contentBuilder: Any?,
    val contentLabel: Any?,
    val callback: hv.Function,
    val changed: Int,
    val defaultFlags: Int
) : kotlin.jvm.internal.Lambda<hv.Unit>(2), uv.SuspendAction {

    /**
     * Kind 1 puts the six strings into the slots from transitionState through contentLabel in
     * order, and puts action into callback.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: String?,
        sixth: String?,
        action: uv.Function0<*>,
        changed: Int,
        defaultFlags: Int
    ) : this(1, modifier, first, second, third, fourth, fifth, sixth, action, changed, defaultFlags)

    /**
     * Kind 0 stores shouldDispose in contentBuilder and content in callback, and leaves
     * contentLabel null.
     */
    constructor(
        transition: ContentOwner,
        visible: uv.Function1<*, *>,
        modifier: androidx.compose.ui.Modifier,
        enter: LayerItemView,
        exit: ExitTransition,
        shouldDispose: uv.SuspendAction,
        content: uv.Function3<*, *, *, *>,
        changed: Int,
        defaultFlags: Int
    ) : this(0, modifier, transition, visible, enter, exit, shouldDispose, null, content, changed, defaultFlags)

    override fun invoke(composer: Any?, flags: Any?): hv.Unit {
        // The composer must be a Composer and the flags a boxed number, or these casts throw.
        render(composer as Composer, (flags as Number).toInt())
        return hv.Unit
    }

    fun render(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                unnamed.Values.use(contentLabel)
                // Setting the lowest bit of changed before updateChangedFlags is the Compose force
                // bit used when a restart lambda re-invokes a composable. defaultFlags pass
                // through unchanged.
                app.presentation.airline.Animations.animatedEnterExit(
                    transitionState as ContentOwner,
                    lambdaContent as uv.Function1<*, *>,
                    modifier,
                    enterTransition as LayerItemView,
                    exitTransition as ExitTransition,
                    contentBuilder as uv.SuspendAction,
                    callback as uv.Function3<*, *, *, *>,
                    composer,
                    account.miles.RecomposeFlags.updateChangedFlags(changed or 1),
                    defaultFlags
                )
            }
            else -> {
                // The slots are read back as String? in the same order the kind 1 constructor
                // filled them. Reordering either side would swap text fields without any cast
                // error, since every slot holds a string.
                w8.ViewBindings.detailsCard(
                    modifier,
                    transitionState as String?,
                    lambdaContent as String?,
                    enterTransition as String?,
                    exitTransition as String?,
                    contentBuilder as String?,
                    contentLabel as String?,
                    callback as uv.Function0<*>,
                    composer,
                    account.miles.RecomposeFlags.updateChangedFlags(changed or 1),
                    defaultFlags
                )
            }
        }
    }
}
