/*
 * Gathers unrelated top-level helpers behind one JVM facade class. invokeComposable drives a
 * reflective call chain. findMethodByArgs looks for a method whose parameters are the argument
 * types, then a Composer, then int $changed slots, and findMatchingMethod tests each candidate; if
 * that fails, it falls back to a name-only lookup. invokeWithDefaults then fills every parameter
 * slot and invokes the method. The castToMutable helpers and checkFunctionArity check values
 * before a cast and report failures through throwCastError and facadeClassName. The remaining
 * functions wrap coroutine scopes, contexts and channels, rebuild type and descriptor values, and
 * build a path string; capturePaint copies a Paint's style, text, shader and color-filter settings
 * into a recorder, keyed by c_2 fields.
 */
@file:JvmName("SeatMapUtilsKt")
@file:JvmMultifileClass

package utils

import android.graphics.BlendModeColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composer
import com.weldaro.copaAirlines.domainLayer.models.entities.CurrencyFormatResponse
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments.PaymentsResponse
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatSummary
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatType
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCookiesResponse
import com.google.android.material.slider.b_2
import com.bravemex.core.graphics.c_2
import dates.DateFormats
import events.ErrorEvent
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableList
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.jvm.internal.markers.KMutableSet
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import logging.ErrorLogger
import ly.b0_2
import qy.w_2
import trips.hasPreferMemberPassengers
import zx.d0_2
import zx.k1_2
import zx.m1_2
import zx.y_2
import zx.z_2

@JvmField
var flag: Boolean = false

@JvmField
val baseValue: Int = 0

const val defaultValue = 0

@JvmField
var current: l1.e_2? = null

/**
 * Built from a zero count and two zero-length arrays, so one empty instance can be shared by every
 * reader.
 */
@JvmField
val emptyLongMap = w0.g_2(0, LongArray(0), arrayOfNulls<Any>(0))

/**
 * A single zero-length array that callers can share instead of allocating their own.
 */
@JvmField
val emptyElements: Array<vy.c_2> = emptyArray()

// Name of this file's class, used to trim the stack trace of cast errors
private val facadeClassName: String = object {}.javaClass.enclosingClass.name

/**
 * Loads the class by name and resolves the method from the runtime types of the non-null
 * arguments. Static methods are invoked with a null receiver; for any other method, a fresh
 * instance is built through the public no-arg constructor first. A missing class, method or
 * constructor, and any failure inside the call, is logged and then rethrown unchanged.
 */
fun invokeComposable(
    className: String,
    methodName: String,
    composer: Composer,
    vararg methodParams: Any?,
) {
    try {
        val clazz = Class.forName(className)

        // findMethodByArgs returns null only when neither its strict signature match nor its
        // name-only fallback found a method.
        val method =
            findMethodByArgs(clazz, methodName, *methodParams)
                ?: throw NoSuchMethodException("Composable $className.$methodName not found")

        // Needed for private or non-public methods; without it, Method.invoke throws
        // IllegalAccessException.
        method.isAccessible = true

        if (Modifier.isStatic(method.modifiers)) {
            invokeWithDefaults(method, null, composer, *methodParams)
        } else {
            // getConstructor finds only a public no-argument constructor; if there is none, it
            // throws NoSuchMethodException, which is logged and rethrown below.
            invokeWithDefaults(method, clazz.getConstructor().newInstance(), composer, *methodParams)
        }
    } catch (e: Exception) {
        // The throwable argument is null, so only the message is logged; the caller still receives
        // the original exception.
        Log.w("PreviewLogger", "Failed to invoke Composable Method '$className.$methodName'", null)
        throw e
    }
}

/**
 * Invokes the Composable method, filling the missing arguments with default values and
 * passing the composer together with its $changed and $default parameters
 */
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun invokeWithDefaults(
    method: Method,
    instance: Any?,
    composer: Composer,
    vararg methodParams: Any?,
) {
    // The last Composer-typed parameter marks where real parameters end. If there is none, the
    // result is -1, and the count check below throws unless the method takes no parameters at all.
    val composerIndex = method.parameterTypes.indexOfLast { it == Composer::class.java }

    // A receiver counts toward the number of $changed slots, so instance methods can need one more
    // slot than static ones.
    val thisParams = if (instance != null) 1 else 0

    // Worked values: a static method with the composer at index 3 gives ceil(3/10) = 1; an
    // instance method with 9 parameters before the composer gives ceil(10/10) = 1, and one with 10
    // gives ceil(11/10) = 2. Index 0 is forced to 1 because the static formula would give 0.
    val changedParamCount = if (composerIndex == 0) 1 else ceil((thisParams + composerIndex) / 10.0).toInt()

    // params.., composer, $changed.., $default..
    val realParams = composerIndex + 1

    val totalParamsWithoutDefaults = realParams + changedParamCount

    val finalParamTotal = method.parameterTypes.size

    // $default slots are assumed only when parameters remain after the composer and $changed
    // slots. For example, a composer index of 3 gives ceil(3/31) = 1, and 40 gives 2. With the
    // composer at index 0, this yields 0 even when extra slots exist, so the check below throws.
    val defaultParamCount =
        if (finalParamTotal != totalParamsWithoutDefaults) ceil(composerIndex / 31.0).toInt() else 0

    // Rejects any parameter layout the formulas above cannot explain, before any argument is built
    // or the method is called.
    if (defaultParamCount + totalParamsWithoutDefaults != finalParamTotal) {
        throw IllegalStateException("params don't add up to total params")
    }

    val args =
        Array(finalParamTotal) { paramIndex ->
            when (paramIndex) {
                in 0 until
                    composerIndex -> {
                    // Supplied arguments fill the leading slots by position, nulls included;
                    // arguments beyond the composer index are ignored.
                    if (paramIndex <= methodParams.size - 1) {
                        methodParams[paramIndex]
                    } else {
                        // Slots with no supplied argument get a zero of their primitive type,
                        // because Method.invoke rejects null for a primitive parameter. Reference
                        // types get null. Class.getName reports primitives as plain names such as
                        // "int".
                        when (method.parameterTypes[paramIndex].name) {
                            "int" -> 0
                            "double" -> 0.0
                            "float" -> 0f
                            "long" -> 0L
                            "short" -> 0.toShort()
                            "byte" -> 0.toByte()
                            "char" -> 0.toChar()
                            "boolean" -> false
                            else -> null
                        }
                    }
                }
                composerIndex -> {
                    composer
                }
                in realParams until totalParamsWithoutDefaults -> {
                    // Every $changed slot receives 0.
                    0
                }

                in totalParamsWithoutDefaults until finalParamTotal -> {
                    // This one constant goes to every $default slot, whichever arguments
                    // methodParams actually supplied.
                    2097151
                }

                else -> {
                    // Never reached once the count check passes, because the branches above cover
                    // every index from 0 to finalParamTotal - 1.
                    throw IllegalStateException("Unexpected index")
                }
            }
        }

    // Any exception thrown by the invoked method arrives wrapped in InvocationTargetException.
    method.invoke(
        instance,
        *args,
    )
}

/**
 * Finds the method with the given name, or a name starting with it followed by "-",
 * whose parameters accept the given types
 */
@Throws(NoSuchMethodException::class)
fun findMatchingMethod(
    methodList: Array<Method>,
    methodName: String,
    vararg methodParams: Class<out Any?>,
): Method {
    // The first candidate in array order that passes wins. The order of getDeclaredMethods is not
    // guaranteed, so with overloads the choice can vary.
    for (options in methodList) {
        // Also accepts names that continue with a "-" suffix, so "Foo" matches a method named
        // "Foo-x1".
        if (methodName == options.name || options.name.startsWith("$methodName-")) {
            val parameterTypes = options.parameterTypes

            // Parameter counts must be equal; varargs receive no special handling.
            if (parameterTypes.size == methodParams.size) {
                val parameterTypeValid =
                    parameterTypes
                        .indices
                        .map { index ->
                            val actualJavaParam = parameterTypes[index]
                            val actualSpecializedClass = methodParams[index]

                            // Comparing KClass values lets a primitive parameter such as int match
                            // its boxed runtime type java.lang.Integer, which isAssignableFrom
                            // alone rejects. isAssignableFrom covers subclasses and interface
                            // implementations.
                            actualJavaParam.kotlin ==
                                actualSpecializedClass.kotlin ||
                                actualJavaParam.isAssignableFrom(actualSpecializedClass)
                        }

                // An empty result means both lists are empty, so a zero-parameter method matches a
                // call with no types.
                if (parameterTypeValid.isEmpty() || parameterTypeValid.all { it }) {
                    return options
                }
            }
        }
    }
    // NoSuchMethodException is a ReflectiveOperationException, so findMethodByArgs catches it and
    // switches to its name-only fallback.
    throw NoSuchMethodException("$methodName not found")
}

/**
 * Finds the Composable method whose parameters match the argument types followed by the
 * composer and the $changed params, falling back to a lookup by name only
 */
fun findMethodByArgs(
    c: Class<out Any?>,
    methodName: String,
    vararg methodParams: Any?,
): Method? {
    // Null arguments contribute no type. Each later argument's type therefore shifts one position
    // left, and primitives arrive as their boxed classes.
    val argTypes =
        methodParams
            .filterNotNull()
            .map { it.javaClass }
            .toTypedArray()

    var method: Method? = null

    try {
        // Number of trailing int slots: no arguments gives 1, 1 to 10 give 1, 11 gives 2. Only
        // non-null arguments are counted, and no receiver is added.
        val paramsInt =
            Array(
                size =
                    if (argTypes.size == 0) {
                        1
                    } else {
                        ceil((argTypes.size) / 10.0).toInt()
                    },
            ) { Integer.TYPE }

        // Only methods declared directly on the class are searched; inherited ones are not.
        val methodList = c.declaredMethods

            // The expected signature is the argument types, then Composer, then the int slots. A
            // method that also has $default slots is longer than this, fails the match, and is
            // found only by the fallback below.
            method =
                findMatchingMethod(
                    methodList,
                    methodName,
                    *argTypes,
                    Composer::class.java,
                    *paramsInt,
                )
    } catch (e: ReflectiveOperationException) {
        // Fall back to the first method with a matching name
        try {
            // The fallback ignores parameters entirely and takes the first name match. If nothing
            // matches, method stays null and invokeComposable throws NoSuchMethodException.
            for (options in c.declaredMethods) {
                if (methodName == options.name || options.name.startsWith("$methodName-")) {
                    method = options

                    break
                }
            }
        } catch (e: ReflectiveOperationException) {
        }
    }

    return method
}

/**
 * Folds four parts into one 31-based hash: the hash of a(), the content hash of typeParams, and
 * two rolling hashes over the elements from wy.h_2(this, 0). One uses each element's a() and the
 * other its m(), with null counting as 0. Element order matters; for example, two elements whose
 * values are both null give (1*31+0)*31+0 = 961 for each rolling hash.
 */
fun wy.e_2.descriptorHashCode(typeParams: Array<wy.e_2>): Int {
    var result = a().hashCode()
    result = 31 * result + typeParams.contentHashCode()
    val elementDescriptors = wy.h_2(this, 0)
    var namesHash = 1
    for (element in elementDescriptors) {
        val name = element.a()
        namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
    }
    var kindsHash = 1
    for (element in elementDescriptors) {
        val kind = element.m()
        kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
    }
    result = 31 * result + namesHash
    result = 31 * result + kindsHash
    return result
}

/**
 * A scope whose context has no Job is reported as active.
 */
fun CoroutineScope.isScopeActive(): Boolean = coroutineContext[Job]?.isActive ?: true

/**
 * Each fallback runs only when the one before it returned null: first b0_2.m0, then the
 * intersection rebuild, and finally E0(false).
 */
fun m1_2.makeNotNullable(useCorrectedNullability: Boolean): m1_2 =
    b0_2.m0(this, useCorrectedNullability) ?: makeIntersectionNotNullable() ?: E0(false)

/**
 * Returns null when the constructor is not a y_2, or when no supertype needed changing. Otherwise
 * it returns e() of a rebuilt constructor.
 */
fun z_2.makeIntersectionNotNullable(): d0_2? {
    val typeConstructor = A0() as? y_2 ?: return null
    var changed = false
    val supertypes =
        typeConstructor.b.map { supertype ->
            var type: z_2 = supertype
            // Only supertypes for which k1_2.f holds are replaced, recursively through
            // makeNotNullable(false). Any replacement sets changed.
            if (k1_2.f(type)) {
                type = type.D0().makeNotNullable(false)
                changed = true
            }
            type
        }
    val newConstructor =
        if (!changed) {
            null
        } else {
            // The alternative passes the same test, but it is converted only after at least one
            // supertype changed.
            var alternative: z_2? = typeConstructor.a
            if (alternative != null && k1_2.f(alternative)) {
                alternative = alternative.D0().makeNotNullable(false)
            }
            // The first y_2 gathers the converted supertypes; the second rebuilds from its b list
            // together with the converted alternative.
            val intersection = y_2(supertypes)
            y_2(intersection.b, alternative)
        }
    return newConstructor?.e()
}

/**
 * For a single element, removing its own key leaves an empty context; any other key leaves the
 * element unchanged.
 */
fun CoroutineContext.Element.minusKeyIfMatches(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this

/**
 * Collections of zero or one element are returned as the same instance. Otherwise the loop
 * repeatedly passes the queue head and the whole queue to lx.m_2.g, which reports conflicts
 * through the callback. A lone group with no conflicts is kept as is. Larger groups are reduced to
 * one element by lx.m_2.s, and each member that fails lx.m_2.k against that element's descriptor
 * is kept as a conflict alongside it.
 */
fun <H> Collection<H>.selectMostSpecificPerGroup(descriptorOf: (H) -> kw.b_2): Collection<H> {
    if (size <= 1) {
        return this
    }
    val queue = LinkedList<H>(this)
    val result = hy.g_2<H>()
    while (queue.isNotEmpty()) {
        val nextHandle = queue.first()
        val conflictedHandles = hy.g_2<H>()
        val overridableGroup = lx.m_2.g(nextHandle, queue, descriptorOf) { conflictedHandles.add(it) }
        if (overridableGroup.size == 1 && conflictedHandles.isEmpty()) {
            result.add(overridableGroup.single())
            continue
        }
        val mostSpecific = lx.m_2.s(overridableGroup, descriptorOf)
        val mostSpecificDescriptor = descriptorOf(mostSpecific)
        for (handle in overridableGroup) {
            if (!lx.m_2.k(mostSpecificDescriptor, descriptorOf(handle))) {
                conflictedHandles.add(handle)
            }
        }
        if (conflictedHandles.isNotEmpty()) {
            result.addAll(conflictedHandles)
        }
        result.add(mostSpecific)
    }
    return result
}

/**
 * Builds messages such as "java.lang.String cannot be cast to kotlin.collections.MutableList", or
 * "null cannot be cast to ..." for null. The exception goes through b_2.b0 with facadeClassName
 * before it is thrown, so every call ends in a throw.
 */
fun throwCastError(value: Any?, className: String) {
    val exception =
        ClassCastException((if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + className)
    b_2.b0(facadeClassName, exception)
    throw exception
}

/**
 * Maps 0 to 3 to names; every other value gives "Invalid".
 */
fun capitalizationName(value: Int): String =
    when (value) {
        0 -> "None"
        1 -> "Characters"
        2 -> "Words"
        3 -> "Sentences"
        else -> "Invalid"
    }

fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? =
    try {
        // With initialize set to false, the class's static initializers do not run. Only
        // ClassNotFoundException becomes null; errors such as LinkageError still propagate.
        Class.forName(fqName, false, this)
    } catch (e: ClassNotFoundException) {
        null
    }

fun d0_2.withAbbreviation(abbreviatedType: d0_2): d0_2 {
    // The receiver is returned unchanged when b_2.Q accepts it; otherwise it is paired with
    // abbreviatedType through zx.a_2.
    if (b_2.Q(this)) {
        return this
    }
    return zx.a_2(this, abbreviatedType)
}

fun createScope(context: CoroutineContext): qy.f_2 =
    qy.f_2(if (context[Job] == null) context.plus(hq.g_2.d()) else context)

fun createExecutor(forTasks: Boolean): ExecutorService {
    val factory = n8.b_2(forTasks)
    // Thread count is the processor count minus one, clamped to the range 2 to 4. For example, 1
    // CPU gives 2, 4 CPUs give 3, and 8 CPUs give 4.
    return Executors.newFixedThreadPool(
        max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
        factory
    )
}

fun Throwable.addSuppressedCompat(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when a throwable is passed itself,
    // so self-suppression is skipped.
    if (this !== exception) {
        val apiVersion = qv.a_2.a
        // When qv.a_2.a is null or at least 19, the platform addSuppressed is used. Otherwise the
        // call goes through pv.a_2.a, and nothing happens if that is null.
        if (apiVersion == null || apiVersion >= 19) {
            addSuppressed(exception)
        } else {
            pv.a_2.a?.invoke(this, exception)
        }
    }
}

fun castToMutableCollection(collection: Collection<*>?): MutableCollection<*>? {
    // A value carrying KMappedMarker without the mutable marker is a read-only Kotlin collection;
    // it is rejected before the plain cast, which would otherwise succeed on the JVM. Null passes
    // through as null.
    if (collection is KMappedMarker && collection !is KMutableCollection) {
        throwCastError(collection, "kotlin.collections.MutableCollection")
    }
    try {
        return collection as MutableCollection<*>?
    } catch (e: ClassCastException) {
        // A failed plain cast goes through b_2.b0 with facadeClassName, and then the same
        // exception is rethrown.
        b_2.b0(facadeClassName, e)
        throw e
    }
}

fun castToMutableList(value: Any?): MutableList<*>? {
    // Follows the same rule as castToMutableCollection, but accepts any value, so a non-list value
    // fails at the cast below.
    if (value is KMappedMarker && value !is KMutableList) {
        throwCastError(value, "kotlin.collections.MutableList")
    }
    try {
        return value as MutableList<*>?
    } catch (e: ClassCastException) {
        b_2.b0(facadeClassName, e)
        throw e
    }
}

fun castToMutableMap(map: Map<*, *>?): MutableMap<*, *>? {
    // Read-only Kotlin maps carrying KMappedMarker without KMutableMap are rejected before the
    // cast; null maps pass through.
    if (map is KMappedMarker && map !is KMutableMap) {
        throwCastError(map, "kotlin.collections.MutableMap")
    }
    try {
        return map as MutableMap<*, *>?
    } catch (e: ClassCastException) {
        b_2.b0(facadeClassName, e)
        throw e
    }
}

fun castToMutableSet(value: Any?): MutableSet<*>? {
    // Read-only Kotlin sets are rejected the same way; non-set values fail at the cast below.
    if (value is KMappedMarker && value !is KMutableSet) {
        throwCastError(value, "kotlin.collections.MutableSet")
    }
    try {
        return value as MutableSet<*>?
    } catch (e: ClassCastException) {
        b_2.b0(facadeClassName, e)
        throw e
    }
}

/**
 * Null is always accepted. Arity comes from FunctionBase when present, otherwise from the highest
 * matching FunctionN interface checked in order, and -1 for anything else. For example, a
 * two-argument lambda checked against arity 1 throws "... cannot be cast to
 * kotlin.jvm.functions.Function1"; any non-function value always fails.
 */
fun checkFunctionArity(arity: Int, value: Any?) {
    if (value != null) {
        var matches = false
        if (value is Function<*>) {
            val actualArity =
                when (value) {
                    is FunctionBase<*> -> value.arity
                    is Function0<*> -> 0
                    is Function1<*, *> -> 1
                    is Function2<*, *, *> -> 2
                    is Function3<*, *, *, *> -> 3
                    is Function4<*, *, *, *, *> -> 4
                    is Function5<*, *, *, *, *, *> -> 5
                    is Function6<*, *, *, *, *, *, *> -> 6
                    is Function7<*, *, *, *, *, *, *, *> -> 7
                    is Function8<*, *, *, *, *, *, *, *, *> -> 8
                    is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
                    is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
                    is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
                    is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
                    is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
                    is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
                    is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
                    is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
                    is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
                    is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
                    is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
                    is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
                    is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
                    is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
                    else -> -1
                }
            if (actualArity == arity) {
                matches = true
            }
        }
        if (!matches) {
            throwCastError(value, "kotlin.jvm.functions.Function$arity")
        }
    }
}

fun CoroutineScope.cancelScope(cause: CancellationException?) {
    // Cancelling requires a Job in the scope's context; a scope without one throws
    // IllegalStateException. A null cause is passed straight to Job.cancel.
    val job =
        coroutineContext[Job]
            ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(cause)
}

fun ReceiveChannel<*>.cancelWithCause(cause: Throwable?) {
    var cancellation: CancellationException? = null
    // A null cause cancels with null. A CancellationException is passed through as is. Any other
    // throwable is wrapped in a new CancellationException, with the original kept as its cause
    // through initCause.
    if (cause != null) {
        cancellation = cause as? CancellationException
        if (cancellation == null) {
            cancellation = CancellationException("Channel was consumed, consumer had failed")
            cancellation.initCause(cause)
        }
    }
    cancel(cancellation)
}

suspend fun <R> runInNewScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = w_2(continuation, continuation.context)
        w8.f_2.T0(coroutine, coroutine, block)
    }

/**
 * A null paint records nothing. The view only supplies composite width and height, and only when
 * the paint has a color filter. Stroke width and gradient coordinates are truncated to Int, while
 * text size and radial radius stay Float.
 */
fun capturePaint(recorder: com.bravemex.core.graphics.j_2, view: View?, paint: Paint?) {
    if (paint != null) {
        val paintStyle =
            when (paint.style) {
                Paint.Style.STROKE -> 4
                Paint.Style.FILL_AND_STROKE -> 3
                else -> 2
            }
        recorder.f(c_2.paintStyle, e3.f_2.g(paintStyle))
        recorder.f(c_2.color, paint.color)
        recorder.f(c_2.strokeWidth, paint.strokeWidth.toInt())
        val textAlign =
            when (paint.textAlign) {
                Paint.Align.CENTER -> 2
                Paint.Align.RIGHT -> 4
                else -> 3
            }
        recorder.f(c_2.textAlign, e3.f_2.a(textAlign))
        recorder.f(c_2.textSize, paint.textSize)
        val typeface = paint.typeface
        if (typeface != null) {
            recorder.f(
                c_2.typefaceStyle,
                when (typeface.style) {
                    // The typeface style values 1, 2 and 3 are the platform's BOLD, ITALIC and
                    // BOLD_ITALIC; any other value falls to the last branch.
                    1 -> e3.f_2.i(3)
                    2 -> e3.f_2.i(4)
                    3 -> e3.f_2.i(5)
                    else -> e3.f_2.i(2)
                },
            )
            // Typeface.getWeight exists only from API 28, so the weight is left unrecorded on
            // older devices.
            if (Build.VERSION.SDK_INT >= 28) {
                recorder.f(c_2.weight, typeface.weight)
            }
            recorder.f(
                c_2.defaultTypeface,
                when {
                    // Matching is by reference identity, so only the platform's own shared
                    // instances are recognised. An equivalent but different instance falls to the
                    // last branch.
                    typeface === Typeface.DEFAULT -> e3.f_2.d(2)
                    typeface === Typeface.DEFAULT_BOLD -> e3.f_2.d(3)
                    typeface === Typeface.MONOSPACE -> e3.f_2.d(4)
                    typeface === Typeface.SANS_SERIF -> e3.f_2.d(5)
                    typeface === Typeface.SERIF -> e3.f_2.d(6)
                    else -> e3.f_2.d(1)
                },
            )
        }
        val shader = paint.shader
        var blendMode = 0
        if (shader != null) {
            val tileMode = c_2.tileMode
            val colors = c_2.colors
            val pts = c_2.pts
            val gradientY0 = c_2.gradientY0
            val gradientX0 = c_2.gradientX0
            val gradientType = c_2.gradientType
            if (shader is LinearGradient) {
                // Each gradient kind is read only while its guard flag (xs.c_2.k, xs.h_2.j,
                // xs.i_2.h) is set. Values are read with getFloat, getInt and get on the shader.
                if (xs.c_2.k) {
                    try {
                        recorder.f(gradientType, e3.f_2.e(2))
                        recorder.f(gradientX0, xs.c_2.a.getFloat(shader).toInt())
                        recorder.f(gradientY0, xs.c_2.b.getFloat(shader).toInt())
                        recorder.f(c_2.gradientX1, xs.c_2.c.getFloat(shader).toInt())
                        recorder.f(c_2.gradientY1, xs.c_2.d.getFloat(shader).toInt())
                        val points = xs.c_2.e.get(shader) as FloatArray?
                        if (points != null) {
                            recorder.f(pts, points)
                        }
                        val mode = xs.c_2.f.get(shader) as Shader.TileMode?
                        if (mode != null) {
                            recorder.f(tileMode, wj.e_2.S0(mode))
                        }
                        // The colors from b0_2.s0 are recorded when it returns non-null. Otherwise
                        // a two-color array is built from two separate int reads.
                        val gradientColors = b0_2.s0(shader, xs.c_2.g, xs.c_2.j)
                        if (gradientColors == null) {
                            recorder.f(colors, intArrayOf(xs.c_2.h.getInt(shader), xs.c_2.i.getInt(shader)))
                        } else {
                            recorder.f(colors, gradientColors)
                        }
                    } catch (e: IllegalAccessException) {
                    }
                }
            } else if (shader is RadialGradient) {
                if (xs.h_2.j) {
                    try {
                        recorder.f(gradientType, e3.f_2.e(3))
                        recorder.f(gradientX0, xs.h_2.a.getFloat(shader).toInt())
                        recorder.f(gradientY0, xs.h_2.b.getFloat(shader).toInt())
                        // The radius is the only gradient value recorded without truncation to
                        // Int.
                        recorder.f(c_2.radialGradientRadius, xs.h_2.c.getFloat(shader))
                        val points = xs.h_2.d.get(shader) as FloatArray?
                        if (points != null) {
                            recorder.f(pts, points)
                        }
                        val mode = xs.h_2.e.get(shader) as Shader.TileMode?
                        if (mode != null) {
                            recorder.f(tileMode, wj.e_2.S0(mode))
                        }
                        val gradientColors = b0_2.s0(shader, xs.h_2.f, xs.h_2.i)
                        if (gradientColors == null) {
                            recorder.f(colors, intArrayOf(xs.h_2.g.getInt(shader), xs.h_2.h.getInt(shader)))
                        } else {
                            recorder.f(colors, gradientColors)
                        }
                    } catch (e: IllegalAccessException) {
                    }
                }
            } else if (shader is SweepGradient) {
                if (xs.i_2.h) {
                    try {
                        recorder.f(gradientType, e3.f_2.e(4))
                        recorder.f(gradientX0, xs.i_2.a.getFloat(shader).toInt())
                        recorder.f(gradientY0, xs.i_2.b.getFloat(shader).toInt())
                        // Sweep gradients record no tile mode and no second point, only the
                        // center, positions and colors.
                        val points = xs.i_2.c.get(shader) as FloatArray?
                        if (points != null) {
                            recorder.f(pts, points)
                        }
                        val gradientColors = b0_2.s0(shader, xs.i_2.d, xs.i_2.g)
                        if (gradientColors == null) {
                            recorder.f(colors, intArrayOf(xs.i_2.e.getInt(shader), xs.i_2.f.getInt(shader)))
                        } else {
                            recorder.f(colors, gradientColors)
                        }
                    } catch (e: IllegalAccessException) {
                    }
                }
            }
        }
        val colorFilter = paint.colorFilter
        if (colorFilter != null) {
            if (view != null) {
                recorder.f(c_2.compositeWidth, view.width)
                recorder.f(c_2.compositeHeight, view.height)
            }
            val compositeType = c_2.compositeType
            val colorFilterColor = c_2.colorFilterColor
            if (colorFilter is PorterDuffColorFilter) {
                if (xs.b_2.c) {
                    try {
                        recorder.f(colorFilterColor, xs.b_2.a.getInt(colorFilter))
                        val mode = xs.b_2.b.get(colorFilter)
                        if (mode is PorterDuff.Mode) {
                            // blendMode stays 0 unless the mode is a PorterDuff.Mode, and 0 means
                            // no composite type is recorded.
                            blendMode = dt.a_2.G(mode)
                        }
                        if (blendMode != 0) {
                            recorder.f(compositeType, e3.f_2.b(blendMode))
                        }
                    } catch (e: IllegalAccessException) {
                    }
                }
            }
            // BlendModeColorFilter exists only from API 29. It is a different class from
            // PorterDuffColorFilter, so at most one of these two branches records a color.
            if (Build.VERSION.SDK_INT >= 29 && colorFilter is BlendModeColorFilter) {
                recorder.f(colorFilterColor, colorFilter.color)
                recorder.f(compositeType, e3.f_2.b(sk.b_2.u(colorFilter.mode)))
            }
        }
    }
}

/**
 * Returns the element only when its key equals the requested key, and null otherwise.
 */
fun CoroutineContext.Element.elementIfMatches(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (this.key != key) null else this

fun fw.d_2.elementCount(): Int = a().size

/**
 * i is called only after j accepts the extension; otherwise the result is null.
 */
fun jx.m_2.extensionOrNull(extension: jx.o_2): Any? = if (j(extension)) i(extension) else null

/**
 * The repeated flag on the extension's descriptor must be set, or IllegalArgumentException is
 * thrown. An index at or past the list size gives null, as does a missing list, which counts as
 * size 0. A negative index passes the size test and throws IndexOutOfBoundsException from
 * List.get. The element is returned through extension.a.
 */
fun jx.m_2.repeatedExtensionOrNull(extension: jx.o_2, index: Int): Any? {
    n(extension)
    val fields = a
    val descriptor = extension.d
    if (!descriptor.d) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    }
    val value = fields.e(descriptor)
    return if (index < (if (value == null) 0 else (value as List<*>).size)) {
        // After n(extension) runs again, the repeated flag and the list are checked and read a
        // second time; a list missing at this point throws IndexOutOfBoundsException.
        n(extension)
        if (!descriptor.d) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val repeated = fields.e(descriptor) ?: throw IndexOutOfBoundsException()
        extension.a((repeated as List<*>)[index])
    } else {
        null
    }
}

/**
 * Starts from "$" and walks the first depth entries. Kinds 1 and 2 append "[index]"; kinds 3 to 5
 * append "." followed by the name if present; every other kind appends nothing. For example, depth
 * 2 with kinds [1, 3], indices [0, any] and names [any, "id"] gives "$[0].id", and a null name
 * leaves a bare ".". All arrays need at least depth entries.
 */
fun buildPath(depth: Int, kinds: IntArray, names: Array<String?>, indices: IntArray): String {
    val builder = StringBuilder("\$")
    for (i in 0 until depth) {
        when (kinds[i]) {
            1, 2 -> {
                builder.append('[')
                builder.append(indices[i])
                builder.append(']')
            }
            3, 4, 5 -> {
                builder.append('.')
                val name = names[i]
                if (name != null) {
                    builder.append(name)
                }
            }
        }
    }
    return builder.toString()
}
