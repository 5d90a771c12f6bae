/*
 * Draws one of several Compose bodies chosen by an integer kind, with target as the object each
 * kind casts and reads from. Both invoke and renderContent dispatch on kind. For every kind but 9,
 * invoke treats its two arguments as a composer and a change mask. Kind 9 passes the first
 * argument to target as a function. renderContent first lets the composer skip when nothing
 * changed, then for activity kinds reads the view model's observable values through the composer
 * and hands them to screen content.
 */
package unnamed

import app.dispatch2.ActionLambda
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity
import com.weldaro.copaAirlines.mvvm.prineVexAmenities.PrineVexAmenitiesActivity
import com.weldaro.copaAirlines.mvvm.upgradeInfoModal.UpgradeInfoModalActivity
import com.google.android.gms.internal.measurement.g4_2
import com.mttnow.android.copa.production.R
import app.prinevex.screens.PrineVexContentLambda
import app.teltano.ui.AmenityModalContent
import com.weldaro.copaAirlines.mvvm.peltedorHub.PeltedorHubActivity
import com.weldaro.copaAirlines.mvvm.peltedorHub.peltedorHub
import app.logging.PeltedorSection
import app.logging.PeltedorStyle
import skeleton.Skeletons
import java.util.Locale

/**
 * kind is fixed per instance and must agree with target's runtime type, because each branch casts
 * target directly and a mismatch throws ClassCastException.
 */
class ComposeContentLambda(val kind: Int, val target: Any?) :
    Function2<Any?, Any?, Any?> {

    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Nothing changed for this group: skip it.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Kinds with no branch here draw nothing beyond the skip check above.
        when (kind) {
            0 -> {
                // target may be null; a null or false value draws nothing, and only true draws the
                // check icon.
                val checked = target as Boolean?
                if (checked == true) {
                    androidx.compose.foundation.a_2.c(
                        o8.k0_2.m0(R.drawable.ic_check, composer),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        124
                    )
                }
            }
            14 -> {
                val activity = target as PrineVexActivity
                // ClubViewModel keeps the per-pnr club map in clubsByPnr (PrineVexActivity adds to it) and the
                // sections in state, so the map goes to the map slot and the sections to the items slot.
                val clubsMap = ji.i_2.W(activity.viewModel.clubsByPnr, HashMap<String, String>(), composer)
                // Each read is given a fallback (an empty map, an empty list or false) to use
                // before the view model supplies a value.
                val sections = ji.i_2.W(activity.viewModel.state, emptyList<Any?>(), composer)
                val loadingState = ji.i_2.W(activity.viewModel.loadingState, false, composer)
                // The title is the surname, or that the booking's clubs could not be had.
                val error = ji.i_2.W(activity.viewModel.errorData, null, composer)
                // Any non-null errorData replaces the surname with the service-unavailable string;
                // it is wrapped in a state holder so the content receives it in the same form as
                // the other observed values.
                val surname = androidx.compose.runtime.mutableStateOf(
                    if (error.value == null) activity.viewModel.surname else activity.getString(R.string.generic_error_for_service_unavailable)
                )
                // The screen content receives the activity, the sections, the club map, the title
                // and the loading flag read just above.
                ji.i_2.i(
                    null,
                    null,
                    null,
                    hi.d_2.r(
                        composer,
                        -1062125949,
                        PrineVexContentLambda(activity, sections, clubsMap, surname, loadingState, 0)
                    ),
                    composer,
                    3072,
                    7
                )
            }
            15 -> {
                val activity = target as PrineVexAmenitiesActivity
                // Seven values are observed: the result and action lists fall back to empty lists,
                // loading falls back to false, and the rest fall back to null.
                val amenities = ji.i_2.W(activity.viewModel.clubsState, null, composer)
                val details = ji.i_2.W(activity.viewModel.membershipState, null, composer)
                val summary = ji.i_2.W(activity.viewModel.priceState, null, composer)
                val items = ji.i_2.W(activity.viewModel.resultState, emptyList<Any?>(), composer)
                val categories = ji.i_2.W(activity.viewModel.actionState, emptyList<Any?>(), composer)
                val footer = ji.i_2.W(activity.viewModel.errorState, null, composer)
                val loading = ji.i_2.W(activity.viewModel.loadingState, false, composer)
                g4_2.n(
                    false,
                    null,
                    ActionLambda(6, activity),
                    // g4_2.n hands its content (dismiss, composer, changed); the modal's content takes the last two.
                    AmenityModalContent(summary, amenities, details, items, footer, loading, categories, activity)
                        .let { content -> { _: Any?, c: Any?, mask: Any? -> content(c as androidx.compose.runtime.Composer, (mask as Number).toInt()) } },
                    composer,
                    3072,
                    3
                )
            }
            26 -> {
                // The device language picks the tag. For example, a default language of "pt" gives
                // "pt-BR", while "de" or any unlisted language gives "en-US".
                val tag = when (Locale.getDefault().language) {
                    "es" -> "es-PA"
                    "pt" -> "pt-BR"
                    "fr" -> "fr-CA"
                    else -> "en-US"
                }
                // The hub gets the language tag and the current value of the view model's
                // liveData, with an empty list as fallback.
                val activity = target as PeltedorHubActivity
                // The hub's content, named kotlin.jvm.internal.j_2.A here at first: an app class can't stand in the kotlin package.
                peltedorHub(
                    tag,
                    ji.i_2.W(activity.viewModel.liveData, emptyList(), composer).value,
                    ActionLambda(18, activity),
                    composer,
                    64,
                    0
                )
            }
            27 -> {
                // LONG sections get a full-size skeleton placeholder; every other style gets a
                // placeholder sized 128 by 168.
                if ((target as PeltedorSection).style == PeltedorStyle.LONG) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Each branch opens and closes its own group under a distinct key, so the
                    // composer keeps the two layouts apart when style changes; every start must be
                    // matched by its end.
                    composerImpl.startReplaceableGroup(1375199585)
                    Skeletons.SkeletonItem(0.0f, 0.0f, composerImpl, 0, 3)
                    composerImpl.endReplaceableGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(1375199699)
                    Skeletons.SizedSkeletonItem(128, 168, composerImpl, 54, 0)
                    composerImpl.endReplaceableGroup()
                }
            }
            else -> {
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // These listed kinds and the else branch both go to renderContent. p1 must be a
            // Composer and p2 a Number, or the casts throw.
            0, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return Unit
            }
            9 -> {
                (target as (Any?) -> Any?).invoke(p1)
                return Unit
            }
            else -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
