// Library internals moved out of GlanceWidgetHelper (not built): the served library holds these kinds under
// their real names. Lines moved verbatim from GlanceWidgetHelper.kt into a class of this file's name; see the
// README.
// The class holds no app behaviour of its own: its other interfaces and members are library code merged in
// (kotlin-reflect's declaration/element/visibility checks, Glide's descriptor limit and image size checks,
// Play services' RPC task continuations, ExoPlayer's track selection factory, lifecycle's SavedStateHandle
// restore, Compose text brushes, Glance's action callback, locals and widget layout store, Crashlytics' user id,
// CardView's shadow padding and the story SDK's no-op listener). Only Glide's no-op key updater stays, as
// imagecodec.Option's default. The supertype list's first line keeps its brace in GlanceWidgetHelper.kt.
package app.glance

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.z_2
import androidx.lifecycle.x0
import action.ActionCallback
import appwidget.LayoutConfiguration
import appwidget.LayoutStateDefinition
import app.network.Callback
import binding.BackgroundWorker
import binding.PageLoaderBinding
import callbacks.Failures
import android.canvas.ColorHolder
import canvas.Colors
import canvas.EntityDeleteOrUpdateAdapter
import canvas.FlightDao
import cardview.CardViewHolder
import checks.DeclarationChecker
import clock.Clock
import collect.ImmutableList
import com.appsamurai.peltedor.Story
import com.appsamurai.peltedor.StoryComponent
import com.appsamurai.peltedor.StoryGroup
import com.appsamurai.peltedor.PeltedorDataSource
import com.appsamurai.peltedor.PeltedorListener
import com.appsamurai.peltedor.PeltedorView
import com.appsamurai.peltedor.analytics.PeltedorEvent
import crash.CrashReporter
import datasource.DataSource
import datasource.DataSourceFactory
import datasource.DefaultDataSource
import datastore.CorruptedDataException
import declarations.ClassDescriptor
import errors.ErrorReporter
import fdlimit.DescriptorLimitCheck
import fdlimit.DescriptorLimitState
import glancedefaults.Defaults
import java.io.IOException
import java.lang.reflect.Member
import java.util.concurrent.atomic.AtomicMarkableReference
import javaelements.JavaElementFactory
import javastructure.JavaElement
import app.util4.ErrorListener
import loading.Loader
import localdefaults.Locals
import locals.LocalScope
import locals.ValueProvider
import logkeys.KeyValues
import lookup.LookupTracker
import markers.KindMarker
import members.MemberDescriptor
import navigation.ReferenceType
import navigation.ValueType
import org.xmlpull.v1.XmlPullParserException
import persist.MetadataPersistTask
import proto.LayoutConfigProto
import reflection.Reflection
import reflectstructure.ClassLoaders
import reflectstructure.NotificationDatabase
import rpc.RpcIds
import runtimestructure.ReflectJavaElement
import shadow.RoundedBackground
import shadow.ShadowMath
import sizing.ImageSize
import sizing.PixelDimension
import state.GlanceState
import support.TaskHelpers
import tasks.Continuation
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskContinuation
import tracking.TimeTrackDao
import trackselection.AdaptiveTrackSelection
import trackselection.FixedTrackSelection
import trackselection.TrackDefinition
import trackselection.TrackSelection
import trackselection.TrackSelectionFactory
import valuedefaults.DefaultValues
// ---- moved imports end ----

class GlanceWidgetHelperLibraryKinds() :
    DescriptorLimitCheck,
    TrackSelectionFactory,
    TaskContinuation,
    SuccessContinuation,
    ErrorReporter,
    JavaElementFactory,
    TimeTrackDao,
    PeltedorListener,
    DeclarationChecker,
    ErrorListener,
    Reflection,
    DataSourceFactory,
    LookupTracker,
    ValueProvider {
    companion object {
        private const val TAG = "Rpc"
        @JvmField var sharedLoader: Loader? = null
        @JvmField var instance: GlanceWidgetHelper? = null
        @JvmField var sharedCache: PageLoaderBinding? = null

        @JvmField val zeroKind = KindMarker(0)
        @JvmField val oneKind = KindMarker(1)

        @JvmField val keyUpdater = GlanceWidgetHelper()
        @JvmField val descriptorCheck = GlanceWidgetHelper()
        @JvmField val trackSelectionFactory = GlanceWidgetHelper()
        @JvmField val rpcResult = GlanceWidgetHelper()
        @JvmField val rpcSuccess = GlanceWidgetHelper()
        @JvmField val errorReporter = GlanceWidgetHelper()
        @JvmField val javaElements = GlanceWidgetHelper()
        @JvmField val timeTracker = GlanceWidgetHelper()
        @JvmField val peltedorListener = GlanceWidgetHelper()
        @JvmField val declarationChecker = GlanceWidgetHelper()
        @JvmField val errorListener = GlanceWidgetHelper()
        @JvmField val reflection = GlanceWidgetHelper()
        @JvmField val dataSourceFactory = GlanceWidgetHelper()
        @JvmField val lookupTracker = GlanceWidgetHelper()
        @JvmField val valueProvider = GlanceWidgetHelper()
        @JvmField val cardViewDelegate = GlanceWidgetHelper()
        @JvmField val widgetLayoutLoader = GlanceWidgetHelper()

        @JvmStatic
        fun reflectParameters(member: Member): PageLoaderBinding {
            // This is the runtime class of the Member object, such as Method or Constructor, not
            // the class that declares the member.
            val kClass = (member.javaClass)
            val getParameters = try {
                kClass.getMethod("getParameters")
            } catch (e: NoSuchMethodException) {
                // When getParameters is not available, both method slots are null so callers can
                // tell that parameter names cannot be read.
                return PageLoaderBinding(null, null, 21)
            }
            val loadClass = ClassLoaders.of(kClass).loadClass("java.lang.reflect.Parameter")
            val getName = loadClass.getMethod("getName")
            return PageLoaderBinding(getParameters, getName, 21)
        }

        @JvmStatic
        fun checkTypedValue(
            value: TypedValue,
            current: ValueType?,
            expected: ReferenceType,
            type: String,
            foundType: String,
        ): ValueType {
            // Types are compared by identity. A different type seen earlier throws, and a null
            // current accepts the expected type.
            if (current != null && current !== expected) {
                throw XmlPullParserException(
                    "Type is $type but found $foundType: ${value.data}",
                )
            }
            return current ?: expected
        }

        @JvmStatic
        fun restoreBundleState(savedState: Bundle?, options: Bundle?): x0 {
            if (savedState == null) {
                // there is no saved state, use options
                return if (options == null) {
                    x0()
                } else {
                    // Every option is copied under its own key through the untyped getter, so
                    // values of any type are kept.
                    val map = options.keySet().associateTo(HashMap()) { key ->
                        key to @Suppress("DEPRECATION") (options.get(key))
                    }
                    x0(map)
                }
            } else {
                // The class loader must be set before the parcelable lists are read, so the stored
                // items can be unmarshalled.
                savedState.classLoader = x0::class.java.classLoader!!
                // restore the saved state
                @Suppress("DEPRECATION")
                val keys = savedState.getParcelableArrayList<Parcelable>("keys")
                @Suppress("DEPRECATION")
                val values = savedState.getParcelableArrayList<Parcelable>("values")

                // Keys and values are parallel lists. If either is missing or their sizes differ,
                // an IllegalStateException is thrown.
                check(keys != null && values != null && keys.size == values.size) {
                    "Invalid bundle passed as restored state"
                }

                val map = mutableMapOf<String, Any?>()

                // Each key must be a String; if a key repeats, the later value wins.
                keys.forEachIndexed { index, key -> map[key as String] = values[index] }

                return x0(map)
            }
        }

        @JvmStatic
        public fun applyAlpha(alpha: Float, brush: ColorHolder?): BrushData {
            // A null brush maps to the unspecified brush, not an error.
            return if (brush == null)
                UnspecifiedBrushData.INSTANCE
            else if (brush is EntityDeleteOrUpdateAdapter) {
                // NaN or an alpha of 1 or more keeps the colour as is. Otherwise the alpha is
                // multiplied in, so 0.5 applied to a colour with alpha 0.8 gives 0.4.
                val faded = if (alpha.isNaN() || alpha >= 1f) {
                    brush.color
                } else {
                    Colors.copy(brush.color, Colors.alpha(brush.color) * alpha)
                }
                solidColor(faded)
            } else if (brush is FlightDao) {
                // Shader brushes keep the alpha beside the brush instead of folding it into a
                // colour.
                ShaderBrushData(brush, alpha)
            } else {
                // Any other brush kind is rejected.
                throw z_2(15)
            }
        }

        @JvmStatic
        fun solidColor(color: Long): BrushData {
            // The UNSPECIFIED colour becomes the unspecified brush, never a colour brush.
            return if (color != Colors.UNSPECIFIED) ColorBrushData(color) else UnspecifiedBrushData.INSTANCE
        }

        @JvmStatic
        fun initDependencies() {
            // Only the access matters; the value is discarded.
            Defaults.helper
        }

        @JvmStatic
        fun registerActionCallback(callbackClassName: String) {
            // The class must implement ActionCallback and have a no-argument constructor;
            // otherwise loading or construction throws.
            val action = Class.forName(callbackClassName).let { clazz ->
                check(ActionCallback::class.java.isAssignableFrom(clazz)) {
                    "Provided class must implement ActionCallback."
                }
                clazz.getDeclaredConstructor().newInstance() as ActionCallback
            }

            Failures.unsupported(action)
        }
    }

    override fun toInvocationResult(value: Any?): Task {
        val bundle = value as Bundle?
        RpcIds.version
        // A bundle carrying the "google.messenger" key resolves to a null result instead of the
        // bundle itself.
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            TaskHelpers.forResult(null)
        } else {
            TaskHelpers.forResult(bundle)
        }
    }

    override fun checkRateLimit(): Boolean {
        // All counters live in DescriptorLimitState and are read and written only under its lock,
        // so concurrent callers share one count and one cached answer.
        synchronized(DescriptorLimitState.lock) {
            // Re-count the open descriptors every 30 calls or after 30 seconds.
            if (DescriptorLimitState.checkCount++ < 30
                    && SystemClock.uptimeMillis() <= DescriptorLimitState.lastCheckTime + 30000)
                return DescriptorLimitState.belowLimit
            DescriptorLimitState.checkCount = 0
            DescriptorLimitState.lastCheckTime = SystemClock.uptimeMillis()
            // File.list() returns null when the directory cannot be read; that is counted as zero
            // entries, which makes the result true.
            val statusFiles = DescriptorLimitState.descriptorDir.list() ?: arrayOfNulls<String>(0)
            // The limit is strict: 799 entries gives true, 800 gives false.
            DescriptorLimitState.belowLimit = (statusFiles).size < 800
            return DescriptorLimitState.belowLimit
        }
    }

    override fun getRpcResult(task: Continuation): Bundle? {
        return if (task.isSuccessful()) {
            task.getResult() as Bundle?
        } else {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Error making request: " + task.getException())
            }
            // Any failed task becomes an IOException with message SERVICE_NOT_AVAILABLE that keeps
            // the task's exception as its cause; the debug log is written only when the "Rpc" tag
            // allows DEBUG.
            throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
        }
    }

    override fun reportInvisible(descriptor: MemberDescriptor) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    override fun onException(error: Exception) {
    }
    override fun createDataSource(): DataSource = DefaultDataSource()
    override fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) {
    }
    override fun peltedorLoadFailed(peltedorView: PeltedorView, errorMessage: String) {}
    override fun peltedorStoryDismissed(peltedorView: PeltedorView) {}
    override fun peltedorStoryShown(peltedorView: PeltedorView) {}
    override fun peltedorStoryShowFailed(peltedorView: PeltedorView, errorMessage: String) {}
    override fun peltedorActionClicked(peltedorView: PeltedorView, story: Story) {}

    override fun peltedorEvent(
        peltedorView: PeltedorView,
        event: PeltedorEvent,
        group: StoryGroup?,
        story: Story?,
        component: StoryComponent?,
    ) {}

    override fun peltedorUserInteracted(peltedorView: PeltedorView, storyGroup: StoryGroup, story: Story, storyComponent: StoryComponent) {}
    override fun onMessage(s: String) {
        val metadata = CrashReporter.instance.core.controller.metadata
        val sanitizedMessage = KeyValues.sanitize(1024, s)

        @Suppress("UNCHECKED_CAST")
        val userIdRef = metadata.h as AtomicMarkableReference<String?>
        synchronized(userIdRef) {
            if (sanitizedMessage == userIdRef.reference) return

            // The value is marked and a persist task is queued only when the sanitized message
            // differs from the stored one; an unchanged value returns above without queuing work.
            userIdRef.set(sanitizedMessage, true)
        }

        (metadata.c as BackgroundWorker).submit(MetadataPersistTask(4, metadata))
    }
    override fun reportIncompleteHierarchy(descriptor: ClassDescriptor, unresolvedSuperClasses: ArrayList<*>) {
        throw IllegalStateException(
            "Incomplete hierarchy for class ${descriptor.getName()}, unresolved classes $unresolvedSuperClasses",
        )
    }
    fun createLayers(
        definitions: Array<TrackDefinition?>,
        callback: Callback,
    ): Array<TrackSelection?> {
        val ancestorsIndices = AdaptiveTrackSelection.buildCheckpoints(definitions)
        val selections = arrayOfNulls<TrackSelection>(definitions.size)
        for (i in definitions.indices) {
            // A null definition, or one with no tracks, leaves a null slot at the same index.
            val definition = definitions[i] ?: continue
            val tracks = definition.tracks
            if (tracks.isNotEmpty()) {
                // A single track gets a fixed selection. Two or more tracks get an adaptive one
                // that uses the checkpoints at the same index.
                selections[i] = if (tracks.size == 1) {
                    FixedTrackSelection(tracks[0], definition.type, definition.group)
                } else {
                    AdaptiveTrackSelection(
                        definition.group, tracks, definition.type, callback,
                        10_000L,
                        25_000L, 25_000L,
                        1279, 719, 0.7f, 0.75f, ancestorsIndices[i] as ImmutableList,
                        Clock.DEFAULT,
                    )
                }
            }
        }
        return selections
    }
    override fun fetchGlanceValue(ctx: LocalScope): Any? {
        Locals.current
        return DefaultValues.factory.invoke()
    }
    fun onViewChanged(positionEnd: Int, positionStart: Int, view: View) {}
    fun setMaxElevation(holder: CardViewHolder, maxElevation: Float) {
        val background = holder.background as RoundedBackground
        val useCompatPadding = (holder.cardView as CardView).useCompatPadding
        val preventCornerOverlap = (holder.cardView as CardView).preventCornerOverlap
        // Bounds are rebuilt and a redraw requested only when elevation or either inset flag
        // changed.
        if (maxElevation != background.padding ||
            background.insetForPadding != useCompatPadding ||
            background.insetForRadius != preventCornerOverlap
        ) {
            background.padding = maxElevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding the card draws no extra shadow padding.
        if (!(holder.cardView as CardView).useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
        } else {
            val shadowBackground = holder.background as RoundedBackground
            val elevation = shadowBackground.padding
            val radius = shadowBackground.radius
            val horizontalPadding: Float
            if ((holder.cardView as CardView).preventCornerOverlap) {
                horizontalPadding = ((1.0 - ShadowMath.COS_45) * radius + elevation).toFloat()
            } else {
                ShadowMath.shadowSides
                horizontalPadding = elevation
            }
            // Padding is rounded up to whole pixels, so 6.1 becomes 7.
            val hPadding = Math.ceil(horizontalPadding.toDouble()).toInt()
            val vPadding = Math.ceil(
                ShadowMath.verticalPadding(elevation, radius, (holder.cardView as CardView).preventCornerOverlap).toDouble(),
            ).toInt()
            holder.setShadowPadding(hPadding, vPadding, hPadding, vPadding)
        }
    }
    override fun isLargeSize(gestureInfo: ImageSize): Boolean {
        val sourceMapper = gestureInfo.width
        // A width that is not in pixels counts as unbounded and passes the check.
        val w1 = if (sourceMapper is PixelDimension) sourceMapper.px else Integer.MAX_VALUE

        // Both sides must exceed 100 px: 101x101 is large, 100x500 is not.
        if (w1 > 100) {
            val source = gestureInfo.height
            val w2 = if (source is PixelDimension) source.px else Integer.MAX_VALUE
            return w2 > 100
        }
        return false
    }
    override fun onCleanup() {}
    override fun onReset() {}
    override fun onPause() {}
    fun getPrimaryIndex(): Int {
        Defaults.helper
        return 1
    }
    fun getSecondaryIndex(): Int {
        Defaults.helper
        return 0
    }
    fun onStart() {}
    fun onStop() {}
    fun wrapJavaElement(javaElement: JavaElement): ReflectJavaElement {
        // Throws ClassCastException unless the element is a NotificationDatabase.
        return ReflectJavaElement(javaElement as NotificationDatabase)
    }
    suspend fun loadAppWidgetLayout(context: Context, appWidgetId: Int): Any? {
        // A corrupted store or an I/O error is logged, and the default configuration is used, so a
        // layout configuration is still returned.
        val config: LayoutConfigProto = try {
            GlanceState.getValue(context, LayoutStateDefinition, "appWidgetLayout-$appWidgetId") as LayoutConfigProto
        } catch (e: CorruptedDataException) {
            Log.e("GlanceAppWidget", "Set of layout structures for App Widget id $appWidgetId is corrupted", e)
            LayoutConfigProto.getDefaultInstance()
        } catch (e: IOException) {
            Log.e("GlanceAppWidget", "I/O error reading set of layout structures for App Widget id $appWidgetId", e)
            LayoutConfigProto.getDefaultInstance()
        }

        // If a layout appears twice, its last index wins; the index set below is built after this
        // dedupe.
        val layouts = config.getLayoutList().associate { it.getLayout() to it.getLayoutIndex() }.toMutableMap()

        return LayoutConfiguration(
            context,
            layouts,
            config.getNextIndex(),
            appWidgetId,
            layouts.values.toMutableSet(),
        )
    }
}
