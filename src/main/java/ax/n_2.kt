// The function builder of kotlin-reflect's predefined Java signature table (private to kotlin-reflect), under the short name callers use:
// a adds a parameter's qualifiers, b sets the return type's qualifiers, c a primitive return type.
package ax

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class n_2(val functionName: String) {
    val parameters = mutableListOf<Pair<String, List<JavaTypeQualifiers>>>()
    var returnType: Pair<String, List<JavaTypeQualifiers>>? = null

    fun a(type: String, vararg qualifiers: JavaTypeQualifiers) {
        parameters.add(type to qualifiers.toList())
    }

    fun b(type: String, vararg qualifiers: JavaTypeQualifiers) {
        returnType = type to qualifiers.toList()
    }

    fun c(type: JvmPrimitiveType) {
        returnType = type.desc to emptyList()
    }
}
