package app.lambdas

import analytics.appendQuoted
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengers
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengers
import com.weldaro.copaAirlines.domainLayer.models.request.PrineVexPassRequest
import dx.CacheKeys
import ew.ClassHolder
import ew.ClassMapping
import ew.ClassWrapper
import ew.DescriptorMapper
import ew.ReflectType
import ew.TypeRenderer
import android.canvas.SizeValue
import app.booking.StandbyWrapper
import iy.IterableSource
import account.miles.ClampUtils
import kotlin.jvm.internal.Lambda
import app.api.FunctionDecl
import app.api.FunctionParameter
import app.api.PropertyDecl
import kx.DescriptorFormat
import ly.CacheLayerNode
import ly.ClassLayerNode
import mz.CacheEntry
import nw.ParameterNode
import qw.nameOf
import tr.RemoteConfigBuilder
import uv.UnaryFunction
import zm.ThemeValues
import zy.BuilderValue
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * One class serves many single-argument functions. The arity, fixed at construction, picks the
 * branch in invoke and in the helpers below. An argument of the wrong type throws
 * ClassCastException.
 */
class LambdaDispatcher(val arity: Int) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {

    fun wrapClass(c: Class<*>): ReflectType = when (arity) {
        // Only arity 6 passes false; 8 and every other arity pass true.
        6 -> ClampUtils.createType(ClassMapping.kotlinClassOf(c), false)
        else -> ClampUtils.createType(ClassMapping.kotlinClassOf(c), true)
    }

    fun formatEntry(entry: Map.Entry<*, *>): CharSequence = when (arity) {
        // Writes key=value and shows arrays by their contents: key "n" with intArrayOf(1, 2) gives
        // "n=[1, 2]". A null value throws NullPointerException, and the key must be a String.
        18 -> {
            val key = entry.key as String
            val value = entry.value
            val text = when (value) {
                is BooleanArray -> value.contentToString()
                is CharArray -> value.contentToString()
                is ByteArray -> value.contentToString()
                is ShortArray -> value.contentToString()
                is IntArray -> value.contentToString()
                is FloatArray -> value.contentToString()
                is LongArray -> value.contentToString()
                is DoubleArray -> value.contentToString()
                is Array<*> -> value.contentToString()
                else -> value!!.toString()
            }
            "$key=$text"
        }
        else -> {
            val key = entry.key as String
            val value = entry.value as BuilderValue?
            buildString {
                appendQuoted(key, this)
                append(':')
                append(value)
            }
        }
    }

    fun formatParameter(parameter: FunctionParameter): CharSequence =
        TypeRenderer.format((parameter as ParameterNode).type)

    fun getClassName(value: Class<*>): String = nameOf(value)

    /**
     * Arity 29, and any value without its own branch, falls to the last branch, which expects a
     * CacheEntry.
     */
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> (p1 as PrineVexPassRequest).reduce()
        1 -> (p1 as ReceiveAddTrip).trip
        // Both passenger types are wrapped with the same second argument, 1.
        2 -> StandbyWrapper(p1 as StandByPassengers, 1)
        3 -> StandbyWrapper(p1 as UpgradePassengers, 1)
        // Configures the builder and returns Unit, not the builder.
        4 -> { (p1 as RemoteConfigBuilder).setMinimumFetchInterval(7_200L); Unit }
        5 -> SizeValue(androidx.compose.ui.graphics.a_2.k(ThemeValues.base, (p1 as SizeValue).value))
        6 -> wrapClass(p1 as Class<*>)
        7 -> ConcurrentHashMap<Any, Any>()
        8 -> wrapClass(p1 as Class<*>)
        9 -> ClassWrapper(p1 as Class<*>)
        10 -> ClassHolder(p1 as Class<*>)
        11 -> nameOf((p1 as Method).returnType)
        12 -> getClassName(p1 as Class<*>)
        // The same argument is rendered twice, once in the standard format and once as its mapped
        // name, joined by " | ".
        13 -> "${DescriptorFormat.standard.render(p1 as FunctionDecl)} | ${DescriptorMapper.map(p1).name()}"
        14 -> "${DescriptorFormat.standard.render(p1 as PropertyDecl)} | ${DescriptorMapper.mapProperty(p1).name()}"
        15 -> formatParameter(p1 as FunctionParameter)
        16 -> formatParameter(p1 as FunctionParameter)
        17 -> getClassName(p1 as Class<*>)
        18 -> formatEntry(p1 as Map.Entry<*, *>)
        19 -> (p1 as IterableSource).iterator()
        20 -> p1
        // Returns whether the argument is null, as a Boolean.
        21 -> p1 == null
        22 -> p1
        // A safe cast: any other type gives null instead of throwing.
        23 -> p1 as? ClassLayerNode
        24 -> p1 as? CacheLayerNode
        25 -> p1
        26 -> null
        27 -> Unit
        28 -> formatEntry(p1 as Map.Entry<*, *>)
        else -> CacheKeys.of((p1 as CacheEntry).key)
    }

    companion object {
        /**
         * Shared instances. The arity passed here alone decides what each one does.
         */
        val COPA_PASS_REDUCER = LambdaDispatcher(0)
        val RECEIVE_TRIP_GETTER = LambdaDispatcher(1)
        val STANDBY_WRAPPER = LambdaDispatcher(2)
        val UPGRADE_WRAPPER = LambdaDispatcher(3)
        val REMOTE_CONFIG_SETUP = LambdaDispatcher(4)
        val SIZE_WRAPPER = LambdaDispatcher(5)
        val CLASS_MAPPER = LambdaDispatcher(6)
        val CONCURRENT_MAP_FACTORY = LambdaDispatcher(7)
        val CLASS_MAPPER_ALT = LambdaDispatcher(8)
        val CLASS_WRAPPER_FACTORY = LambdaDispatcher(9)
        val CLASS_HOLDER_FACTORY = LambdaDispatcher(10)
        val RETURN_TYPE_NAME = LambdaDispatcher(11)
        val JAVA_CLASS_NAME = LambdaDispatcher(12)
        val DESCRIPTOR_STRING = LambdaDispatcher(13)
        val DESCRIPTOR_STRING_ALT = LambdaDispatcher(14)
        val FORMAT_PARAMETER = LambdaDispatcher(15)
        val FORMAT_PARAMETER_ALT = LambdaDispatcher(16)
        val CLASS_NAME_FROM_CLASS = LambdaDispatcher(17)
        val ENTRY_FORMAT = LambdaDispatcher(18)
        val ITERATOR_FROM = LambdaDispatcher(19)
        val NULL_CHECK = LambdaDispatcher(20)
        val BOOLEAN_NEGATE = LambdaDispatcher(21)
        val LINE_IDENTITY = LambdaDispatcher(22)
        val CLASS_LAYER_CAST = LambdaDispatcher(23)
        val CACHE_LAYER_CAST = LambdaDispatcher(24)
        val IDENTITY = LambdaDispatcher(25)
        val ANNOTATION_NULL = LambdaDispatcher(27)
        val ENTRY_FORMAT_ALT = LambdaDispatcher(28)
        val TYPE_DESCRIPTOR = LambdaDispatcher(29)
    }
}
