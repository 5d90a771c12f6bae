// The three nullability qualifiers of kotlin-reflect's predefined Java signature table (private there), under the short name callers use.
package ax

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

object h_2 {
    @JvmField val a = JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false)
    @JvmField val b = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false)
    @JvmField val c = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false)
}
