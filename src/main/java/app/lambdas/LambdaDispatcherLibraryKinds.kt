// Library internals moved out of LambdaDispatcher (not built): the served library holds these kinds
// under their real names. Lines moved verbatim from LambdaDispatcher.kt into a class of this file's
// name; see the README.
package app.lambdas

import analytics.appendQuoted
import dx.CacheKeys
import ew.ClassHolder
import ew.ClassMapping
import ew.ClassWrapper
import ew.DescriptorMapper
import ew.ReflectType
import ew.TypeRenderer
import android.canvas.SizeValue
import iy.IterableSource
import account.miles.ClampUtils
import app.api.FunctionDecl
import app.api.FunctionParameter
import app.api.PropertyDecl
import kx.DescriptorFormat
import ly.CacheLayerNode
import ly.ClassLayerNode
import mz.CacheEntry
import nw.ParameterNode
import qw.nameOf
import zm.ThemeValues
import zy.BuilderValue
import java.lang.reflect.Method
// ---- moved imports end ----

class LambdaDispatcherLibraryKinds(val arity: Int) {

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
    fun invoke(p1: Any?): Any? = when (arity) {
        5 -> SizeValue(androidx.compose.ui.graphics.a_2.k(ThemeValues.base, (p1 as SizeValue).value))
        6 -> wrapClass(p1 as Class<*>)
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
        // A safe cast: any other type gives null instead of throwing.
        23 -> p1 as? ClassLayerNode
        24 -> p1 as? CacheLayerNode
        28 -> formatEntry(p1 as Map.Entry<*, *>)
        else -> CacheKeys.of((p1 as CacheEntry).key)
    }

    companion object {
        val SIZE_WRAPPER = LambdaDispatcher(5)
        val CLASS_MAPPER = LambdaDispatcher(6)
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
        val CLASS_LAYER_CAST = LambdaDispatcher(23)
        val CACHE_LAYER_CAST = LambdaDispatcher(24)
        val ENTRY_FORMAT_ALT = LambdaDispatcher(28)
        val TYPE_DESCRIPTOR = LambdaDispatcher(29)
    }
}
