// kotlin-reflect's JVM primitive types under the short name callers use.
package qx

typealias c_2 = kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
