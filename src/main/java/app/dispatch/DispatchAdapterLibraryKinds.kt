// Library internals moved out of DispatchAdapter (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from DispatchAdapter.kt, in a class of this file's name with
// DispatchAdapter's constructor; see the README.
package app.dispatch

import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.b2_2
import androidx.recyclerview.widget.g2_2
import androidx.recyclerview.widget.l2_2
import androidx.recyclerview.widget.m2_2
import androidx.recyclerview.widget.n0_2
import androidx.recyclerview.widget.p0_2
import androidx.recyclerview.widget.x0
import animation.DecaySpec
import animation.FloatSpec
import animation.FloatSpringSpec
import animation.SpecList
import animation.TargetSpec
import animation.VectorValues
import authapi.AuthenticationError
import authcallbacks.AuthCallback
import autherrors.AuthBaseException
import authprovider.CredentialsCallback
import authprovider.IdTokenDecodeException
import authprovider.KeyFetchCallback
import authprovider.MissingIdTokenException
import authprovider.OAuthFlow
import com.auth0.android.result.Credentials
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.reflect.TypeToken
import common.CastSupport
import compat.ObjectsSupport
import coordinator.ChildLayoutParams
import credentialerrors.CredentialsError
import graphics.InsetValues
import http.Methods
import insets.InsetsBuilder
import java.security.PublicKey
import keyinput.WrappedKeyEvent
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import motion.MotionStates
import okhttp3.HttpUrl.Companion.toHttpUrl
import panels.InsetPaddingView
import rxcore.Notifier
import rxdisposables.DisposeHandle
import rxfunctions.Combiner
import rxfunctions.Combiner3
import rxfunctions.Mapper
import rxfunctions.PairConsumer
import rxfunctions.Task
import rxfunctions.ValueConsumer
import rxinternal.DisposeSupport
import rxoperators.SourceObserver
import rxoperators.ZipCoordinator
import rxsingle.SingleResultEmitter
import rxzip.ZipState
import scrolling.ScrollTarget
import sheets.InsetsSheetCallback
import sheets.SheetDialog
import snapping.AnimationOutcome
import snapping.ResumeHandle
import snapping.SnapAnimations
import snapping.StepCallback
import tasks.DispatchRunnable
import textinput.KeyCommand
import textinput.KeyCommandMapping
import textinput.MappedKeys
import viewcore.InsetsBuilderImpl
import viewcore.InsetsListener
import viewcore.ViewApiHelper
import viewcore.ViewSupport
import viewcore.WindowInsetsData
// ---- moved imports end ----

class DispatchAdapterLibraryKinds(
    val kind: Int,
    val target: Any?,
) : ActivityResultCallback<Any?>, InsetsListener, n0_2, b2_2, m2_2, KeyCommandMapping, AuthCallback, TextResultListener, ValueConsumer, Mapper, Combiner, SpecList {
    /**
     * The given spec is returned for every index.
     */
    constructor(spec: FloatSpec) : this(2, spec)

    /** One spring spec per vector component. */
    constructor(damping: Float, stiffness: Float, vectors: VectorValues) : this(
        0,
        (0 until vectors.count()).map { FloatSpringSpec(damping, stiffness, vectors.valueAt(it)) },
    )

    /**
     * A single spring spec with 0.01f as its third argument, returned for every index.
     */
    constructor(damping: Float, stiffness: Float) : this(1, FloatSpringSpec(damping, stiffness, 0.01f))

    /* ---- window insets ---- */

    override fun onApplyInsets(view: View?, insets: WindowInsetsData?): WindowInsetsData? {
        // Insets must be non-null; a null value throws here.
        val impl = insets!!.impl
        return when (kind) {
            0 -> {
                val delegate = target as androidx.appcompat.app.i0_2
                var result: WindowInsetsData? = insets
                val top = insets.systemInsetTop()
                // The other sides are copied as they are. Insets are rebuilt only when delegate.L
                // changes the top value: for example top 48 and L returning 0 gives (left, 0,
                // right, bottom).
                val newTop = delegate.L(insets, null)
                if (top != newTop) {
                    val left = insets.systemInsetLeft()
                    val right = insets.systemInsetRight()
                    val bottom = insets.systemInsetBottom()
                    val builder = InsetsBuilder(insets)
                    val values = InsetValues.of(left, newTop, right, bottom)
                    (builder.impl as InsetsBuilderImpl).setSystemInsets(values)
                    result = builder.build()
                }
                // The view receives the adjusted insets when the top changed, otherwise the
                // original ones.
                ViewSupport.applyInsets(view, result)
            }
            1 -> {
                val cl = target as CoordinatorLayout
                // Equal insets skip all updates and the layout request, so repeated identical
                // dispatches cost nothing.
                val newInsets = if (ObjectsSupport.areEqual(cl.n, insets)) insets else {
                    cl.n = insets
                    cl.p = insets.systemInsetTop() > 0
                    // Drawing is disabled only when there is no top inset and no background to
                    // paint.
                    cl.setWillNotDraw(!cl.p && cl.background == null)
                    if (!impl.isConsumed()) {
                        for (i in 0 until cl.childCount) {
                            val child = cl.getChildAt(i)
                            val consumed = ViewApiHelper.getFitsSystemWindows(child) && (child.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()
                            if (consumed) break
                        }
                    }
                    cl.requestLayout()
                    insets
                }
                // Insets are returned unconsumed whether or not they changed.
                newInsets
            }
            2 -> {
                val abl = target as AppBarLayout
                // Insets are kept only while the bar fits system windows. Otherwise null clears
                // any stored value.
                val newInsets = if (ViewApiHelper.getFitsSystemWindows(abl)) insets else null
                if (!ObjectsSupport.areEqual(abl.g, newInsets)) {
                    abl.g = newInsets
                    // Drawing is enabled only when abl.z is set and topInset is positive.
                    abl.setWillNotDraw(!(abl.z != null && abl.topInset > 0))
                    abl.requestLayout()
                }
                insets
            }
            3 -> {
                val ctl = target as CollapsingToolbarLayout
                val newInsets = if (ViewApiHelper.getFitsSystemWindows(ctl)) insets else null
                if (!ObjectsSupport.areEqual(ctl.K, newInsets)) {
                    ctl.K = newInsets
                    ctl.requestLayout()
                }
                // Unlike the other kinds, this returns the insets with the system insets consumed.
                impl.consumeSystemInsets()
            }
            4 -> {
                val frag = target as SheetDialog
                val existing = frag.insetsCallback
                // The previous callback is removed first, so repeated inset dispatches leave only
                // one insets callback on the behavior.
                if (existing != null) frag.behavior.callbacks.remove(existing)
                frag.insetsCallback = InsetsSheetCallback(frag.container, insets)
                frag.insetsCallback!!.attachWindow(frag.window)
                frag.behavior.addCallback(frag.insetsCallback)
                insets
            }
            else -> {
                val mh = target as InsetPaddingView
                // Only the bottom, left and right insets are taken. The top is not touched.
                mh.bottomInset = insets.systemInsetBottom()
                mh.leftInset = insets.systemInsetLeft()
                mh.rightInset = insets.systemInsetRight()
                mh.updatePadding()
                insets
            }
        }
    }

    /* ---- auth callback ---- */
    override fun onSuccess(result: Any?) { verifyCredentials(result as Credentials) }

    /* ---- androidx.recyclerview ---- */
    override fun d(globalViewType: Int): p0_2 {
        val w = (target as SparseArray<List<p0_2>>).get(globalViewType)
        // Throws when no wrapper list exists for the type or the list is empty. With several
        // wrappers, the first is used.
        if (w == null || w.isEmpty()) throw IllegalArgumentException("Cannot find the wrapper for global view type $globalViewType")
        return w[0]
    }
    override fun k(wrapper: p0_2?): l2_2 = g2_2(this, wrapper)
    override fun c(position: Int, payload: Any?, count: Int) { (target as x0).h(position, payload, count) }
    override fun f(start: Int, count: Int) { (target as x0).g(start, count) }
    override fun l(first: Int, second: Int) { (target as x0).j(first, second) }
    override fun g(start: Int, count: Int) { (target as x0).i(start, count) }
    /**
     * Kind 2 maps every id to -1L, and other kinds return the id unchanged.
     */
    override fun j(id: Long): Long = if (kind == 2) -1L else id

    /* ---- key command mapping ---- */
    override fun map(event: KeyEvent?): KeyCommand? {
        when (kind) {
            0 -> {
                val isCtrl = target as (WrappedKeyEvent) -> Boolean
                // A null event throws here.
                val ev = event!!
                // Branch order matters. Ctrl+Shift is tested before Ctrl alone, so Ctrl+Shift+Z
                // gives REDO while Ctrl+Z gives UNDO. Any other Ctrl+Shift key gives null and
                // never falls through to the Ctrl table.
                return when {
                    isCtrl(WrappedKeyEvent(ev)) && ev.isShiftPressed -> {
                        when (androidx.compose.ui.input.key.a_2.a(ev.keyCode)) {
                            MappedKeys.keyZ -> KeyCommand.REDO
                            else -> null
                        }
                    }
                    isCtrl(WrappedKeyEvent(ev)) -> {
                        when (androidx.compose.ui.input.key.a_2.a(ev.keyCode)) {
                            MappedKeys.keyC, MappedKeys.insert -> KeyCommand.COPY
                            MappedKeys.keyV -> KeyCommand.PASTE
                            MappedKeys.keyX -> KeyCommand.CUT
                            MappedKeys.keyA -> KeyCommand.SELECT_ALL
                            MappedKeys.keyY -> KeyCommand.REDO
                            MappedKeys.keyZ -> KeyCommand.UNDO
                            else -> null
                        }
                    }
                    // Ctrl is held but the isCtrl predicate rejected it. Returning null keeps such
                    // keys out of the Shift and plain tables below.
                    ev.isCtrlPressed -> null
                    ev.isShiftPressed -> {
                        when (androidx.compose.ui.input.key.a_2.a(ev.keyCode)) {
                            MappedKeys.directionLeft -> KeyCommand.SELECT_LEFT_CHAR
                            MappedKeys.directionRight -> KeyCommand.SELECT_RIGHT_CHAR
                            MappedKeys.directionUp -> KeyCommand.SELECT_UP
                            MappedKeys.directionDown -> KeyCommand.SELECT_DOWN
                            MappedKeys.pageUp -> KeyCommand.SELECT_PAGE_UP
                            MappedKeys.pageDown -> KeyCommand.SELECT_PAGE_DOWN
                            MappedKeys.moveHome -> KeyCommand.SELECT_LINE_START
                            MappedKeys.moveEnd -> KeyCommand.SELECT_LINE_END
                            // Shift+Insert pastes, while Ctrl+Insert copies (see the Ctrl table).
                            MappedKeys.insert -> KeyCommand.PASTE
                            else -> null
                        }
                    }
                    else -> when (androidx.compose.ui.input.key.a_2.a(ev.keyCode)) {
                        MappedKeys.directionLeft -> KeyCommand.LEFT_CHAR
                        MappedKeys.directionRight -> KeyCommand.RIGHT_CHAR
                        MappedKeys.directionUp -> KeyCommand.UP
                        MappedKeys.directionDown -> KeyCommand.DOWN
                        MappedKeys.pageUp -> KeyCommand.PAGE_UP
                        MappedKeys.pageDown -> KeyCommand.PAGE_DOWN
                        MappedKeys.moveHome -> KeyCommand.LINE_START
                        MappedKeys.moveEnd -> KeyCommand.LINE_END
                        MappedKeys.enter -> KeyCommand.NEW_LINE
                        MappedKeys.backspace -> KeyCommand.DELETE_PREV_CHAR
                        MappedKeys.delete -> KeyCommand.DELETE_NEXT_CHAR
                        MappedKeys.paste -> KeyCommand.PASTE
                        MappedKeys.cut -> KeyCommand.CUT
                        MappedKeys.copy -> KeyCommand.COPY
                        MappedKeys.tab -> KeyCommand.TAB
                        else -> null
                    }
                }
            }
            else -> {
                val ed = target as KeyCommandMapping
                val ev = event!!
                // Checked in the order Ctrl+Shift, Ctrl, Shift, Alt. Only the first matching
                // modifier set is consulted, so Ctrl+Shift+Left never reaches the Ctrl table.
                val cmd = if (ev.isShiftPressed && ev.isCtrlPressed) when (androidx.compose.ui.input.key.a_2.a(ev.keyCode)) {
                        MappedKeys.directionLeft -> KeyCommand.SELECT_LEFT_WORD
                        MappedKeys.directionRight -> KeyCommand.SELECT_RIGHT_WORD
                        MappedKeys.directionUp -> KeyCommand.SELECT_PREV_PARAGRAPH
                        MappedKeys.directionDown -> KeyCommand.SELECT_NEXT_PARAGRAPH
                        else -> null
                    } else if (ev.isCtrlPressed) when (androidx.compose.ui.input.key.a_2.a(ev.keyCode)) {
                        MappedKeys.directionLeft -> KeyCommand.LEFT_WORD
                        MappedKeys.directionRight -> KeyCommand.RIGHT_WORD
                        MappedKeys.directionUp -> KeyCommand.PREV_PARAGRAPH
                        MappedKeys.directionDown -> KeyCommand.NEXT_PARAGRAPH
                        MappedKeys.keyH -> KeyCommand.DELETE_PREV_CHAR
                        MappedKeys.delete -> KeyCommand.DELETE_NEXT_WORD
                        MappedKeys.backspace -> KeyCommand.DELETE_PREV_WORD
                        MappedKeys.backslash -> KeyCommand.DESELECT
                        else -> null
                    } else if (ev.isShiftPressed) when (androidx.compose.ui.input.key.a_2.a(ev.keyCode)) {
                        MappedKeys.moveHome -> KeyCommand.SELECT_LINE_LEFT
                        MappedKeys.moveEnd -> KeyCommand.SELECT_LINE_RIGHT
                        else -> null
                    } else if (ev.isAltPressed) when (androidx.compose.ui.input.key.a_2.a(ev.keyCode)) {
                        MappedKeys.backspace -> KeyCommand.DELETE_FROM_LINE_START
                        MappedKeys.delete -> KeyCommand.DELETE_TO_LINE_END
                        else -> null
                    } else null
                // Anything unmatched here is delegated to the wrapped mapping, so these word,
                // paragraph and line commands take priority over it.
                return cmd ?: ed.map(ev)
            }
        }
    }

    /* ---- reactive callbacks ---- */
    override fun combine(first: Any?, second: Any?): Any? {
        val notifier = second as Notifier?
        if (kind == 0) (target as PairConsumer).consume(first, notifier) else (target as ValueConsumer).accept(notifier)
        // The first value is always returned unchanged. The second is only forwarded to the
        // target.
        return first
    }
    override fun accept(value: Any?) {
        when (kind) {
            0 -> (target as Task).run()
            else -> DisposeSupport.setOnce(target as SourceObserver, value as DisposeHandle?)
        }
    }
    override fun apply(value: Any?): Any? = when (kind) {
        // Kinds 0 to 7 all go through dispatchArgs, which checks the array length for that kind.
        0 -> dispatchArgs(value as Array<Any?>)
        1 -> dispatchArgs(value as Array<Any?>)
        2 -> dispatchArgs(value as Array<Any?>)
        3 -> dispatchArgs(value as Array<Any?>)
        4 -> dispatchArgs(value as Array<Any?>)
        5 -> dispatchArgs(value as Array<Any?>)
        6 -> dispatchArgs(value as Array<Any?>)
        7 -> dispatchArgs(value as Array<Any?>)
        8 -> (target as Class<*>).cast(value)
        9 -> {
            val l = value as MutableList<Any?>
            // The list is sorted in place, and the same list instance is returned.
            l.sortWith(target as Comparator<Any?>)
            l
        }
        10 -> run {
            // The single value is wrapped in a one-element array before being passed to the
            // combiner.
            val v = (target as ZipCoordinator).combiner.apply(arrayOf(value))
            // A null from the combiner is turned into an exception instead of being emitted.
            Helpers.requireNonNull(v, "The combiner returned a null value")
            v
        }
        else -> run {
            val v = ((target as ZipState).zipper as Mapper).apply(arrayOf(value))
            Helpers.requireNonNull(v, "The zipper returned a null value")
            v
        }
    }
    fun dispatchArgs(args: Array<Any?>): Any? = when (kind) {
        // For kinds 0 to 7 the array length must equal kind + 2: kind 0 needs 2 arguments, kind 7
        // needs 9. Any other length throws IllegalArgumentException.
        0 -> { if (args.size != 2) throw IllegalArgumentException("Array of size 2 expected but got ${args.size}"); (target as Combiner).combine(args[0], args[1]) }
        1 -> { if (args.size != 3) throw IllegalArgumentException("Array of size 3 expected but got ${args.size}"); (target as Combiner3).combine(args[0], args[1], args[2]) }
        2 -> { if (args.size != 4) throw IllegalArgumentException("Array of size 4 expected but got ${args.size}"); CastSupport.fail(target); throw NullPointerException() }
        3 -> { if (args.size != 5) throw IllegalArgumentException("Array of size 5 expected but got ${args.size}"); CastSupport.fail(target); throw NullPointerException() }
        4 -> { if (args.size != 6) throw IllegalArgumentException("Array of size 6 expected but got ${args.size}"); CastSupport.fail(target); throw NullPointerException() }
        5 -> { if (args.size != 7) throw IllegalArgumentException("Array of size 7 expected but got ${args.size}"); CastSupport.fail(target); throw NullPointerException() }
        6 -> { if (args.size != 8) throw IllegalArgumentException("Array of size 8 expected but got ${args.size}"); CastSupport.fail(target); throw NullPointerException() }
        else -> { if (args.size != 9) throw IllegalArgumentException("Array of size 9 expected but got ${args.size}"); CastSupport.fail(target); throw NullPointerException() }
    }

    /* ---- auth failure ---- */
    override fun onFailure(error: AuthBaseException?) {
        when (kind) {
            0 -> {
                val e = error as AuthenticationError
                // An "Unauthorized" code only adds a log hint. The error is always forwarded to
                // the flow's callback afterwards.
                if ("Unauthorized" == e.code()) {
                    Log.e("f0", "Unable to complete authentication with PKCE. PKCE support can be enabled by setting Application Type to 'Native' " + "and Token Endpoint Authentication Method to 'None' for this app at 'https://manage.auth0.com/#/applications/" + (target as OAuthFlow).authClient.account.clientId + "/settings'.")
                }
                (target as OAuthFlow).callback.onFailure(e)
            }
            else -> { (target as SingleResultEmitter).emitError(error as CredentialsError?) }
        }
    }

    /* ---- animation specs ---- */
    override fun getItem(index: Int): FloatSpec? = when (kind) {
        // Kind 0 has one spring per vector component, as built by the secondary constructor. An
        // index outside that range throws.
        0 -> (target as List<FloatSpringSpec>)[index]
        1 -> target as FloatSpringSpec
        else -> target as FloatSpec
    }

    fun runAnimation(scope: ScrollTarget, offset: Float, velocity: Float, onStep: StepCallback, continuation: ResumeHandle): Any? {
        if (kind == 0) {
            val r = SnapAnimations.animateDecay(scope, offset, MotionStates.create(0f, velocity), target as DecaySpec, onStep, continuation)
            // The suspension marker is passed through untouched. Only a finished result is cast.
            return if (r === COROUTINE_SUSPENDED) r else r as AnimationOutcome
        } else {
            val state = MotionStates.create(0f, velocity)
            val distance = Math.abs(offset)
            // The target keeps the offset's size but takes the velocity's direction. For example,
            // offset -30 with velocity 500 targets 30.
            val r2 = SnapAnimations.animateTo(scope, Math.signum(velocity) * distance, offset, state, target as TargetSpec, onStep, continuation)
            return if (r2 === COROUTINE_SUSPENDED) r2 else r2 as AnimationOutcome
        }
    }

    /* ---- credentials verification ---- */
    fun verifyCredentials(credentials: Credentials) {
        when (kind) {
            0 -> {
                val flow = target as OAuthFlow
                val idToken = credentials.c()
                val cb = CredentialsCallback(flow, 0, credentials)
                // A null or empty ID token fails at once with MissingIdTokenException, before any
                // decoding or key request.
                if (TextUtils.isEmpty(idToken)) { cb.onFailure(MissingIdTokenException()); return }
                // A token that cannot be decoded is reported through the same callback, wrapped in
                // IdTokenDecodeException, and nothing further runs.
                val jwt = try { com.auth0.android.request.internal.j_2(idToken!!) } catch (e: Exception) { cb.onFailure(IdTokenDecodeException(e)); return }
                val delegating = KeyFetchCallback(0, cb, flow, jwt)
                val client = flow.authClient
                // The public keys used to check the ID token are served at <domain>/.well-known/jwks.json
                val jwksUrl = client.account.domainUrl().toHttpUrl().newBuilder().addPathSegment(".well-known").addPathSegment("jwks.json").build()
                // The key-set response is parsed with the client's own JSON mapper into a map from
                // String to PublicKey.
                val mapper = client.jsonMapper
                val parameterized = TypeToken.getParameterized(Map::class.java, String::class.java, PublicKey::class.java) as TypeToken<Map<String, PublicKey>>
                val ad = com.auth0.android.request.internal.d_2(mapper.adapterFor(parameterized))
                val u = jwksUrl.toString()
                val factory = client.requestFactory
                val req = factory.a(Methods.GET, u, ad, factory.b)
                // This callback is built from jwt.c and wraps the KeyFetchCallback, which already
                // holds the decoded token, so fetched keys reach the code that checks the token.
                val keyIdCallback = CredentialsCallback(jwt.c, 1, delegating)
                // The request is handed to req.e inside a DispatchRunnable. Results arrive through
                // keyIdCallback, not as a return value.
                req.e.b(DispatchRunnable(req, 11, keyIdCallback))
            }
            else -> { (target as SingleResultEmitter).emitSuccess(credentials) }
        }
    }
}
