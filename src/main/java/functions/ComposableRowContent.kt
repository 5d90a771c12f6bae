// Kotlin's three-argument function type under the short name the decompiled three-argument lambdas implement.
package functions

interface ComposableRowContent : Function3<Any?, Any?, Any?, Any?>
