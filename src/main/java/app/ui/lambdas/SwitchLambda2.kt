/*
 * Provides a two-argument callable that, when invoked with a Composer and an Int bitmask, forwards
 * its two stored payloads to one composable chosen by kind. The constructors fill the same five
 * fields: one stores everything as given, one fixes kind 4 for a back icon, and one takes a
 * provider and key. invoke unpacks its raw arguments and calls render, which casts first and
 * second to the types the selected branch expects. The stored changed and changedOther ints reach
 * the callee in one of two layouts, depending on the branch.
 */
package app.ui.lambdas

import callbacks.NoArgCallback
import callbacks.SingleArgCallback
import callbacks.TwoArgCallback
import cards.CardModel
import com.weldaro.copaAirlines.domainLayer.models.tripDetails.ODSeat
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.n0_2
import com.mttnow.android.copa.production.R
import common.SharedFunctions
import components.Components
import composition.ChangedFlags
import drawables.PainterResources
import grid.GridItemProvider
import images.ImageModel
import lists.ListComposables
import material.IconComposables
import navigation.BackNavigation
import options.OptionItem
import pager.PagerItemProvider
import pager.PagerState
import routes.Route
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import screens.SectionComposables
import screens.SectionState
import util.StringResources
import text.TextStyle
import app.ui.theme.AppColors
import androidx.compose.ui.Modifier
import widgets.CardComposables

// Two-argument composable callback; kind selects which composable is called.
class SwitchLambda2 : kotlin.jvm.internal.l_2, TwoArgCallback {

    /**
     * Kinds 0 to 13 each select a named composable in render. Any other value falls through to
     * SharedFunctions.RouteItem.
     */
    val kind: Int
    /**
     * Untyped payloads that are cast only inside render, so a kind paired with the wrong payload
     * types throws ClassCastException when the callable is invoked, not when it is built.
     */
    val first: Any?
    val second: Any?
    val changed: Int
    /**
     * In kinds 0–2 and the RouteItem branch this is the value passed through ChangedFlags.update.
     * In every other branch except 4 it is passed on unchanged as the last argument.
     */
    val changedOther: Int

    /**
     * super(2) declares an arity of two, matching the two parameters invoke accepts.
     */
    constructor(changed: Int, changedOther: Int, kind: Int, first: Any?, second: Any?) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.changed = changed
        this.changedOther = changedOther
    }

    /**
     * Builds the kind 4 back icon. first is the String and second the click action that branch 4
     * passes to the modifier call, and changed is used as the painter resource id.
     */
    constructor(changed: Int, changedOther: Int, first: String?, second: NoArgCallback?) : super(2) {
        kind = 4
        this.changed = changed
        this.changedOther = changedOther
        this.first = first
        this.second = second
    }

    /**
     * Stores the provider in first and the key in second. The cast in render for the given kind
     * decides which provider object is actually accepted.
     */
    constructor(
        provider: androidx.compose.foundation.lazy.layout.u_2?,
        changed: Int,
        key: Any?,
        changedOther: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.first = provider
        this.changed = changed
        this.second = key
        this.changedOther = changedOther
    }

    /**
     * p1 must be a Composer and p2 a Number, whose Int value becomes render's changed argument.
     * The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(
            composer = p1 as Composer,
            changed = (p2 as Number).toInt()
        )
        return Unit
    }

    /**
     * The changed parameter is read only by branch 4. Every other branch ignores it and uses the
     * stored fields. Kinds outside 0–13 call RouteItem with the provider layout: stored changed as
     * a plain Int and changedOther, with bit 1 set, through ChangedFlags.update.
     */
    fun render(composer: Composer, changed: Int) {
        when (this.kind) {
            // Kinds 0–2 use the provider layout: stored changed goes in as the first Int argument,
            // second as the item argument, and changedOther with its lowest bit set passes through
            // ChangedFlags.update.
            0 -> (this.first as ListItemProvider).Item(
                this.changed,
                this.second,
                composer,
                ChangedFlags.update(this.changedOther or 1)
            )

            1 -> (this.first as GridItemProvider).Item(
                this.changed,
                this.second,
                composer,
                ChangedFlags.update(this.changedOther or 1)
            )

            2 -> (this.first as PagerItemProvider).Item(
                this.changed,
                this.second,
                composer,
                ChangedFlags.update(this.changedOther or 1)
            )

            // Kinds 3 and 5–13 use the other layout: first and second are the two arguments,
            // stored changed with its lowest bit set passes through ChangedFlags.update, and
            // changedOther goes last unchanged.
            3 -> BackNavigation.BackButtonHandler(
                this.first as androidx.activity.o_2,
                this.second as NoArgCallback,
                composer,
                ChangedFlags.update(this.changed or 1),
                this.changedOther
            )

            // Drawing is skipped only when the masked bits equal 0x2 and the composer is skipping.
            // For example, changed = 0x6 gives 0x6 and 0xB = 0x2, so a skipping composer jumps to
            // the group end. With changed = 0x3 the result is 0x3, so the icon is always drawn.
            4 -> {
                // Back icon that runs the stored click action.
                if (changed and 0xB != 0x2 || !(composer as ComposerImpl).skipping) {
                    val contentDescription = StringResources.stringResource(R.string.cd_back, composer)
                    // Stored changed is the drawable resource id here, not a flag value.
                    val painter = PainterResources.painterResource(this.changed, composer)
                    val tint = AppColors.iconColor
                    IconComposables.Icon(
                        painter,
                        contentDescription,
                        androidx.compose.foundation.a_2.m(
                            androidx.compose.foundation.layout.a_2.v(
                                Modifier, 16, 0f, 0f, 0f, 14
                            ),
                            false,
                            this.first as String,
                            this.second as NoArgCallback,
                            5
                        ),
                        tint,
                        composer,
                        3080,
                        0
                    )
                    // Returning here keeps skipToGroupEnd on the skipping path only. Without it,
                    // the icon would be drawn and its group then skipped as well.
                    return
                }
                (composer as ComposerImpl).skipToGroupEnd()
            }

            5 -> SectionComposables.Section(
                this.first as SectionState,
                this.second as NoArgCallback,
                composer,
                ChangedFlags.update(this.changed or 1),
                this.changedOther
            )

            6 -> n0_2.f(
                this.first as OptionItem,
                this.second as Modifier,
                composer,
                ChangedFlags.update(this.changed or 1),
                this.changedOther
            )

            7 -> ListComposables.ItemList(
                this.first as List<*>,
                this.second as NoArgCallback,
                composer,
                ChangedFlags.update(this.changed or 1),
                this.changedOther
            )

            8 -> Components.SubOptionPager(
                this.first as PagerState,
                this.second as List<*>,
                composer,
                ChangedFlags.update(this.changed or 1),
                this.changedOther
            )

            9 -> Components.RemoteImage(
                this.first as ImageModel,
                this.second as NoArgCallback,
                composer,
                ChangedFlags.update(this.changed or 1),
                this.changedOther
            )

            10 -> Components.SelectableList(
                this.first as List<*>,
                this.second as SingleArgCallback,
                composer,
                ChangedFlags.update(this.changed or 1),
                this.changedOther
            )

            11 -> kotlin.jvm.internal.j_2.w(
                this.first as ODSeat,
                this.second as Modifier,
                composer,
                ChangedFlags.update(this.changed or 1),
                this.changedOther
            )

            12 -> CardComposables.Card(
                this.first as CardModel,
                this.second as NoArgCallback,
                composer,
                ChangedFlags.update(this.changed or 1),
                this.changedOther
            )

            13 -> g4_2.p(
                this.first as String,
                this.second as TextStyle,
                composer,
                ChangedFlags.update(this.changed or 1),
                this.changedOther
            )


            else -> SharedFunctions.RouteItem(
                this.first as Route,
                this.second as String,
                this.changed,
                composer,
                ChangedFlags.update(this.changedOther or 1)
            )
        }
    }
}
