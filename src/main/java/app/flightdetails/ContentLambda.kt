/*
 * Builds many small, fixed pieces of Compose content from a single class, where the integer index
 * stored in each instance picks which body runs. Callers use the companion instances and call
 * invoke with three arguments. invoke routes by index to content, to renderItem, or to an inline
 * branch, and casts each argument to the type that branch needs. Most bodies first run a skip
 * check on the changed flags and return early when the composer is skipping. After that they
 * either resolve a string resource through sd.d_2.C and pass it to f7_2.b with a style, or call
 * androidx.compose.foundation.layout.a_2.d or n0_2.a with fixed sizes. The only value kept between
 * passes is the dismiss action for index 27, which is held in the composer's remembered slot.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.flightdetails

import b0.d1_2
import b0.e1_2
import com.google.android.gms.internal.measurement.n0_2
import com.mttnow.android.copa.production.R
import d2.c0_2
import app.compose.lambdas.f7_2
import app.compose.lambdas.v2_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater as f2_2
import app.typography.CopaTypography as e0_2
import app.ui5.g0_2
import app.compose.lambdas2.h1_2

/**
 * The index chosen at construction is never changed, so each instance always renders the same
 * body. Lambda<Any>(3) declares an arity of three, which matches the three-argument invoke below.
 */
class ContentLambda(@JvmField val index: Int) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Each field is a shared instance built once with a fixed index. The values 0 to 17 and 19 to
     * 29 are used, and no field is created with 18. renderItem still has a branch for 18, which
     * runs only for a ContentLambda(18) constructed elsewhere.
     */
    companion object {
        @JvmField val buyMilesExitCancel = ContentLambda(0)
        @JvmField val buyMilesConfirm = ContentLambda(1)
        @JvmField val topAppBarSpacer = ContentLambda(2)
        @JvmField val requestLoginButton = ContentLambda(3)
        @JvmField val upgradeModalButton = ContentLambda(4)
        @JvmField val solriTraMilesButton = ContentLambda(5)
        @JvmField val emptyContent = ContentLambda(6)
        @JvmField val emptyTrailingContent = ContentLambda(7)
        @JvmField val scaffoldContent = ContentLambda(8)
        @JvmField val narrowSpacer = ContentLambda(9)
        @JvmField val boardingPassRetryButton = ContentLambda(10)
        @JvmField val dividerItem = ContentLambda(11)
        @JvmField val secondDividerItem = ContentLambda(12)
        @JvmField val spacerItem = ContentLambda(13)
        @JvmField val plainDividerItem = ContentLambda(14)
        @JvmField val paddedDividerItem = ContentLambda(15)
        @JvmField val bottomSpacerItem = ContentLambda(16)
        @JvmField val prineVexSectionTitle = ContentLambda(17)
        @JvmField val passengersForPrineVexTitle = ContentLambda(19)
        @JvmField val chooseLoungePassengersText = ContentLambda(20)
        @JvmField val sectionDividerItem = ContentLambda(21)
        @JvmField val passengersAccessDescription = ContentLambda(22)
        @JvmField val passengerLimitInfo = ContentLambda(23)
        @JvmField val topSpacerItem = ContentLambda(24)
        @JvmField val verticalDividerItem = ContentLambda(25)
        @JvmField val largeSpacerItem = ContentLambda(26)
        @JvmField val dismissDialogContent = ContentLambda(27)
        @JvmField val closeButton = ContentLambda(28)
        @JvmField val milesExpirationAcceptButton = ContentLambda(29)
    }

    /**
     * invoke sends indices 0 to 7, 9, 10 and 28 here, and also every index it does not list, such
     * as 29. Inside, any index not matched below falls to the else branch, so content called
     * directly with 8 would render the miles_expiration_accept text. The scope parameter is not
     * read in any branch.
     */
    fun content(scope: e1_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // These three locals are read on every call, even by branches that use none of them, such
        // as 6, 7 and 9.
        val buttonTitleNormal = e0_2.BUTTON_TITLE_NORMAL
        val buttonTitleLarge = e0_2.BUTTON_TITLE_LARGE
        val modifier = androidx.compose.ui.Modifier
        when (index) {
            0 -> {
                // Skip check: for changed = 16, 16 and 0x51 = 16, so when composer.skipping is
                // true the group is skipped and nothing is emitted. For changed = 17 the masked
                // value is 17, so the body always runs. Every other branch uses the same check.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Only the resolved string and the composer carry data here. Every other argument
                // is null, 0, 0L or false, so f7_2.b receives no style, color or modifier from
                // this index.
                f7_2.b(sd.d_2.C(R.string.buy_miles_exit_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Unlike index 0, this branch passes a color, a size from sd.d_2.p(14), the value
                // o2.i_2(3) and a style to f7_2.b. The int arguments after composer also differ.
                val style = buttonTitleLarge.a()
                val textColor = tf.a_2.A
                val fontSize = sd.d_2.p(14)
                f7_2.b(sd.d_2.C(R.string.buy_miles_confirm, composer), null, textColor, fontSize, null, null, null, 0L, null,
                        o2.i_2(3), 0L, 0, false, 0, 0, null, style, composer, 3456, 0, 65010)
            }
            2 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Index 9 makes the same call with 48f instead of 64f. That float is the only
                // difference between the two branches.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 64f), composer)
            }
            3 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = sd.d_2.C(R.string.request_login_cta, composer)
                // Indices 3, 4 and 5 build the style with the same c0_2.a call. The only change is
                // the base style: index 4 uses buttonTitleNormal and the other two use
                // buttonTitleLarge.
                val style = c0_2.a(3, 16744447, 0L, 0L, 0L, 0L, null, buttonTitleLarge.a(), null, null, null, null, null)
                // Color tf.a_2.A and the style are the only non-default values passed besides the
                // text and composer. The same argument shape is used for indices 4 and 5.
                f7_2.b(text, null, tf.a_2.A, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        384, 0, 65530)
            }
            4 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = sd.d_2.C(R.string.upgrade_modal_cta, composer)
                val style = c0_2.a(3, 16744447, 0L, 0L, 0L, 0L, null, buttonTitleNormal.a(), null, null, null, null, null)
                f7_2.b(text, null, tf.a_2.A, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        384, 0, 65530)
            }
            5 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = sd.d_2.C(R.string.wrong_connectmiles_cta, composer)
                val style = c0_2.a(3, 16744447, 0L, 0L, 0L, 0L, null, buttonTitleLarge.a(), null, null, null, null, null)
                f7_2.b(text, null, tf.a_2.A, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        384, 0, 65530)
            }
            6 -> {
                // Indices 6 and 7 have no body. When skipping, skipToGroupEnd runs without a
                // return, but nothing follows in the branch, so both paths end the call with
                // nothing emitted.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            7 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            9 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same shape as index 2, with the size 48f.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 48f), composer)
            }
            10 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = sd.d_2.C(R.string.boarding_pass_retry_cta, composer)
                val style = buttonTitleNormal.a()
                val textColor = tf.a_2.B
                // Index 10 passes d_2.h(modifier, 18f) as the modifier and tf.a_2.B as the color.
                // Index 28 passes d_2.g(modifier) and tf.a_2.A with the same o2.i_2(3) argument.
                f7_2.b(text, androidx.compose.foundation.layout.d_2.h(modifier, 18f), textColor, 0L, null, null, null, 0L, null,
                        o2.i_2(3), 0L, 0, false, 0, 0, null, style, composer, 432, 0, 65016)
            }
            28 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = sd.d_2.C(R.string.close_cta, composer)
                val style = buttonTitleLarge.a()
                val textColor = tf.a_2.A
                f7_2.b(text, androidx.compose.foundation.layout.d_2.g(modifier), textColor, 0L, null, null, null, 0L, null,
                        o2.i_2(3), 0L, 0, false, 0, 0, null, style, composer, 432, 0, 65016)
            }
            else -> {
                // Reached by index 29 and by any index content does not list, including 8 when
                // content is called directly. The last mask is 65534 instead of the 131070 used by
                // index 0, because this branch also supplies a style.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                f7_2.b(sd.d_2.C(R.string.miles_expiration_accept, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, buttonTitleLarge.a(), composer, 0, 0, 65534)
            }
        }
    }

    /**
     * Arguments are cast without checks: p2 must be an androidx.compose.runtime.Composer and p3 a Number, or a
     * ClassCastException is thrown. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The expected type of p1 depends on the index: e1_2 for content, c0.b_2 for renderItem,
        // and () -> Unit for 27. Indices 8 and 23 never read p1.
        when (index) {
            0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 28 -> content(p1 as e1_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
            // Index 8 runs the same skip check inline, then calls wj.e_2.x with the composer and
            // 0. p1 is never cast, so any value works there.
            8 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                wj.e_2.x(composer, 0)
            }
            // Index 23 is left out of this list and handled inline below. Index 18 is included, so
            // a directly constructed ContentLambda(18) reaches renderItem.
            11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 24, 25, 26 ->
                renderItem(p1 as c0.b_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
            // This branch runs no skip check and reads only p2, so p1 and p3 are never cast. It
            // emits its content on every call, whatever the changed flags are.
            23 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                val modifier = androidx.compose.ui.Modifier
                // The value 16f is used twice: as the fourth float passed to a_2.v for the row,
                // and as the size argument to d_2.m for the icon. Changing it moves both.
                val iconSize = 16f
                val rowModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0f, 0f, 0f, iconSize, 7)
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Row layout node holding the info icon and the passenger limit text
                composerImpl.startReplaceableGroup(693286680)
                // The row's measure policy is built from Arrangement.Start and CenterVertically.
                // It is set on the node through nl.f_2.h0 further down.
                val measurePolicy = d1_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                // nodeFactory is used only by createNode, which runs on the first composition.
                val nodeFactory = v1.f_2.b
                val skippableContent = androidx.compose.ui.layout.r_2.l(rowModifier)
                // The Row requires composerImpl.applier to be an androidx.compose.runtime.Applier. Otherwise sk.b_2.D() is called
                // and a NullPointerException is thrown before any node is created.
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    sk.b_2.D()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On the first composition, while inserting, a new node is created from
                // nodeFactory. On later passes useNode reuses the node already in the composition.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and the composition local map are applied after the node is
                // created or reused and before the content runs. Keep these calls in this order.
                nl.f_2.h0(composerImpl, measurePolicy, v1.f_2.f)
                nl.f_2.h0(composerImpl, localMap, v1.f_2.e)
                val setCompositeKeyHash = v1.f_2.i
                // The key hash is written on the first insertion, or when the remembered value
                // differs from the current compoundKeyHash. When they are equal on a later pass,
                // the write is skipped.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    unnamed.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // rowModifier reaches the node only through skippableContent built at 236. That
                // value is handed here together with an f2_2 wrapper around composerImpl.
                unnamed.a_2.u(0, skippableContent, f2_2(composerImpl), composerImpl, 2058660585, -1321955099)
                val infoIcon = o8.k0_2.m0(R.drawable.ic_info_fill, composerImpl)
                val iconTint = tf.a_2.a
                // The icon's modifier applies a 4f value through a_2.v first and then the size
                // through d_2.m. It uses tint tf.a_2.a with a null second argument.
                v2_2.a(infoIcon, null,
                        androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.a_2.v(modifier, 0f,
                        0f, 4f, 0f, 11), iconSize), iconTint, composerImpl, 3512, 0)
                val text = sd.d_2.C(R.string.copa_club_limit_passengers, composerImpl)
                val textColor = tf.a_2.s
                val style = e0_2.REGULAR_NORMAL.textStyle()
                // The text uses d_2.h(modifier, 18f), the same call index 10 uses for its
                // modifier, with color tf.a_2.s and the REGULAR_NORMAL style.
                f7_2.b(text, androidx.compose.foundation.layout.d_2.h(modifier, 18f), textColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composerImpl, 432, 0, 65528)
                // pp.q_2.z runs before the one endReplaceableGroup here, and both come after all
                // the row's children. Moving children below these calls takes them out of the
                // row's groups.
                pp.q_2.z(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val onDismiss = p1 as () -> Unit
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // When changed and 0xe is 0, bit 2 or bit 4 is added depending on
                // changedInstance(onDismiss). Example: changed = 16 with the same lambda gives
                // flags = 18, and 18 and 0x5b = 18, so a skipping composer skips. A new lambda
                // gives flags = 20, and 20 and 0x5b = 16, so the body runs.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as androidx.compose.runtime.Composer).changedInstance(onDismiss)) 2 else 4)
                } else {
                    changed
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1157296644)
                // changed(onDismiss) is read before rememberedValue on every pass, so both reads
                // happen in the same order whether or not the stored action is reused.
                val dismissChanged = composerImpl.changed(onDismiss)
                var dismissAction = composerImpl.rememberedValue()
                // A new h1_2 is built and stored with j0 only when g reports a different onDismiss
                // or M() yields the Composer.Empty marker. Otherwise the instance stored earlier is reused,
                // so w8.f_2.B receives the same action object across calls.
                if (dismissChanged || dismissAction === Composer.Empty) {
                    dismissAction = h1_2(onDismiss, 22)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                composerImpl.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                w8.f_2.B(dismissAction as () -> Unit, composerImpl, 0, 0)
            }
            else -> content(p1 as e1_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
        }
        return Unit
    }

    /**
     * This method handles indices 11 to 22, 24, 25 and 26 with a c0.b_2 scope that no branch
     * reads. Index 26 and any other unmatched index fall to the else branch.
     */
    fun renderItem(scope: c0.b_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val regularNormal = e0_2.REGULAR_NORMAL
        val captionLarge = e0_2.CAPTION_LARGE
        val modifier = androidx.compose.ui.Modifier
        when (index) {
            11 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Indices 11 and 12 make exactly the same call, so changing one does not affect
                // the other.
                n0_2.a(androidx.compose.foundation.layout.a_2.v(modifier, 0f, 0f, 0f, g0_2.e, 7), composer, 6, 0)
            }
            12 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                n0_2.a(androidx.compose.foundation.layout.a_2.v(modifier, 0f, 0f, 0f, g0_2.e, 7), composer, 6, 0)
            }
            13 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The size is g0_2.b doubled, so any change to g0_2.b moves this spacer by twice
                // that amount.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.h(modifier, g0_2.b * 2), composer)
            }
            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // This is the only n0_2.a call here with no modifier: it passes null with the ints
                // 0 and 1, while the others pass a modifier with 6 and 0.
                n0_2.a(null, composer, 0, 1)
            }
            15 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Index 25 uses the same a_2.t shape with 16f in place of g0_2.e.
                n0_2.a(androidx.compose.foundation.layout.a_2.t(modifier, 0f, g0_2.e, 1), composer, 6, 0)
            }
            16 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The fixed height here is 300f, while the else branch uses 140f. These are the
                // two largest fixed sizes in this method.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.h(modifier, 300f), composer)
            }
            17 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = sd.d_2.C(R.string.copa_club_your_copa_club_section, composer)
                val textColor = tf.a_2.s
                val style = captionLarge.a()
                val padding = 24f
                // Indices 17 and 18 show the same string, color and style. They differ only in the
                // a_2.v arguments: 17 passes 24f on three sides with 2, and 18 passes 24f only as
                // the fourth value with 7.
                f7_2.b(text, androidx.compose.foundation.layout.a_2.v(modifier, padding, 0f, padding, padding, 2), textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 432, 0, 65528)
            }
            18 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = sd.d_2.C(R.string.copa_club_your_copa_club_section, composer)
                val textColor = tf.a_2.s
                val style = captionLarge.a()
                f7_2.b(text, androidx.compose.foundation.layout.a_2.v(modifier, 0f, 0f, 0f, 24f, 7), textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 432, 0, 65528)
            }
            19 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = sd.d_2.C(R.string.copa_club_passengers_for_copa_club, composer)
                val textColor = tf.a_2.a
                val style = e0_2.SUB_HEAD_LINE_LARGE.textStyle()
                val horizontalPadding = 24f
                // The padding from a_2.v is wrapped in d_2.h with 25f, so this title gets both the
                // 40f value and a fixed 25f.
                f7_2.b(text,
                        androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.a_2.v(modifier, horizontalPadding, 40f,
                        horizontalPadding, 0f, 8), 25f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 384, 0, 65528)
            }
            20 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = sd.d_2.C(R.string.copa_club_choose_passengers_for_lounge_access, composer)
                val textColor = tf.a_2.t
                val style = regularNormal.a()
                val horizontalPadding = 24f
                // Indices 20 and 22 share color tf.a_2.t and the regularNormal style. This branch
                // uses a_2.v with a trailing 2.
                f7_2.b(text, androidx.compose.foundation.layout.a_2.v(modifier, horizontalPadding, 0f, horizontalPadding, 26f, 2), textColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65528)
            }
            21 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The 16f and 32f values sit in the second and fourth places, with the int 5.
                n0_2.a(androidx.compose.foundation.layout.a_2.v(modifier, 0f, 16f, 0f, 32f, 5), composer, 6, 0)
            }
            22 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = sd.d_2.C(R.string.copa_club_passengers_access_description, composer)
                val textColor = tf.a_2.t
                val style = regularNormal.a()
                val horizontalPadding = 24f
                // Here a_2.u takes four floats and no trailing int, with 228f as the last value.
                f7_2.b(text, androidx.compose.foundation.layout.a_2.u(modifier, horizontalPadding, 16f, horizontalPadding, 228f), textColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65528)
            }
            24 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The padded modifier goes straight to a_2.d with no size call around it, unlike
                // the other a_2.d calls in this method.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.v(modifier, 0f, 40f, 0f,
                        0f, 13), composer)
            }
            25 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                n0_2.a(androidx.compose.foundation.layout.a_2.t(modifier, 0f, 16f, 1), composer, 6, 0)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Reached by index 26, and by 23 if renderItem is called directly with it, since
                // the inline branch for 23 is handled only in invoke.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.h(modifier, 140f), composer)
            }
        }
    }
}
