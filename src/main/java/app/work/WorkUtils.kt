/*
 * Small stand-alone helpers: Kotlin Intrinsics null checks, string building, names for integer
 * work-state, backoff and network codes, enum number lookups, Compose group and measure-policy
 * helpers, a Dagger double-checked provider, ASN.1 sequence wrapping, and logging and metric
 * hand-offs. The functions share no state. The Compose measure-policy helpers leave replaceable
 * groups open, so their callers must close those groups.
 */
@file:JvmName("WorkUtils")

package app.work

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.layout.MeasurePolicy as k0_2
import androidx.compose.foundation.layout.Arrangement.Vertical as ColumnAlignment
import androidx.compose.ui.Alignment.Horizontal as Arrangement
import androidx.compose.ui.Alignment as BoxAlignment
import app.activity.AppComponent
import app.activity.RepositoryFactory
import app.booking.ResponseCallback
import app.service.ErrorReport
import app.service.TripOperation
import app.tasks2.RequestMetric
import app.travelguide2.SemanticsSetter
import kotlin.jvm.internal.Intrinsics
import com.google.firebase.perf.util.Timer
import enums.EnumValues
import java.util.Locale
import kotlin.jvm.internal.Ref
import layout.BoxLayouts
import layout.ColumnLayout
import logging.ErrorLogger
import logging.LogWriter
import messaging.ServiceCall
import metrics.MetricReporter
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.DERSequence
import androidx.compose.runtime.Composer as Composer2
import util.StringResources

/**
 * Checks run in argument order, so when several values are null, the exception names the first
 * one.
 */
fun requireNonNulls(
    first: String?,
    firstName: String?,
    second: String?,
    secondName: String?,
    third: String?,
    thirdName: String?
) {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}

fun StringBuilder.appendAll(a: String?, b: String?, c: Int, d: String?) {
    this.append(a)
    this.append(b)
    this.append(c)
    this.append(d)
}

fun requireNonNullWithCause(
    ref: Ref.ObjectRef<*>?,
    refName: String?,
    callback: ResponseCallback?,
    callbackName: String?,
    report: ErrorReport?,
    reportName: String?,
    cause: Throwable?,
    causeName: String?
) {
    Intrinsics.checkNotNullParameter(ref, refName)
    Intrinsics.checkNotNullParameter(callback, callbackName)
    Intrinsics.checkNotNullParameter(report, reportName)
    Intrinsics.checkNotNullParameter(cause, causeName)
}

/**
 * Only the receiver is uppercased with the given locale, so "abc" against "ABC" is true but "abc"
 * against "abc" is false. A null other always gives false.
 */
fun String.equalsUpperCase(locale: Locale, valueName: String?, other: String?): Boolean {
    val upper = this.uppercase(locale)
    Intrinsics.checkNotNullExpressionValue(upper, valueName)
    return Intrinsics.areEqual(other, upper)
}

/**
 * Unlike workStateToString, any code outside 1..6 throws NullPointerException instead of returning
 * the text "null".
 */
fun workStateName(state: Int): String = when (state) {
    1 -> "ENQUEUED"
    2 -> "RUNNING"
    3 -> "SUCCEEDED"
    4 -> "FAILED"
    5 -> "BLOCKED"
    6 -> "CANCELLED"
    else -> throw NullPointerException()
}

/**
 * Any code other than 1 or 2, including 0, gives the literal text "null".
 */
fun backoffPolicyToString(policy: Int): String = when (policy) {
    1 -> "EXPONENTIAL"
    2 -> "LINEAR"
    else -> "null"
}

fun networkTypeToString(type: Int): String = when (type) {
    1 -> "NOT_REQUIRED"
    2 -> "CONNECTED"
    3 -> "UNMETERED"
    4 -> "NOT_ROAMING"
    5 -> "METERED"
    6 -> "TEMPORARILY_UNMETERED"
    else -> "null"
}

fun workStateToString(state: Int): String = when (state) {
    1 -> "ENQUEUED"
    2 -> "RUNNING"
    3 -> "SUCCEEDED"
    4 -> "FAILED"
    5 -> "BLOCKED"
    6 -> "CANCELLED"
    else -> "null"
}

fun _values(): IntArray = EnumValues.values(8)

/**
 * Code 4 is the unknown value and is rejected here, before smallEnumNumber could turn it into -1.
 * For example, 3 gives 2.
 */
fun knownSmallEnumNumber(value: Int): Int {
    if (value == 4) {
        throw IllegalArgumentException("Can't get the number of an unknown enum value.")
    }
    return smallEnumNumber(value)
}

/**
 * Code 9 is the unknown value and is rejected here. For example, 8 gives 7 through
 * largeEnumNumber.
 */
fun knownLargeEnumNumber(value: Int): Int {
    if (value == 9) {
        throw IllegalArgumentException("Can't get the number of an unknown enum value.")
    }
    return largeEnumNumber(value)
}

/**
 * Codes 3, 4 and 6 carry the SUCCEEDED, FAILED and CANCELLED names in the tables above. Codes 1, 2
 * and 5 are still pending.
 */
fun isFinishedState(state: Int): Boolean = state == 3 || state == 4 || state == 6

/**
 * This is the finished set without 3, so a succeeded state counts as finished but not as failed or
 * cancelled.
 */
fun isFailedOrCancelled(state: Int): Boolean = state == 6 || state == 4

// The last value is the unknown one and has no number.
fun smallEnumNumber(value: Int): Int = when (value) {
    // Each known value maps to its code minus one. Any code outside 1..4 throws.
    1 -> 0
    2 -> 1
    3 -> 2
    4 -> -1
    else -> throw NullPointerException()
}

// The last value is the unknown one and has no number.
fun largeEnumNumber(value: Int): Int = when (value) {
    1 -> 0
    2 -> 1
    3 -> 2
    4 -> 3
    5 -> 4
    6 -> 5
    7 -> 6
    8 -> 7
    9 -> -1
    else -> throw NullPointerException()
}

/**
 * Codes 1 and 2 are the lower half of 1..4. Any code outside that range throws
 * NullPointerException.
 */
fun isLowHalf(value: Int): Boolean = when (value) {
    1 -> true
    2 -> true
    3 -> false
    4 -> false
    else -> throw NullPointerException()
}

/**
 * True for the odd codes 1 and 3. Any code outside 1..4 throws.
 */
fun isOddOrdinal(value: Int): Boolean = when (value) {
    1 -> true
    2 -> false
    3 -> true
    4 -> false
    else -> throw NullPointerException()
}

/**
 * The offset is added before multiplying, and Int overflow wraps. For a list hash of 10, offset 1
 * and factor 31, the result is 341.
 */
fun List<*>.scaledHashCode(offset: Int, factor: Int): Int = (this.hashCode() + offset) * factor

/**
 * The inflater comes from the receiver's context, but the parent argument, not the receiver,
 * supplies layout params and the attach target.
 */
fun ViewGroup.inflateLayout(
    layoutRes: Int,
    parent: ViewGroup?,
    attachToRoot: Boolean
): View = LayoutInflater.from(this.context).inflate(layoutRes, parent, attachToRoot)

/**
 * Opens the group for key and builds the column policy with the composer argument. It then opens a
 * second group for nextKey and returns with both groups open, so the caller must end two groups,
 * innermost first.
 */
fun Composer2.composeLayoutMeasure(
    key: Int,
    columnAlignment: ColumnAlignment,
    arrangement: Arrangement,
    composer: Composer2,
    nextKey: Int
): k0_2 {
    this.startReplaceableGroup(key)
    val col = ColumnLayout.columnMeasurePolicy(columnAlignment, arrangement, composer)
    this.startReplaceableGroup(nextKey)
    return col
}

/**
 * Follows the same two-open-groups pattern as composeLayoutMeasure, but with a box policy from the
 * alignment and flag.
 */
fun Composer2.composeLayoutMeasureAlt(
    key: Int,
    boxAlignment: BoxAlignment,
    alignment: Boolean,
    composer: Composer2,
    nextKey: Int
): k0_2 {
    this.startReplaceableGroup(key)
    val col = BoxLayouts.rememberMeasurePolicy(boxAlignment, alignment, composer)
    this.startReplaceableGroup(nextKey)
    return col
}

/**
 * DoubleCheck.provider makes get() create the value once and return that same instance on every
 * later call.
 */
fun AppComponent.wrapInFlow(index: Int): javax.inject.Provider<Any> {
    val map = RepositoryFactory(this, index)
    return dagger.internal.DoubleCheck.provider(map)
}

fun String.concatWithInt(value: Int, suffix: String?): String {
    val sb = StringBuilder(this)
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun String.concatWithObject(msg: Any?): String {
    val sb = StringBuilder(this)
    sb.append(msg)
    return sb.toString()
}

/**
 * Only the receiver is checked, and it is never appended. The result is builder's existing text
 * plus extra, and builder itself is changed.
 */
fun String?.appendChecked(valueName: String?, builder: StringBuilder, extra: String?): String {
    Intrinsics.checkNotNullExpressionValue(this, valueName)
    builder.append(extra)
    return builder.toString()
}

/**
 * Changes the receiver and returns the whole buffer, so any earlier content is included in the
 * result.
 */
fun StringBuilder.appendIntAndString(num: Int, str: String?): String {
    this.append(num)
    this.append(str)
    return this.toString()
}

fun StringBuilder.appendStringAndChar(str: String?, c: Char): String {
    this.append(str)
    this.append(c)
    return this.toString()
}

/**
 * The group is opened and closed around the lookup, so this call leaves the composer balanced.
 */
fun Composer2.formatComposeText(key: Int, resId: Int, composer: Composer2, flag: Boolean): String {
    this.startReplaceableGroup(key)
    val str = StringResources.getString(resId, composer)
    this.endReplaceableGroup()
    return str
}

/**
 * Throws if the receiver is null. Otherwise it returns an empty builder, and the receiver's text
 * is not copied into it.
 */
fun String?.newCheckedBuilder(valueName: String?): StringBuilder {
    Intrinsics.checkNotNullExpressionValue(this, valueName)
    return StringBuilder()
}

// Adds the filled vector as a sequence to the target and hands back a fresh vector.
fun ASN1EncodableVector.wrapInSequence(target: ASN1EncodableVector): ASN1EncodableVector {
    target.add(DERSequence(this))
    return ASN1EncodableVector()
}

/**
 * A new setter is built on every call and stored as composer's current remembered value. The same
 * instance is returned.
 */
internal fun String?.createAndRegister(value: Int, composer: Composer2): SemanticsSetter {
    val setter = SemanticsSetter(this, value)
    composer.updateRememberedValue(setter)
    return setter
}

/**
 * The report is logged first. Only the responder, the operation tag and the error go into the
 * returned ServiceCall.
 */
fun ErrorLogger.notifyAndWrap(
    report: ErrorReport,
    iResponder: ResponseCallback,
    serviceTag: TripOperation,
    error: Throwable
): ServiceCall {
    this.log(report)
    return ServiceCall(iResponder, serviceTag, error)
}

// Always fails for a non-null view, as its type cannot be cast to the expected one.
fun View?.rejectNonNullView() {
    if (this != null) {
        throw ClassCastException()
    }
}

/**
 * The end time goes onto end, but start, which may be null, is the metric handed to
 * MetricReporter.
 */
fun Timer.recordTimer(end: RequestMetric, start: RequestMetric?) {
    end.setEndTime(this.a())
    MetricReporter.report(start)
}

fun logConcat(prefix: String?, suffix: String?, tag: String?) {
    // Prefix and suffix are joined with no separator and written under tag.
    LogWriter.write(tag, StringBuilder(prefix).append(suffix).toString())
}
