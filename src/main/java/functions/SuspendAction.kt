// Kotlin's two-argument function type under the short name the decompiled two-argument lambdas implement.
package functions

interface SuspendAction : Function2<Any?, Any?, Any?>
