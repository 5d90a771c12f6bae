/*
 * Gathers static helpers in the companion of an abstract class whose two ViewCallback overrides do
 * nothing. The helpers form mostly separate groups: Kotlin type and descriptor queries over the
 * reflection type model, bit-level reading of audio headers through ParsableBitArray,
 * alternative-name lookup for kotlinx serialization, navigation, accessibility and view tweaks,
 * and analytics tracking. Tracking flows from trackEvent, trackAppEvent or trackActivityEvent into
 * a coroutine running logSessionEvent, which reads the session and hands the merged parameters to
 * the analytics tracker. State kept across calls includes the two volatile store fields, the
 * lazily created tracker instance, MyApplication.initialized2 and the Json schema cache used for
 * alternative names.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

import androidext.LifecycleNavExtensions

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import binaryclasses.TypeConstructorChecks

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns

import capturedtypes.CapturedTypeApproximation

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import checker.SubtypePathNode

import classfinders.ReflectKotlinClassFinder

import com.weldaro.copaAirlines.MyApplication
import com.weldaro.copaAirlines.domainLayer.models.entities.Profile
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.weldaro.copaAirlines.presentationLayer.versionAvailable.VersionAvailableActivity
import com.google.android.gms.common.Feature
import com.mttnow.android.copa.production.R

import common.AacConfig
import common.SignatureUtils

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import coroutinesinternal.ContextScope
import coroutinesinternal.MainDispatcherLoader

import app.util4.FlightDateFormatter

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

import descriptorutils.OverrideUtils

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

import app.service.ErrorReport

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

import handlers.BoundCallback

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor

import jobs.JobFactory

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

import app.reflect.MembershipFormatter

import app.activity.UrlClickSpan

import logging.ErrorLogger

import logs.Logger

import media.ParsableBitArray

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

import naming.ProviderNames

import androidx.navigation.NavOptions

import parsing.ParserException

import playservices.PlayServicesAvailability
import playservices.PlayServicesVersion

import plugins.ErrorPlugins

import pools.Pool

import providers.ProviderMapping

import resolve.SuperClassLookup

import kotlinx.serialization.descriptors.SerialDescriptor

import serialization.NameConflictException
import kotlinx.serialization.SerializationException

import app.coroutines.SessionManager2

import specialbuiltins.FunctionOverridePredicate
import specialbuiltins.PropertyOverridePredicate
import specialbuiltins.SpecialGenericMethods
import specialbuiltins.SpecialMethodOverridePredicate
import specialbuiltins.SpecialProperties
import specialbuiltins.SpecialSignatures

import storage.PrimaryStore
import storage.SecondaryStore

import tracking.FirebaseTracker

import typefactory.TypeFactory

import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import types.TypeConstructorSubstitution
import types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance

import typeutils.EnhancementUtils
import typeutils.TypeHelpers

import viewcallbacks.ViewCallback

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Assorted static helpers: navigation, analytics events, URL handling,
 * audio header parsing, serialization name lookup and type-descriptor utilities.
 */
@Suppress("UNUSED", "FunctionName")
abstract class AppUtils : ViewCallback {

    companion object {
        @Volatile
        @JvmField
        var primaryInstance: PrimaryStore? = null

        @Volatile
        @JvmField
        var secondaryInstance: SecondaryStore? = null

        @JvmField
        val defaultFlags: Int = 0

        @JvmField
        val pool: Pool = Pool(18)

        @JvmField
        val placeholderFeature: Feature = Feature("", 0L)

        @JvmField
        val placeholderFeatures: Array<Feature> = arrayOf<Feature>(placeholderFeature)

        @JvmField
        val channelCounts: IntArray = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8)

        @JvmField
        val sampleRates: IntArray = intArrayOf(-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1)

        @JvmField
        val frameLengths: IntArray = intArrayOf(64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680)

        @JvmField
        val samplingRates: IntArray = intArrayOf(8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000, 96000, 192000, 384000)

        @JvmField
        val shortWindowSizes: IntArray = intArrayOf(5, 8, 10, 12)

        @JvmField
        val longWindowSizes: IntArray = intArrayOf(6, 9, 12, 15)

        @JvmField
        val windowSteps: IntArray = intArrayOf(2, 4, 6, 8)

        @JvmField
        val gainLevels: IntArray = intArrayOf(9, 11, 13, 16)

        @JvmField
        val offsetTable: IntArray = intArrayOf(5, 8, 10, 12)

        @JvmField
        val emptyHolders: Array<Continuation<*>?> = arrayOfNulls<Continuation<*>>(0)

        /**
         * Indexed by the 4-bit frequency index in readSamplingFrequency; it has 13 entries, so
         * indexes 13 and 14 are rejected there and 15 means an explicit frequency follows instead.
         */
        @JvmField
        val samplingFrequencyTable: IntArray = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

        /**
         * Maps the 4-bit channel configuration to a channel count in parseAudioSpecificConfig; its
         * 16 entries cover every 4-bit value, and a -1 entry makes the parse fail as malformed.
         * Example: configuration 2 gives 2 channels, configuration 8 gives -1.
         */
        @JvmField
        val channelConfigTable: IntArray = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)


        /**
         * Reads the string at index from the resolver's string table and lets Name classify it as
         * special or ordinary by its first character.
         */
        @JvmStatic
        fun getNameAt(resolver: NameResolver, index: Int): Name {
            return Name.guessByFirstCharacter(resolver.getString(index))
        }

        /**
         * Returns a bit reader over a 16-bit big-endian copy of [bytes]: little-endian
         * headers are byte-swapped and 14-bit words are repacked.
         */
        @JvmStatic
        fun createBitReader(bytes: ByteArray): ParsableBitArray {
            // Data starting with one of these four byte values is already in the wanted layout, so
            // the caller's array is wrapped directly, with no copy.
            val firstByte = bytes[0]
            if (firstByte == 127.toByte() || firstByte == 100.toByte() || firstByte == 64.toByte() || firstByte == 113.toByte()) {
                return ParsableBitArray(bytes, 0)
            }
            // Every other input is copied first, because the swap and the repacking below rewrite
            // bytes in place and must not alter the caller's array.
            val normalized = Arrays.copyOf(bytes, bytes.size)
            val copyFirstByte = normalized[0]
            // For these five first-byte values each byte pair is swapped, e.g. [a, b, c, d]
            // becomes [b, a, d, c]; an odd trailing byte stays where it is because the loop stops
            // at size - 1.
            if (copyFirstByte == (-2).toByte() || copyFirstByte == (-1).toByte() || copyFirstByte == 37.toByte() || copyFirstByte == (-14).toByte() || copyFirstByte == (-24).toByte()) {
                var i = 0
                while (i < normalized.size - 1) {
                    val swapTmp = normalized[i]
                    normalized[i] = normalized[i + 1]
                    normalized[i + 1] = swapTmp
                    i += 2
                }
            }
            val frameBits = ParsableBitArray(normalized, 0)
            // Checked on the copy after any swap. Each 16-bit word is read with its top 2 bits
            // skipped, and the remaining 14 bits are written back through frameBits into the same
            // array, so the useful bits end up packed together.
            if (normalized[0] == 31.toByte()) {
                val scratchBits = ParsableBitArray(normalized, 0)
                // Stops once fewer than 16 bits remain, so a trailing partial word is not
                // repacked.
                while (scratchBits.bitsLeft() >= 16) {
                    scratchBits.skipBits(2)
                    frameBits.putBits(scratchBits.readBits(14))
                }
            }
            // Points frameBits at the normalized array again so the returned reader starts from
            // the data rather than from where the repacking loop left it.
            frameBits.reset(normalized)
            return frameBits
        }

        /**
         * A name filter runs first: only members named in SpecialSignatures.shortNames, or whose
         * property (the accessor's property for getters and setters) is named in
         * SpecialProperties.shortNames, are searched further. Properties and accessors then look
         * for the first overridden member matching PropertyOverridePredicate, simple functions for
         * one matching FunctionOverridePredicate; any other descriptor kind, or a name outside
         * both sets, gives null.
         */
        @JvmStatic
        fun mapBuiltinDescriptor(descriptor: CallableMemberDescriptor): CallableMemberDescriptor? {
            return if (SpecialSignatures.shortNames.contains(descriptor.getName()) || SpecialProperties.shortNames.contains(OverrideUtils.getPropertyIfAccessor(descriptor).getName())) {
                if (descriptor is PropertyDescriptor || descriptor is PropertyAccessorDescriptor) {
                    OverrideUtils.firstOverridden(descriptor, PropertyOverridePredicate.INSTANCE)
                } else if (descriptor is SimpleFunctionDescriptor) {
                    OverrideUtils.firstOverridden(descriptor, FunctionOverridePredicate.INSTANCE)
                } else {
                    null
                }
            } else {
                null
            }
        }

        /**
         * Tries the builtin mapping first and falls back to the special generic methods only when
         * that yields null, so a member matching both is resolved by mapBuiltinDescriptor. Null
         * means the member belongs to neither set.
         */
        @JvmStatic
        fun mapSpecialDescriptor(descriptor: CallableMemberDescriptor): CallableMemberDescriptor? {
            val mapBuiltin = mapBuiltinDescriptor(descriptor)
            if (mapBuiltin != null) {
                return mapBuiltin
            }

            val name = descriptor.getName()
            return if (SpecialGenericMethods.isSpecialName(name)) {
                OverrideUtils.firstOverridden(descriptor, SpecialMethodOverridePredicate.INSTANCE)
            } else {
                null
            }
        }

        /**
         * Reads the parcelable stored under WIDGET_DESTINATION_KEY, with the class-checked
         * getParcelable on API 33 and later and the deprecated untyped overload before that; a
         * null bundle or a missing key gives null on both paths.
         */
        @JvmStatic
        fun getWidgetDestination(bundle: Bundle?): Parcelable? {
            return if (Build.VERSION.SDK_INT >= 33) {
                if (bundle != null) bundle.getParcelable("WIDGET_DESTINATION_KEY", Parcelable::class.java) else null
            } else {
                @Suppress("DEPRECATION")
                val obj = bundle?.getParcelable<Parcelable>("WIDGET_DESTINATION_KEY")
                obj as? Parcelable
            }
        }

        /** Returns the first upper bound whose classifier is a class other than an interface or annotation class, else the first upper bound. */
        @JvmStatic
        fun getFirstClassUpperBound(typeParameter: TypeParameterDescriptor): KotlinType {
            val list = typeParameter.getUpperBounds()
            var upperBound = list.firstOrNull { bound ->
                val classDescriptor = bound.getConstructor().getDeclarationDescriptor() as? ClassDescriptor
                classDescriptor != null && classDescriptor.getKind() != ClassKind.INTERFACE && classDescriptor.getKind() != ClassKind.ANNOTATION_CLASS
            }
            // Falls back to the first declared bound when no bound is a plain class, e.g. when all
            // are interfaces or other type parameters. first() throws NoSuchElementException on an
            // empty list, so the parameter needs at least one upper bound. Example: for T :
            // Comparable<T>, Number the result is Number; for T : Comparable<T> alone it is
            // Comparable<T>.
            if (upperBound == null) {
                upperBound = typeParameter.getUpperBounds().first()
            }
            return upperBound
        }

        /**
         * Reads a 4-bit index: 15 is an escape after which the frequency itself follows in 24
         * bits, 13 and 14 lie past the table and raise a malformed-container ParserException, and
         * 0 to 12 index samplingFrequencyTable. Example: index 3 returns 48000. The reader
         * advances 4 or 28 bits.
         */
        @JvmStatic
        @Throws(ParserException::class)
        fun readSamplingFrequency(bitArray: ParsableBitArray): Int {
            val frequencyIndex = bitArray.readBits(4)
            return if (frequencyIndex == 15) {
                bitArray.readBits(24)
            } else {
                if (frequencyIndex >= 13) {
                    throw ParserException.createForMalformedContainer(null, null)
                }
                samplingFrequencyTable[frequencyIndex]
            }
        }

        /** Opens [url] in a browser; when Chrome was requested and is missing, retries with any browser. */
        @JvmStatic
        fun openUrlInBrowser(context: Context?, url: String?, useChrome: Boolean) {
            // A null or invalid URL is ignored without any report, and a null context makes the
            // call do nothing without raising.
            if (url != null && URLUtil.isValidUrl(url)) {
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url)).apply {
                        addCategory("android.intent.category.BROWSABLE")
                        // Pinning the package limits the intent to that single app, which is what
                        // raises ActivityNotFoundException when that app is not installed.
                        if (useChrome) {
                            `package` = "com.android.chrome"
                        }
                    }
                    context?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // The retry passes useChrome = false, so the method recurses at most once;
                    // only a failure without the package pin is reported, with code 15, and other
                    // exception types are not caught here.
                    if (useChrome) {
                        openUrlInBrowser(context, url, false)
                    } else {
                        ErrorLogger.instance.report(ErrorReport(15, e))
                    }
                }
            }
        }

        /** Replaces every [URLSpan] in the view's text with a span that forwards clicks to [onUrlClick]. */
        @JvmStatic
        fun wrapUrlSpans(view: TextView, onUrlClick: (String) -> Unit) {
            // valueOf reuses the text when it already is a SpannableStringBuilder and copies it
            // otherwise, so spans can be swapped before the result is set back on the view.
            val builder = SpannableStringBuilder.valueOf(view.text)
            val spans = builder.getSpans(0, builder.length, URLSpan::class.java)
            for (span in spans) {
                // Start and end are read while the original span is still attached, because after
                // removeSpan they would no longer be found. The original span is handed to the new
                // one along with the callback.
                builder.setSpan(
                    UrlClickSpan(onUrlClick, span),
                    builder.getSpanStart(span),
                    builder.getSpanEnd(span),
                    17,
                )
                builder.removeSpan(span)
            }
            view.text = builder
            // Without this movement method the TextView does not pass taps on to clickable spans,
            // so the replaced links would not react.
            view.movementMethod = LinkMovementMethod.getInstance()
        }

        /**
         * Walks the superclasses of [classDescriptor], skipping Java classes, and reports whether
         * the first one that has the declaring class of [specialCallableDescriptor] as a supertype is not a builtin.
         */
        @JvmStatic
        fun hasSpecialSupertype(classDescriptor: ClassDescriptor, specialCallableDescriptor: CallableMemberDescriptor): Boolean {
            // The member's container must be a class, or this cast throws. The search starts at
            // the direct superclass of classDescriptor, not at the class itself.
            val specialType: KotlinType = (specialCallableDescriptor.getContainingDeclaration() as ClassDescriptor).getDefaultType()
            var subClassCandidate: ClassDescriptor? = SuperClassLookup.getSuperClassDescriptor(classDescriptor)

            while (subClassCandidate != null) {
                // Java classes are skipped but the walk goes on: their own superclass is still
                // checked in the next iteration.
                if (subClassCandidate !is JavaClassDescriptor) {
                    val subtype = subClassCandidate.getDefaultType()
                    if (subtype == null) {
                        throw IllegalArgumentException(
                            String.format(
                                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                                *arrayOf("subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure", "findCorrespondingSupertype")
                            )
                        )
                    }
                    var correspondingSupertype: UnwrappedType? = null
                    // Breadth-first search over the supertype graph from the candidate's type;
                    // each node remembers the node it was reached from, so the path back to the
                    // candidate can be replayed. Nodes whose constructor differs from the target's
                    // enqueue their direct supertypes and are passed over.
                    val deque = ArrayDeque<SubtypePathNode>()
                    deque.add(SubtypePathNode(subtype, null))
                    val supertypeConstructor = specialType.getConstructor()

                    while (!deque.isEmpty()) {
                        val node = deque.poll()
                        var substituted: KotlinType = node.type
                        val constructor = substituted.getConstructor()
                        if (!TypeConstructorChecks.areEqual(constructor, supertypeConstructor)) {
                            for (immediateSupertype in constructor.getSupertypes()) {
                                deque.add(SubtypePathNode(immediateSupertype, node))
                            }
                            continue
                        }

                        // Once a match is found, the path is replayed towards the candidate: at
                        // each step the matched type is substituted with the arguments of the type
                        // it was reached from, so parameters of intermediate classes become
                        // concrete. Example: for a class C<E> extending Base<E>, reached from
                        // C<String>, the matched Base<E> becomes Base<String>. Nullability is
                        // OR-ed over every type on the path.
                        var isAnyMarkedNullable = substituted.isMarkedNullable()
                        var currentPathNode = node.previous
                        while (currentPathNode != null) {
                            val currentType = currentPathNode.type
                            // When the step's type has any non-invariant argument, such as out T
                            // or a star projection, a capturing substitution is used and the
                            // captured types are approximated by their upper bound, so the result
                            // stays a type that can be written down.
                            substituted = if (currentType.getArguments().any { it.getProjectionKind() != Variance.INVARIANT }) {
                                CapturedTypeApproximation.approximateCapturedTypes(
                                    TypeSubstitutor.create(TypeHelpers.wrapWithCapturingSubstitution(TypeConstructorSubstitution.create(currentType)))
                                        .safeSubstitute(substituted, Variance.INVARIANT)
                                ).upper as KotlinType
                            } else {
                                TypeSubstitutor.create(TypeConstructorSubstitution.create(currentType)).safeSubstitute(substituted, Variance.INVARIANT)
                            }
                            isAnyMarkedNullable = isAnyMarkedNullable || currentType.isMarkedNullable()
                            currentPathNode = currentPathNode.previous
                        }

                        // Substitution only replaces arguments, so the constructor must still
                        // equal the target's; a mismatch fails with an AssertionError rather than
                        // returning a wrong supertype.
                        val substitutedConstructor = substituted.getConstructor()
                        if (!TypeConstructorChecks.areEqual(substitutedConstructor, supertypeConstructor)) {
                            val str = "Type constructors should be equals!\nsubstitutedSuperType: " + substitutedConstructor.toString() + ", \n\nsupertype: " + supertypeConstructor.toString() + " \n" + TypeConstructorChecks.areEqual(substitutedConstructor, supertypeConstructor)
                            throw AssertionError(str)
                        }
                        correspondingSupertype = TypeUtils.makeNullableAsSpecified(substituted, isAnyMarkedNullable)
                        break
                    }

                    // Only the first superclass that reaches the target decides: true when it is
                    // not a builtin, false when it is. If no superclass reaches it, the walk ends
                    // and false is returned.
                    if (correspondingSupertype != null) {
                        return !KotlinBuiltIns.isBuiltIn(subClassCandidate)
                    }
                }

                subClassCandidate = SuperClassLookup.getSuperClassDescriptor(subClassCandidate)
            }
            return false
        }

        /**
         * True when some upper bound refers back to the parameter itself, such as T :
         * Comparable<T>, and, when constructor is given, that bound's constructor is exactly it.
         * visited lists type parameters whose arguments containsTypeParameter does not descend
         * into. Example: for T : Comparable<T> with constructor null the result is true; with
         * Number's constructor it is false.
         */
        @JvmStatic
        fun checkUpperBounds(typeParameter: TypeParameterDescriptor, constructor: TypeConstructor?, visited: Set<TypeParameterDescriptor>?): Boolean {
            val upperBounds = typeParameter.getUpperBounds()
            for (upperBound in upperBounds) {
                if (containsTypeParameter(upperBound, typeParameter.getDefaultType().getConstructor(), visited) && (constructor == null || upperBound.getConstructor() == constructor)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun checkUpperBoundsOpt(typeParameter: TypeParameterDescriptor, constructor: TypeConstructor?, mask: Int): Boolean {
            // Bit 2 of mask replaces the caller's constructor with null, as if it were omitted:
            // mask 2 ignores constructor, mask 0 keeps it. visited is always null on this path.
            val checkedConstructor = if ((mask and 2) == 0) constructor else null

            return checkUpperBounds(typeParameter, checkedConstructor, null)
        }

        @JvmStatic
        fun inflateChildView(layout: LinearLayout, layoutRes: Int): View {
            // attachToRoot is false: the layout provides the LayoutParams type for the inflated
            // root, but adding the view to it is left to the caller.
            return LayoutInflater.from(layout.context).inflate(layoutRes, layout, false)
        }

        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun collectWithDefaults(job: Job, onCancelling: Boolean, handler: CompletionHandler, nullHandling: Int): DisposableHandle {
            // Bit 1 forces onCancelling off whatever the argument says, and bit 2 sets
            // invokeOnCompletion's second flag, which runs the handler at once if the job has
            // already completed. Example: nullHandling 1 gives (false, false); 2 with onCancelling
            // true gives (true, true).
            val ok = (nullHandling and 1) == 0 && onCancelling
            val warn = (nullHandling and 2) != 0

            return job.invokeOnCompletion(ok, warn, handler)
        }

        @JvmStatic
        fun areTypesEqual(first: KotlinType, second: KotlinType): Boolean {
            return KotlinTypeChecker.DEFAULT.equalTypes(first, second)
        }

        /** Launches [block] in the lifecycle scope of [context], or in a new main-thread scope when it has no lifecycle. */
        @JvmStatic
        fun launchInScope(context: Context, block: suspend CoroutineScope.() -> Unit) {
            // Lifecycle owners get their lifecycle scope; any other context, such as an
            // Application, gets a new scope on the main dispatcher built from a fresh job that is
            // tied to no lifecycle. block runs inside launch, so its exceptions go to that scope's
            // handling and never back to the caller.
            val scope: CoroutineScope
            if (context is LifecycleOwner) {
                scope = LifecycleNavExtensions.lifecycleScope(context)
            } else {
                val job = JobFactory.newJob()
                val coroutineContext = job.plus(MainDispatcherLoader.dispatcher)
                scope = ContextScope(coroutineContext)
            }
            scope.launch { block() }
        }

        @JvmStatic
        fun makeNullable(type: KotlinType): UnwrappedType {
            return TypeUtils.makeNullableAsSpecified(type, true)
        }

        /** Capacity for a hash map expected to hold [expectedSize] entries. */
        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int {
            // Sizes for a 0.75 load factor so expectedSize entries fit without a rehash: 0, 1 and
            // 2 just add one, values below 2^30 become expectedSize / 0.75 + 1, e.g. 12 gives 17,
            // and larger ones saturate at Int.MAX_VALUE. Negative input is returned unchanged.
            var capacity = expectedSize
            if (capacity >= 0) {
                if (capacity < 3) {
                    capacity++
                } else if (capacity < 1073741824) {
                    capacity = (capacity / 0.75f + 1.0f).toInt()
                } else {
                    capacity = Int.MAX_VALUE
                }
            }
            return capacity
        }

        @JvmStatic
        fun <K, V> toSingletonMap(pair: Pair<K, V>): Map<K, V> {
            // The returned map is immutable and holds exactly one entry.
            return Collections.singletonMap(pair.first, pair.second)
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun parseAudioSpecificConfig(bitArray: ParsableBitArray, forceReadToEnd: Boolean): AacConfig {
            // The object type is 5 bits, with 31 as an escape for 6 more bits offset by 32, so
            // escaped types run from 32 to 95. Example: bits 00010 give type 2, frequency bits
            // 0100 give 44100 and channel bits 0010 give 2 channels, producing codecs mp4a.40.2.
            var audioObjectType = bitArray.readBits(5)
            if (audioObjectType == 31) {
                audioObjectType = bitArray.readBits(6) + 32
            }

            var sampleRate = readSamplingFrequency(bitArray)
            var channelConfiguration = bitArray.readBits(4)
            // codecs is built from the first object type, before the extension below may replace
            // audioObjectType, so the extension's type never appears in it.
            val codecs = "mp4a.40." + audioObjectType
            // Types 5 and 29 carry an extension: a second frequency replaces the one just read,
            // the real object type follows with the same 31 escape, and for type 22 a new channel
            // configuration replaces the first.
            if (audioObjectType == 5 || audioObjectType == 29) {
                sampleRate = readSamplingFrequency(bitArray)
                val extensionType = bitArray.readBits(5)
                audioObjectType = if (extensionType == 31) bitArray.readBits(6) + 32 else extensionType
                if (audioObjectType == 22) {
                    channelConfiguration = bitArray.readBits(4)
                }
            }
            // Without forceReadToEnd parsing stops after the header fields above; the rest is read
            // only to validate the type and reject layouts that cannot be handled.
            if (forceReadToEnd) {
                // Allowed types are 1 to 4, 6, 7, 17 and 19 to 23; any other type, checked after
                // the extension swap, throws an unsupported-feature ParserException.
                if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4 && audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17) {
                    when (audioObjectType) {
                        19 -> {
                        }

                        20 -> {
                        }

                        21 -> {
                        }

                        22 -> {
                        }

                        23 -> {
                        }

                        else -> {
                            throw ParserException.createForUnsupportedContainerFeature("Unsupported audio object type: $audioObjectType")
                        }
                    }
                }
                // Two single-bit flags: the first only logs a warning when set, the second, when
                // set, is followed by 14 bits that are skipped.
                if (bitArray.readBit()) {
                    Logger.warn("AacUtil", "Unexpected frameLengthFlag = 1")
                }
                if (bitArray.readBit()) {
                    bitArray.skipBits(14)
                }

                val extensionFlag = bitArray.readBit()
                // Channel configuration 0 is rejected only on this path; without forceReadToEnd it
                // maps to 0 channels through channelConfigTable.
                if (channelConfiguration == 0) {
                    throw UnsupportedOperationException()
                }

                if (audioObjectType == 6 || audioObjectType == 20) {
                    bitArray.skipBits(3)
                }
                // Only when the extension flag is set: 16 more bits for type 22, 3 for types 17,
                // 19, 20 and 23, then one more bit for every type.
                if (extensionFlag) {
                    if (audioObjectType == 22) {
                        bitArray.skipBits(16)
                    }
                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                        bitArray.skipBits(3)
                    }
                    bitArray.skipBits(1)
                }

                // Types 17 and 19 to 23 end with a 2-bit value; 2 and 3 are rejected, 0 and 1 let
                // parsing continue.
                when (audioObjectType) {
                    17, 19, 20, 21, 22, 23 -> {
                        val epConfig = bitArray.readBits(2)
                        if (epConfig == 2 || epConfig == 3) {
                            throw ParserException.createForUnsupportedContainerFeature("Unsupported epConfig: $epConfig")
                        }
                    }

                    else -> {
                    }
                }
            }

            // channelConfiguration is 4 bits, so the index always falls inside the 16-entry table;
            // -1 entries throw a malformed-container ParserException. The sample rate in the
            // result is the extension's whenever one was read.
            val channelCount = channelConfigTable[channelConfiguration]
            if (channelCount == -1) {
                throw ParserException.createForMalformedContainer(null, null)
            }
            return AacConfig(sampleRate, channelCount, codecs)
        }

        /** Reads a value whose bit width is chosen by up to three leading 1-bits, offset by the sizes of the smaller ranges. */
        @JvmStatic
        fun readGolombCode(bitArray: ParsableBitArray, rangeBits: IntArray): Int {
            // Up to three 1-bits pick a range index from 0 to 3; the 0-bit ending the prefix is
            // consumed, but after three 1-bits no terminator is read because i < 3 is checked
            // first. rangeBits needs at least rangeIndex + 1 entries.
            var rangeIndex = 0
            var i = 0
            while (i < 3 && bitArray.readBit()) {
                rangeIndex++
                i++
            }

            // The offset skips every value of the smaller ranges. Example with rangeBits {2, 4,
            // ...}: prefix 10 selects range 1, the offset is 1 shl 2 = 4, and 4 bits holding 3
            // give 7.
            var offset = 0
            for (k in 0 until rangeIndex) {
                offset += 1 shl rangeBits[k]
            }

            return bitArray.readBits(rangeBits[rangeIndex]) + offset
        }

        @JvmStatic
        fun decrementRequested(counter: AtomicLong, amount: Long): Unit {
            // Lock-free update with retry: compareAndSet fails if another thread changed the
            // counter after get(), and the loop recomputes from the fresh value. Long.MAX_VALUE
            // stands for unbounded and is never decremented.
            var current: Long
            do {
                current = counter.get()
                if (current == Long.MAX_VALUE) {
                    return
                }

                var update = current - amount
                // Going below zero is reported through ErrorPlugins and clamped to 0 instead of
                // being stored. Example: 5 - 7 reports -2 and stores 0.
                if (update < 0) {
                    ErrorPlugins.onError(
                        IllegalStateException(
                            "More produced than requested: $update"
                        )
                    )
                    update = 0L
                }
            } while (!counter.compareAndSet(current, update))
        }

        /**
         * The event is logged inside a launched coroutine, so this returns before logSessionEvent
         * reads the session and any failure in it does not reach the caller. trackEvent below does
         * the same for any context.
         */
        @JvmStatic
        fun trackAppEvent(application: Application, eventName: String, map: Map<String, Any?>?) {
            launchInScope(application) { logSessionEvent(eventName, map, application) }
        }

        @JvmStatic
        fun trackEvent(context: Context, eventName: String, map: Map<String, Any?>?) {
            launchInScope(context) { logSessionEvent(eventName, map, context) }
        }

        /**
         * Always uses the activity's own lifecycle scope rather than going through launchInScope's
         * type check.
         */
        @JvmStatic
        fun trackActivityEvent(activity: AppCompatActivity, eventName: String, map: Map<String, Any?>?) {
            LifecycleNavExtensions.lifecycleScope(activity).launch { logSessionEvent(eventName, map, activity) }
        }

        // A screen view for the resumed activity, named by its class.
        @JvmStatic
        fun trackResume(activity: AppCompatActivity) {
            trackActivityEvent(activity, "screen_view", mapOf("screen_class" to activity.javaClass.simpleName))
        }

        @JvmStatic
        fun replaceAnnotations(type: KotlinType, annotations: Annotations): KotlinType {
            // When neither the type nor the new set has annotations the type is returned as is,
            // avoiding a rebuild; otherwise the unwrapped type's attributes are rebuilt with the
            // annotations replaced.
            return if (type.getAnnotations().isEmpty() && annotations.isEmpty()) {
                type
            } else {
                type.unwrap().replaceAttributes(
                    TypeHelpers.replaceAnnotations(
                        type.getAttributes(),
                        annotations
                    )
                )
            }
        }

        /** Replaces the arguments of every generic class type (both bounds of a flexible type) with projections of its parameters. */
        @JvmStatic
        fun makeSimplifiedType(type: KotlinType): UnwrappedType {
            // Only class types with parameters and a declaration descriptor change; each parameter
            // becomes a projection built from it, so Map<String, Int> becomes Map over projections
            // of its own K and V. Other types keep their arguments.
            val unwrapped = type.unwrap()
            val result: UnwrappedType
            // For a flexible type both bounds are simplified independently and then recombined
            // into a new flexible type.
            if (unwrapped is FlexibleType) {
                var lowerBound = unwrapped.lowerBound
                if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                    val parameters = lowerBound.getConstructor().getParameters()
                    val list = ArrayList<TypeProjectionImpl>(parameters.size)
                    for (parameter in parameters) {
                        list.add(TypeProjectionImpl(parameter))
                    }
                    lowerBound = TypeHelpers.replaceArguments(lowerBound, list)
                }

                var upperBound = unwrapped.upperBound
                if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                    val parameters = upperBound.getConstructor().getParameters()
                    val list = ArrayList<TypeProjectionImpl>(parameters.size)
                    for (parameter in parameters) {
                        list.add(TypeProjectionImpl(parameter))
                    }
                    upperBound = TypeHelpers.replaceArguments(upperBound, list)
                }

                result = TypeFactory.flexibleType(lowerBound, upperBound)
            } else {
                // After unwrapping, a type must be flexible or simple; anything else throws.
                if (unwrapped !is SimpleType) {
                    throw androidx.fragment.app.z_2(15)
                }
                var simpleType: UnwrappedType = unwrapped
                if (!simpleType.getConstructor().getParameters().isEmpty() && simpleType.getConstructor().getDeclarationDescriptor() != null) {
                    val parameters = simpleType.getConstructor().getParameters()
                    val list = ArrayList<TypeProjectionImpl>(parameters.size)
                    for (parameter in parameters) {
                        list.add(TypeProjectionImpl(parameter))
                    }
                    simpleType = TypeHelpers.replaceArguments(unwrapped, list)
                }
                result = simpleType
            }
            // Carries any enhancement of the original unwrapped type over to the result so
            // simplification does not drop it.
            return EnhancementUtils.inheritEnhancement(result, unwrapped)
        }


        /** Resets the navigation graph and navigates to [destinationId]; on failure the hosting activity goes back. */
        @JvmStatic
        fun navigateSafely(view: View?, destinationId: Int, bundle: Bundle?) {
            if (view != null) {
                try {
                    // The graph is inflated and set again on every call, so destinationId is
                    // resolved against a freshly set nav_graph rather than whatever graph the
                    // controller held before.
                    val navController = LifecycleNavExtensions.findNavController(view)
                    navController.setGraph(navController.navInflater.inflate(R.navigation.nav_graph), null)

                    navController.navigate(destinationId, bundle, null)
                } catch (e: IllegalStateException) {
                    val context = view.context
                    (if (context is Activity) context else null)?.onBackPressed()
                }
            }
        }

        /** Navigates with [actionId] only while the current destination is [destinationIdToCheck]. */
        @JvmStatic
        fun navigateIfCurrent(view: View?, destinationIdToCheck: Int, actionId: Int, bundle: Bundle?, navOptions: NavOptions?): Unit {
            try {
                val navController = if (view != null) LifecycleNavExtensions.findNavController(view) else null
                // The destination guard makes the call a no-op once the controller has moved off
                // destinationIdToCheck, e.g. when the same action fires twice in a row; a null
                // view or a missing current destination also skips navigation.
                if (navController?.currentDestination?.takeIf { it.id == destinationIdToCheck } != null) {
                    navController.navigate(
                        actionId,
                        bundle,
                        navOptions
                    )
                }
            } catch (e: Exception) {
                // Every exception is reported with code 22 and swallowed, so callers never see a
                // navigation failure.
                ErrorLogger.instance.report(ErrorReport(22, e))
            }
        }

        /** Logs [eventName] with the member's "CM" and "CM_Status" values (or "Guest") merged into [map]. */
        @JvmStatic
        suspend fun logSessionEvent(eventName: String, map: Map<String, Any?>?, context: Context) {
            // Offline, only CM = Guest is sent. Online, CM is the session's ffn and CM_Status the
            // profile level, each converted with toString, so a missing session or level is sent
            // as the text null.
            val sessionManager = SessionManager2(context)
            var params: Map<String, Any?>
            if (!sessionManager.isOnline()) {
                params = toSingletonMap(Pair("CM", "Guest"))
            } else {
                val session: Session? = sessionManager.fetchSession()
                val ffnPair = Pair("CM", (session?.ffn).toString())
                // The session is fetched a second time for the status instead of reusing session,
                // so the two values come from separate reads.
                val statusSession: Session? = sessionManager.fetchSession()
                val profile: Profile? = statusSession?.profile
                val level = profile?.level
                params = mapOf(ffnPair, Pair("CM_Status", level.toString()))
            }
            if (map != null) {
                // map + params lets the session keys win: a caller entry named CM or CM_Status is
                // overwritten.
                params = map + params
            }

            // Only the provider at ordinal 1 is handled; any other mapping reports code 3 and
            // throws, which fails the coroutine that called this.
            when (ProviderMapping.ordinalMap[0]) {
                1 -> {
                    // The tracker is created on first use and kept in FirebaseTracker.instance for
                    // later events.
                    if (FirebaseTracker.instance == null) {
                        synchronized(FirebaseTracker.Companion) {
                            FirebaseTracker.instance = FirebaseTracker(context)
                        }
                    }
                    val tracker = FirebaseTracker.instance!! as FirebaseTracker
                    val bundle = Bundle()
                    // String and the listed primitive types keep their own Bundle type; any other
                    // value is stored as its toString, and null as a null string.
                    for ((key, value) in params) {
                        when (value) {
                            is String -> bundle.putString(key, value)
                            is Int -> bundle.putInt(key, value)
                            is Long -> bundle.putLong(key, value)
                            is Float -> bundle.putFloat(key, value)
                            is Double -> bundle.putDouble(key, value)
                            is Boolean -> bundle.putBoolean(key, value)
                            is Byte -> bundle.putByte(key, value)
                            else -> bundle.putString(key, value?.toString())
                        }
                    }
                    val analytics = tracker.firebaseAnalytics
                    // A null analytics instance drops the event without error.
                    analytics?.logEvent(eventName, bundle)
                }

                else -> {
                    val e = Throwable(ProviderNames.nameOf(1) + " doesn't exist")
                    ErrorLogger.instance.report(ErrorReport(3, e))
                    throw e
                }
            }
        }

        @JvmStatic
        fun navigateIfCurrentWithDefaults(view: View?, destinationIdToCheck: Int, actionId: Int, bundle: Bundle?, mask: Int) {
            // Bit 8 of mask discards the bundle; navOptions is always null.
            navigateIfCurrent(view, destinationIdToCheck, actionId, if ((mask and 8) != 0) null else bundle, null)
        }


        /** Adds [amount] to [counter], saturating at [Long.MAX_VALUE]. */
        @JvmStatic
        fun addRequested(counter: AtomicLong, amount: Long) {
            var current: Long
            var update: Long
            do {
                current = counter.get()
                update = Long.MAX_VALUE
                // Long.MAX_VALUE is sticky: once reached, nothing changes it. A sum that overflows
                // turns negative and is replaced by MAX_VALUE, e.g. MAX_VALUE - 1 plus 5. The
                // compareAndSet loop retries when another thread changed the counter in between.
                if (current == Long.MAX_VALUE) {
                    return
                }
                val sum = current + amount
                if (sum >= 0L) {
                    update = sum
                }
            } while (!counter.compareAndSet(current, update))
        }

        @JvmStatic
        fun startVersionAvailable(application: Application, isBetaEnded: Boolean, maintenance: Boolean, nullHandling: Int) {
            // nullHandling is a bit mask: bit 1 sets forceUpdate, bit 2 clears isBetaEnded and bit
            // 4 clears maintenance, whatever the arguments say. Example: 5 starts a forced update
            // with maintenance false.
            val force = (nullHandling and 1) != 0

            val isBetaEnded = if ((nullHandling and 2) != 0) false else isBetaEnded

            val maintenance = if ((nullHandling and 4) != 0) false else maintenance

            // The screen opens only while MyApplication.initialized2 is false, and the flag then
            // takes the value of force: after a forced launch later calls do nothing, while a
            // non-forced launch leaves it false so the screen can open again.
            if (!MyApplication.initialized2) {
                MyApplication.initialized2 = force
                val intent = Intent(application, VersionAvailableActivity::class.java)
                intent.flags = 268435456
                intent.putExtra("isBetaEnded", isBetaEnded)
                intent.putExtra("forceUpdate", force)
                intent.putExtra("maintenance", maintenance)
                application.startActivity(intent)
            }
        }

        /** Room's CursorUtil.getColumnIndexOrThrow: the index of [name] in [cursor], throwing when it has no such column. */
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: android.database.Cursor, name: String): Int =
            androidx.room.util.getColumnIndexOrThrow(cursor, name)

        /** Appends [count] comma-separated "?" placeholders to [builder]. */
        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            // The comma follows every item but the last, so count 3 gives ?,?,? and count 0 or
            // below appends nothing.
            for (i in 0..<count) {
                builder.append("?")
                if (i < count - 1) {
                    builder.append(",")
                }
            }
        }

        @JvmStatic
        fun parseDateToPair(text: String, parseDate: (String) -> Date?, formatTime: (Long) -> Any): Pair<Any, Long?> {
            // Empty text, a null date from parseDate and any Exception from parseDate or
            // formatTime all give an empty string paired with null, so callers cannot tell these
            // cases apart; otherwise the pair holds the formatted time and the epoch milliseconds
            // it came from.
            if (text.isEmpty()) {
                return Pair(
                    "",
                    null
                )
            }
            return try {
                val date = parseDate(text)
                if (date != null) {
                    val time = date.time
                    Pair<Any, Long?>(
                        formatTime(time),
                        time
                    )

                } else {
                    Pair(
                        "",
                        null
                    )
                }
            } catch (e: Exception) {
                Pair(
                    "",
                    null
                )
            }
        }

        @JvmStatic
        fun toCapturedType(type: KotlinType): TypeProjectionImpl {
            return TypeProjectionImpl(type)
        }

        @JvmStatic
        fun formatDate(text: String, parseDate: (String) -> Date?, formatDate: (Date) -> String): String {

            // Same fallback as parseDateToPair: empty input, a null date or any Exception from
            // either function gives an empty string.
            return if (text.isEmpty()) {
                ""
            } else try {

                val date = parseDate(text)
                if (date != null) {

                    formatDate(date)
                } else {
                    ""
                }
            } catch (e: Exception) {
                ""
            }
        }

        @JvmStatic
        fun createLambda(handler: (Any?) -> Unit, pageScreenPool: Any?, context: CoroutineContext): BoundCallback {
            return BoundCallback(16, handler, pageScreenPool, context)
        }

        @JvmStatic
        fun formatEpochString(text: String): String {
            if (text.isEmpty()) {
                return ""
            }
            // text must be a whole number that fits a Long; the NumberFormatException from toLong
            // and any Exception from formatting are caught and give an empty string.
            return try {
                FlightDateFormatter.formatRefreshDate(text.toLong())
            } catch (e: Exception) {
                ""
            }
        }

        /** Maps every alternative name declared with [JsonNames] to the index of its element. */
        @JvmStatic
        fun getJsonNamesMap(descriptor: SerialDescriptor): Map<String, Int> {
            var namesMap: MutableMap<String, Int>? = null
            val elementsCount = descriptor.elementsCount
            // Visits indexes 0 to elementsCount - 1; with no elements the loop is skipped and an
            // empty map is returned.
            if (elementsCount > 0) {
                var index = 0
                while (true) {
                    val next = index + 1
                    val annotations = descriptor.getElementAnnotations(index)
                    val list = ArrayList<Any>()
                    for (obj in annotations) {
                        if (obj is JsonNames) {
                            list.add(obj)
                        }
                    }
                    // singleOrNull makes an element carrying more than one JsonNames annotation
                    // count as having none.
                    val jsonNames = list.singleOrNull() as JsonNames?
                    if (jsonNames != null) {
                        val names = jsonNames.names
                        if (names != null) {
                            for (name in names) {
                                // The map is created only when the first alternative name shows
                                // up, so descriptors without any return emptyMap().
                                if (namesMap == null) {
                                    namesMap = ConcurrentHashMap<String, Int>(descriptor.elementsCount)
                                }
                                // A name already claimed by any element, including an earlier name
                                // of the same element, throws NameConflictException naming both
                                // properties. Example: element 0 with names a and b and element 1
                                // with b conflict on b.
                                if (namesMap.containsKey(name)) {
                                    throw NameConflictException(
                                        "The suggested name '" + name + "' for property " + descriptor.getElementName(index) +
                                            " is already one of the names for property " +
                                            descriptor.getElementName((namesMap.getValue(name) as Number).toInt()) + " in " + descriptor,
                                        2
                                    )
                                }
                                namesMap.put(name, index)
                            }
                        }
                    }
                    if (next >= elementsCount) {
                        break
                    }
                    index = next
                }
            }
            return namesMap ?: emptyMap()
        }

        @JvmStatic
        fun firstEntryAsMap(map: Map<*, *>): Map<Any?, Any?> {
            // The map must not be empty, or next() throws NoSuchElementException. Which entry
            // counts as first depends on the map's iteration order.
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        /** Runs [handler] on [element]; a failure becomes a new exception or is attached to [previous]. */
        @JvmStatic
        fun callUndeliveredHandler(handler: (Any?) -> Unit, element: Any?, previous: androidx.fragment.app.z_2?): androidx.fragment.app.z_2? {
            return try {
                handler(element)
                previous
            } catch (e: Throwable) {
                // A new exception wraps the failure when there is nothing to attach it to, or when
                // previous already has this very throwable as its cause, so it is not suppressed
                // into itself; otherwise it is added as suppressed to previous. On success
                // previous passes through, so failures from several elements gather in one
                // exception.
                if (previous == null || previous.cause === e) {
                    androidx.fragment.app.z_2("Exception in undelivered element handler for $element", 18, e)
                } else {
                    previous.addSuppressed(e)
                    previous
                }
            }
        }

        /**
         * Only true shows the view; false and null both give GONE, which also removes it from
         * layout.
         */
        @JvmStatic
        fun booleanToVisibility(visible: Boolean?): Int =
            if (visible == true) View.VISIBLE else View.GONE

        @JvmStatic
        fun cancelJob(job: Job) {
            job.cancel(null)
        }

        /**
         * Maps a primitive [Class] to its boxed counterpart, e.g. `int.class -> Integer.class`;
         * any other class is returned unchanged.
         */
        @JvmStatic
        fun getBoxedClass(type: Class<*>): Class<*> =
            when (type) {
                Integer.TYPE -> Integer::class.java
                java.lang.Float.TYPE -> java.lang.Float::class.java
                java.lang.Byte.TYPE -> java.lang.Byte::class.java
                java.lang.Double.TYPE -> java.lang.Double::class.java
                java.lang.Long.TYPE -> java.lang.Long::class.java
                Character.TYPE -> Character::class.java
                java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
                java.lang.Short.TYPE -> java.lang.Short::class.java
                java.lang.Void.TYPE -> java.lang.Void::class.java
                else -> type
            }

        /**
         * Shows a non-cancelable error dialog on [activity] when the availability check
         * reports a problem; dismissing the dialog finishes the activity.
         */
        @JvmStatic
        fun checkPlayServices(activity: Activity) {
            val availability = PlayServicesAvailability.instance
            val resultCode = availability.isAvailable(activity, PlayServicesVersion.versionCode)
            // Any non-zero result counts as a problem; when no dialog is returned, nothing is
            // shown and the activity keeps running.
            if (resultCode != 0) {
                val dialog = availability.getErrorDialog(activity, resultCode, /* requestCode = */ 0, /* cancelListener = */ null)
                dialog?.setCancelable(false)
                dialog?.setOnDismissListener { activity.finish() }
                dialog?.show()
            }
        }

        /** Writes [bytes] to [file], creating it if needed. */
        @JvmStatic
        @Throws(IOException::class)
        fun writeBytes(file: File, bytes: ByteArray) {
            // use closes the stream even when write throws; an existing file is overwritten from
            // the start, not appended to.
            FileOutputStream(file).use { it.write(bytes) }
        }

        /** Clears the WebView's cache, form data, history, and cookies. */
        @JvmStatic
        fun clearWebData(view: WebView) {
            @Suppress("DEPRECATION")
            run {
                // WebStorage is shared by every WebView in the process, so this clears web storage
                // for all of them, not just view.
                WebStorage.getInstance().deleteAllData()
            }
            view.clearCache(true)
            view.clearFormData()
            view.clearHistory()
            // removeAllCookies gets no callback, and flush then writes the cookie store's current
            // state to persistent storage.
            @Suppress("DEPRECATION")
            CookieManager.getInstance().removeAllCookies(null)
            @Suppress("DEPRECATION")
            CookieManager.getInstance().flush()
        }

        /**
         * Tints [drawable] with [color] using multiply blending. From API 29 the
         * drawable's alpha is also set to the color's alpha.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun setTint(drawable: Drawable?, color: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (drawable != null) {
                    drawable.colorFilter = BlendModeColorFilter(color, BlendMode.MULTIPLY)
                }
                // The color's alpha 0..255 is used as is, matching the drawable's range. Shifting and masking
                // keeps the value positive for negative color ints.
                val alpha = color shr 24 and 0xff
                drawable?.alpha = alpha
            } else {
                drawable?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            }
        }

        /** Whether [type] is, or has a non-star argument that contains, a type with [constructor]. */
        @JvmStatic
        fun containsTypeParameter(
            type: KotlinType,
            constructor: TypeConstructor,
            visited: Set<TypeParameterDescriptor>?
        ): Boolean {
            // The search descends through the argument tree, and a match at any depth returns
            // true. Star projections are skipped, as are arguments whose declared parameter is in
            // visited; arguments with no known parameter are always searched. Example:
            // Comparable<T> contains T's constructor through its argument.
            if (type.getConstructor() == constructor) return true
            val typeParameters = (type.getConstructor().getDeclarationDescriptor() as? ClassifierDescriptorWithTypeParameters)?.getDeclaredTypeParameters()
            return type.getArguments().withIndex().any { (index, argument) ->
                val typeParameter = typeParameters?.getOrNull(index)
                (typeParameter == null || visited?.contains(typeParameter) != true) &&
                    !argument.isStarProjection() &&
                    containsTypeParameter(argument.getType(), constructor, visited)
            }
        }

        /**
         * When the type parameter already declares the requested variance, the projection is made
         * invariant so the variance is not repeated at the use site, e.g. OUT for an out parameter
         * becomes INVARIANT. With no parameter the given variance is kept.
         */
        @JvmStatic
        fun makeTypeProjection(type: KotlinType, variance: Variance, typeParameter: TypeParameterDescriptor?): TypeProjectionImpl =
            TypeProjectionImpl(
                type,
                if (typeParameter?.getVariance() === variance) Variance.INVARIANT else variance,
            )

        @JvmStatic
        @Throws(IOException::class)
        fun ensureDirectory(file: File) {
            when {
                file.exists() -> {
                    if (!file.isDirectory) {
                        throw IOException("Directory already exists as a file: ${file.path}")
                    }
                }

                else -> {
                    // The result of mkdirs is not used; existence is checked afterwards instead,
                    // so a directory created meanwhile by another caller still counts as success,
                    // and a file found in its place is reported separately.
                    file.mkdirs()
                    if (!file.exists()) {
                        throw IOException("Unable to create directory ${file.path}")
                    } else if (!file.isDirectory) {
                        throw IOException("Created directory, but we see it as a file: ${file.path}")
                    }
                }
            }
        }

        /** Collects into [set] the type parameters reachable from [type] through its arguments and bounds. */
        @JvmStatic
        fun collectReachableTypeParams(
            type: KotlinType,
            simpleType: SimpleType,
            set: LinkedHashSet<TypeParameterDescriptor>,
            visited: Set<TypeParameterDescriptor>?
        ): Unit {
            val declaration = type.getConstructor().getDeclarationDescriptor()
            if (declaration is TypeParameterDescriptor) {
                // A type parameter other than simpleType's own is added; for simpleType's own
                // parameter its upper bounds are searched instead, so parameters named in its
                // bounds are collected but the parameter itself is not.
                when {
                    type.getConstructor() != simpleType.getConstructor() -> set.add(declaration)
                    else -> for (upperBound in declaration.getUpperBounds()) {
                        collectReachableTypeParams(upperBound, simpleType, set, visited)
                    }
                }
            } else {
                val typeParameters = (type.getConstructor().getDeclarationDescriptor() as? ClassifierDescriptorWithTypeParameters)?.getDeclaredTypeParameters()
                for ((index, projection) in type.getArguments().withIndex()) {
                    val typeParameter = typeParameters?.getOrNull(index)
                    // Non-star arguments are searched unless their parameter is in visited, their
                    // classifier is already in set, or their constructor is simpleType's; the last
                    // two checks stop self-referencing bounds such as T : Comparable<T> from
                    // recursing without end.
                    if ((typeParameter == null || visited?.contains(typeParameter) != true) && !projection.isStarProjection() &&
                        projection.getType().getConstructor().getDeclarationDescriptor() !in set && projection.getType().getConstructor() != simpleType.getConstructor()
                    ) {
                        collectReachableTypeParams(projection.getType(), simpleType, set, visited)
                    }
                }
            }
        }

        @JvmStatic
        fun findClassData(finder: KotlinClassFinder, classId: ClassId): KotlinJvmBinaryClass? =
            (finder as ReflectKotlinClassFinder).findClass(classId)?.binaryClass

        @JvmStatic
        fun sendAccessibilityFocus(view: View): Unit {
            view.sendAccessibilityEvent(8)
            view.sendAccessibilityEvent(8)
        }

        @JvmStatic
        fun postAccessibilityFocus(view: View): Unit {
            // The events are sent 800 ms later through the view's message queue, so this returns
            // at once.
            view.postDelayed({ sendAccessibilityFocus(view) }, 800L)
        }

        /** Marks the view as a heading for screen readers. */
        @JvmStatic
        fun markAsHeading(view: View) {
            androidx.core.view.ViewCompat.setAccessibilityHeading(view, true)
        }

        @JvmStatic
        fun getBuiltIns(type: KotlinType): KotlinBuiltIns {
            return type.getConstructor().getBuiltIns()
        }

        @JvmStatic
        fun getClassIdAt(resolver: NameResolver, index: Int): ClassId {
            // The qualified name and the local flag are read at the same index, so both describe
            // the same class entry of the resolver.
            return ClassId.fromString(resolver.getQualifiedClassName(index), resolver.isLocalClassName(index))
        }

        /** Index of the element called [name], falling back to alternative JSON names; -3 when unknown. */
        @JvmStatic
        fun getJsonElementIndex(descriptor: SerialDescriptor, json: Json, name: String): Int {
            // The declared name wins; alternative names are consulted only when it is unknown and
            // the Json configuration enables useAlternativeNames.
            val index = descriptor.getElementIndex(name)
            val unknownName = -3
            if (index != unknownName) {
                return index
            }
            if (!json.configuration.useAlternativeNames) {
                return index
            }
            // The names map is built once per descriptor and cached in the Json instance's
            // schemaCache, so later lookups skip the annotation scan; a name missing from it gives
            // -3.
            val alternative = (json.schemaCache.getOrPut(descriptor) { getJsonNamesMap(descriptor) } as Map<*, *>)[name] as Int?
            return alternative ?: unknownName
        }

        @JvmStatic
        fun getElementIndexOrThrow(descriptor: SerialDescriptor, json: Json, name: String): Int {
            val jsonElementIndex = getJsonElementIndex(descriptor, json, name)
            // -3 is the unknown marker from getJsonElementIndex; it becomes a
            // SerializationException naming the descriptor's serial name.
            if (jsonElementIndex != -3) {
                return jsonElementIndex
            }
            throw SerializationException(
                descriptor.serialName + " does not contain element with name '" + name + "'"
            )
        }

        @JvmStatic
        fun getBuiltinJavaName(descriptor: CallableMemberDescriptor): String? {
            var result: String? = null
            // Only builtin members that mapBuiltinDescriptor maps can get a name; everything else
            // returns null. For a property, or an accessor resolved to its property, the JVM name
            // comes from MembershipFormatter; for a function, its computed JVM signature is looked
            // up in SpecialSignatures.signatureToName, and a missing signature or entry gives
            // null.
            val overridden = if (KotlinBuiltIns.isBuiltIn(descriptor)) mapBuiltinDescriptor(descriptor) else null
            if (overridden != null) {
                val propertyOrSelf = OverrideUtils.getPropertyIfAccessor(overridden)
                if (propertyOrSelf is PropertyDescriptor) {
                    result = MembershipFormatter.getJvmName(propertyOrSelf)
                } else if (propertyOrSelf is SimpleFunctionDescriptor) {
                    val signatureToName = SpecialSignatures.signatureToName
                    val signature = SignatureUtils.computeJvmSignature(propertyOrSelf)
                    val name = if (signature == null) null else signatureToName[signature] as Name?
                    if (name != null) {
                        result = name.asString()
                    }
                }
            }
            return result
        }

        /** A screen's title: announced as a heading and given the accessibility focus once the screen shows. */
        @JvmStatic
        fun applyTitleStyle(view: View) {
            androidx.core.view.ViewCompat.setAccessibilityHeading(view, true)
            postAccessibilityFocus(view)
        }

        /** Hides the soft keyboard shown for [view]'s window. */
        @JvmStatic
        fun hideKeyboard(view: View) {
            // If the input method service is unavailable, nothing happens and the keyboard is left
            // as it is.
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }

    }

    /**
     * Both ViewCallback members are empty, so subclasses need to override only the one they react
     * to.
     */
    override fun onView(view: View) = Unit

    override fun onDone() = Unit
}
